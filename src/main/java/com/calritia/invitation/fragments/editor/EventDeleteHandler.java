/*
 * Action run from the delete-confirmation dialog in EventFragment. It reads the selected event's
 * id from the delete button's tag and deletes that event through WeddingDataManager's DAO. It then
 * clears the form and refreshes the fragment's event list and chips.
 */
package com.calritia.invitation.fragments.editor;

import android.content.DialogInterface;
import android.widget.Toast;

import com.calritia.invitation.callback.DialogActionListener;
import com.calritia.invitation.util.WeddingDataManager;

final class EventDeleteHandler implements DialogActionListener {
    final EventFragment fragment;

    EventDeleteHandler(EventFragment eventfragment){
        fragment = eventfragment;
    }
    @Override
    public void onDialogAction(DialogInterface dialog) {
        // The tag is null when no chip is selected, because clearForm resets it, and in that case
        // nothing is deleted.
        final Long tag = (Long)fragment.deleteButton.getTag();
        if (tag != null) {
            WeddingDataManager.eventDao.delete(WeddingDataManager.getEventById(tag));
            fragment.clearForm();
            // Runs before renderEventChips, because the chips are built from the reloaded list and
            // their index tags must match it.
            fragment.reloadEvents();
            fragment.renderEventChips();
            Toast.makeText(fragment.getActivity(), "Event deleted.", Toast.LENGTH_SHORT).show();
        }
    }
}
