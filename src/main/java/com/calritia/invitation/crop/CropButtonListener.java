/*
 * Click handler that runs the owning crop dialog's cropImage for any click on its view.
 */
package com.calritia.invitation.crop;

import android.view.View;

final class CropButtonListener implements View.OnClickListener
{
	final ImageDialogFragment fragment;

	CropButtonListener(final ImageDialogFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		fragment.cropImage();
	}

}
