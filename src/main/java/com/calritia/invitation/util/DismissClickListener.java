/*
 * Click handler that only dismisses the dialog it belongs to.
 */
package com.calritia.invitation.util;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.dismiss();
    }

}
