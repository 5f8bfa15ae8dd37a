/*
 * Accumulates two-finger rotation, in degrees, into the crop dialog's rotation field.
 */
package com.calritia.invitation.crop;

import com.calritia.invitation.crop.gesture.RotateGestureDetector;
import com.calritia.invitation.crop.gesture.SimpleOnRotateListener;

final class RotateListener extends SimpleOnRotateListener
{
	final ImageDialogFragment imageDialog;

	RotateListener(final ImageDialogFragment fragment)
	{

		imageDialog = fragment;
	}

	@Override
	public final boolean onRotate(RotateGestureDetector detector)
	{
		// getRotation is the previous angle minus the current one, so subtracting it adds the turn
		// to rotation.
		imageDialog.rotation -= detector.getRotation();

		return true;
	}
}
