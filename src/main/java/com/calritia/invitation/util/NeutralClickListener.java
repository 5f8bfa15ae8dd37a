/*
 * Handler for the negative button of showConfirmDialog. Its onClick takes no action, so the
 * listener is never told, and the dialog closes on its own.
 */
package com.calritia.invitation.util;

import android.content.DialogInterface;

import com.calritia.invitation.callback.DialogActionListener;

final class NeutralClickListener implements DialogInterface.OnClickListener {
    final DialogActionListener listener;

    NeutralClickListener(DialogActionListener listener) {
        this.listener = listener;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {

    }

}
