package com.calritia.invitation;

import android.content.DialogInterface;

/**
 * OK button of DBConnection's "No Internet" dialog: closes the dialog.
 */
final class NoInternetOkListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
