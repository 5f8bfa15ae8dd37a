package com.calritia.invitation.crop;

import android.view.ScaleGestureDetector;

final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
	final ImageDialogFragment instance;

	ScaleListener(final ImageDialogFragment fragment)
	{

		instance = fragment;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector)
	{
		instance.scale *= detector.getScaleFactor();
		// Keeps zoom between 0.1x and 10x. For example, 8 x 1.5 = 12 is cut to 10.
		instance.scale = Math.max(0.1f, Math.min(instance.scale, 10.0f));

		return true;
	}
}
