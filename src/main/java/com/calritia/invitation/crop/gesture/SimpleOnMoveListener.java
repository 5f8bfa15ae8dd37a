/*
 * Default move listener that does nothing and returns false, so the baseline is kept.
 */
package com.calritia.invitation.crop.gesture;

public class SimpleOnMoveListener implements OnMoveListener
{
	@Override
	public boolean onMove(MoveGestureDetector detector)
	{
		return false;
	}
}
