/*
 * Multiplies the crop dialog's scale by each pinch factor.
 */
package com.calritia.invitation.crop;

import android.view.ScaleGestureDetector;

final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
	final ImageDialogFragment imageDialog;

	ScaleListener(final ImageDialogFragment fragment)
	{

		imageDialog = fragment;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector)
	{
		imageDialog.scale *= detector.getScaleFactor();
		// The result is clamped to 0.1 through 10: a scale of 8 pinched by 1.5 gives 12, which is
		// stored as 10.
		imageDialog.scale = Math.max(0.1f, Math.min(imageDialog.scale, 10.0f));

		return true;
	}
}
