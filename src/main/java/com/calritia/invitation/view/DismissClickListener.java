/*
 * Dismisses its PublishDoneDialog when the bound view is clicked.
 */
package com.calritia.invitation.view;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final PublishDoneDialog dialog;

	DismissClickListener(PublishDoneDialog dialog) {
		this.dialog = dialog;

	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
