/*
 * Click handler that closes the owning crop dialog through dismiss, with no crop and no callback.
 */
package com.calritia.invitation.crop;

import android.view.View;

final class CropCancelListener implements View.OnClickListener
{

	final ImageDialogFragment fragment;

	CropCancelListener(final ImageDialogFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		fragment.dismiss();
	}
}
