/*
 * Builds and shows the app's two alert dialogs: a confirm dialog whose positive button reaches a
 * DialogActionListener, and a plain publish notice.
 */
package com.calritia.invitation.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.invitesu.invitation.R;
import com.calritia.invitation.callback.DialogActionListener;

public final class DialogHelper {
    /**
     * The listener is called only for the confirm button; a cancel click goes to
     * NeutralClickListener, which takes no action.
     */
    public static void showConfirmDialog(Context context, String title, final String message,
                                         String confirmText, String cancelText, DialogActionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        Drawable iconDrawable = ContextCompat.getDrawable(context, R.drawable.header_logo);
        // setCancelable(false) stops the back key and outside touches from closing the dialog, so
        // the user must choose one of the two buttons.
        builder.setTitle(title).setMessage(message)
                .setIcon(iconDrawable)
                .setCancelable(false)
                .setPositiveButton(confirmText, new ConfirmClickListener(listener))
                .setNegativeButton(cancelText, new NeutralClickListener(listener));
        AlertDialog dialog = builder.create();

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Title and message come from string resources, and the OK button simply dismisses the dialog.
     */
    public static void showPublishDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.publish_dialog_message)
                .setTitle(R.string.publish_dialog_title)
                .setPositiveButton("OK", new DismissClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
