/*
 * Carries out the confirmed deletion of a gallery item, reaching the adapter through the click
 * listener's holder.
 */
package com.calritia.invitation.adapter.gallery;

import android.content.DialogInterface;

import com.calritia.invitation.callback.DialogActionListener;

final class GalleryDeleteConfirmListener implements DialogActionListener {

    final GalleryDeleteClickListener parent;

    GalleryDeleteConfirmListener(GalleryDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onDialogAction(DialogInterface dialog) {
        // The external listener is optional and is told first. Then the item is deleted from the
        // database, removed from the grid and from the adapter's list, and notifyDataSetChanged
        // redraws the grid from the shortened list before the dialog closes.
        if (parent.holder.adapter.listener != null) {
            parent.holder.adapter.listener.onGalleryRemoved(parent.gallery);
        }
        parent.gallery.deleteFromDB();
        parent.holder.adapter.removeItemFromGrid(parent.gallery);
        parent.holder.adapter.galleries.remove(parent.gallery);
        parent.holder.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
