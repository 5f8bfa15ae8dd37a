package com.calritia.invitation.crop;

import android.view.View;

/**
 * Closes the dialog without calling the bitmap listener.
 */
final class CropCancelListener implements View.OnClickListener
{

	final ImageDialogFragment vbv;

	CropCancelListener(final ImageDialogFragment fragment)
	{
		vbv = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		vbv.dismiss();
	}
}
