/*
 * Forwards a positive-button click to the DialogActionListener along with the dialog, whichever
 * button index the click carries.
 */
package com.calritia.invitation.util;

import android.content.DialogInterface;

import com.calritia.invitation.callback.DialogActionListener;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final DialogActionListener listener;

    ConfirmClickListener(DialogActionListener listener) {
        this.listener = listener;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
      listener.onDialogAction(dialogInterface);
    }

}
