/*
 * Two-finger rotation detector. A second finger going down stores the baseline and starts the
 * gesture unless a finger lies near the screen edge; in that case each move re-checks until both
 * fingers are clear. During the gesture, each move reports the change in angle of the line between
 * the first two fingers, and lifting a finger or a cancel ends it.
 */
package com.calritia.invitation.crop.gesture;

import android.content.Context;
import android.view.MotionEvent;

public final class RotateGestureDetector extends TwoFingerGestureDetector
{
	private final OnRotateListener	listener;

	private boolean					sloppyGesture;

	public RotateGestureDetector(Context context, OnRotateListener listener)
	{
		super(context);
		this.listener = listener;
	}

	@Override
	protected final void handleInProgressEvent(int action, MotionEvent event)
	{
		switch (action)
		{
			case MotionEvent.ACTION_POINTER_UP:

				// Takes the final finger positions before the state is cleared.
				updateStateByEvent(event);

				reset();
				break;

			case MotionEvent.ACTION_CANCEL:
				reset();
				break;

			case MotionEvent.ACTION_MOVE:

				updateStateByEvent(event);

				// Rotation is reported only while pressure stays above 0.67 of the baseline's.
				if (currentPressure / previousPressure > 0.67f)
				{
					if (listener.onRotate(this))
					{
						previousEvent.recycle();
						previousEvent = MotionEvent.obtain(event);
					}
				}
				break;
		}
	}

	@Override
	protected final void handleStartEvent(int action, MotionEvent event)
	{
		switch (action)
		{
			case MotionEvent.ACTION_MOVE:
				if (!sloppyGesture)
				{
					return;
				}
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				reset();
				previousEvent = MotionEvent.obtain(event);
				timeDelta = 0;
				updateStateByEvent(event);
				break;

			default:
				return;
		}

		sloppyGesture = isSloppyGesture(event);
		// A sloppy start leaves the detector idle but remembers it, so later moves are re-checked.
		inProgress = !sloppyGesture;
	}

	@Override
	protected final void reset()
	{
		super.reset();
		// Clears the edge flag too, so a new gesture gets a fresh check.
		sloppyGesture = false;
	}

	/**
	 * Previous angle minus current angle, in degrees. For example, turning the finger line from 0
	 * to π/4 radians gives -45.
	 */
	public final float getRotation()
	{
		return (float) ((Math.atan2(prevFingerDiffY, prevFingerDiffX) - Math
				.atan2(curFingerDiffY, curFingerDiffX))
				* 180.0 / Math.PI);
	}
}
