/*
 * Confirm handler that hands the click to the edit dialog's confirmEdit, which reports the text
 * and closes the dialog.
 */
package com.calritia.invitation.crop;

import android.view.View;

final class EditConfirmListener implements View.OnClickListener
{
	final ImageEditDialog dialog;

	EditConfirmListener(final ImageEditDialog fragment)
	{
		dialog = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		dialog.confirmEdit();
	}

}
