/*
 * Default rotate listener that does nothing and returns false, so the baseline is kept.
 */
package com.calritia.invitation.crop.gesture;

public class SimpleOnRotateListener implements OnRotateListener
{
	@Override
	public boolean onRotate(RotateGestureDetector detector)
	{
		return false;
	}
}
