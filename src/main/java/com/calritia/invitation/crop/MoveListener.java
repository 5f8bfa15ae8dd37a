/*
 * Adds each move delta from the detector to the crop dialog's translateX and translateY, which
 * onTouch applies as the image centre.
 */
package com.calritia.invitation.crop;

import android.graphics.PointF;

import com.calritia.invitation.crop.gesture.MoveGestureDetector;
import com.calritia.invitation.crop.gesture.SimpleOnMoveListener;

final class MoveListener extends SimpleOnMoveListener
{
	final ImageDialogFragment imageDialog;

	MoveListener(final ImageDialogFragment fragment)
	{
		imageDialog = fragment;
	}

	@Override
	public final boolean onMove(MoveGestureDetector detector)
	{
		PointF delta = detector.getDelta();
		imageDialog.translateX += delta.x;
		imageDialog.translateY += delta.y;
		// Returning true makes the detector take this event as its new baseline, so each delta is
		// only the latest step.
		return true;
	}
}
