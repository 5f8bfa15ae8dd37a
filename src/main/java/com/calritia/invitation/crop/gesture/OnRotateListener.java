/*
 * Callback for rotation steps; returning true advances the detector's baseline.
 */
package com.calritia.invitation.crop.gesture;

public interface OnRotateListener
{
	boolean onRotate(RotateGestureDetector detector);
}
