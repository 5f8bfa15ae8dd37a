package com.calritia.invitation.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.invitesu.invitation.R;
import com.calritia.invitation.callback.DialogActionListener;

public final class DialogHelper {
    public static void showConfirmDialog(Context context, String title, final String message,
                                         String text1, String text2, DialogActionListener listener) {
        // The builder uses the support-library AlertDialog API with one-letter method names, used
        // as they stand.
        android.support.v7.app.l builder = new android.support.v7.app.l(context);
        Drawable iconDrawable = ContextCompat.getDrawable(context, R.drawable.header_logo);
        builder.a(title).b(message)
                .a(iconDrawable)
                .b()
                .a(text1, new ConfirmClickListener(listener))
                .b(text2, new NeutralClickListener(listener));
        android.support.v7.app.k dialog = builder.c();

        // Not cancelable, so the user has to choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showPublishDialog(Context context) {
        // The OK button only dismisses the dialog; nothing is reported back.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.publish_dialog_message)
                .setTitle(R.string.publish_dialog_title)
                .setPositiveButton("OK", new DismissClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
