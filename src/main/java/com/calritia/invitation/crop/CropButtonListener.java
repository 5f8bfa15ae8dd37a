package com.calritia.invitation.crop;

import android.view.View;

/**
 * Sends crop button clicks to cropImage.
 */
final class CropButtonListener implements View.OnClickListener
{
	final ImageDialogFragment vbv;

	CropButtonListener(final ImageDialogFragment fragment)
	{
		vbv = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		vbv.cropImage();
	}

}
