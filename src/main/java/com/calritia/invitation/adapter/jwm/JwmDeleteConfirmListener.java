/*
 * Carries out a confirmed JWM deletion. It tells the adapter's optional listener, deletes the item
 * from the database, drops it from the adapter's list and calls notifyDataSetChanged so the grid
 * redraws without it, then dismisses the dialog.
 */
package com.calritia.invitation.adapter.jwm;

import android.content.DialogInterface;

import com.calritia.invitation.callback.DialogActionListener;

final class JwmDeleteConfirmListener implements DialogActionListener {

    final JwmDeleteClickListener parent;

    JwmDeleteConfirmListener(JwmDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onDialogAction(DialogInterface dialog) {
        if (parent.holder.adapter.listener != null) {
            parent.holder.adapter.listener.onJwmRemoved(parent.jwm);
        }
        parent.jwm.deleteFromDB();
        parent.holder.adapter.jwms.remove(parent.jwm);
        parent.holder.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
