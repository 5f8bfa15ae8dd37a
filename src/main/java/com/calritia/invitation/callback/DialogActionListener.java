/*
 * Single-method callback that receives the DialogInterface an action was taken on.
 */
package com.calritia.invitation.callback;

import android.content.DialogInterface;

public interface DialogActionListener {
	void onDialogAction(DialogInterface dialog);

}
