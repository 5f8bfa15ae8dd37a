/*
 * Callback for move steps; returning true advances the detector's baseline.
 */
package com.calritia.invitation.crop.gesture;

public interface OnMoveListener
{
	boolean onMove(MoveGestureDetector detector);
}
