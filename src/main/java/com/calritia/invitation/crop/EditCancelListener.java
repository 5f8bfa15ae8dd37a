/*
 * Cancel handler for the description dialog: hides the soft keyboard, then dismisses without
 * calling the description callback.
 */
package com.calritia.invitation.crop;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class EditCancelListener implements View.OnClickListener
{

	final ImageEditDialog dialog;

	EditCancelListener(final ImageEditDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v)
	{
		InputMethodManager imm = (InputMethodManager) dialog.getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is tied to the edit field's window token, so it is hidden before the dialog
		// closes.
		imm.hideSoftInputFromWindow(dialog.editText.getWindowToken(), 0);
		dialog.dismiss();
	}
}
