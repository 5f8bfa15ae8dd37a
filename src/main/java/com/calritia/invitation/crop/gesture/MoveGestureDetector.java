/*
 * Tracks the average point of all fingers and reports how far it moved since the last accepted
 * event. A down event stores the baseline and the first move switches to in-progress. Each later
 * move computes the delta and calls the listener, and up or cancel resets.
 */
package com.calritia.invitation.crop.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public final class MoveGestureDetector extends BaseGestureDetector
{

	/**
	 * Shared zero point used as the delta when the finger count changes.
	 */
	private static final PointF	ZERO_PT			= new PointF();

	private final OnMoveListener	listener;

	private PointF				currentFocus;
	private PointF				previousFocus;
	private PointF				totalDelta		= new PointF();
	private PointF				delta			= new PointF();

	public MoveGestureDetector(Context context, OnMoveListener listener)
	{
		super(context);
		this.listener = listener;
	}

	@Override
	protected final void handleInProgressEvent(int action, MotionEvent event)
	{
		switch (action)
		{
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				reset();
				break;

			case MotionEvent.ACTION_MOVE:
				updateStateByEvent(event);

				// A move is reported only while pressure stays above 0.67 of the baseline's. The
				// baseline advances only when the listener returns true, so with false the next
				// delta is measured from the older event.
				if (currentPressure / previousPressure > 0.67f)
				{
					if (listener.onMove(this))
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
			case MotionEvent.ACTION_DOWN:
				reset();

				previousEvent = MotionEvent.obtain(event);
				timeDelta = 0;

				// Baseline and current are the same event here, so the first delta is (0, 0).
				updateStateByEvent(event);
				break;

			case MotionEvent.ACTION_MOVE:
				inProgress = true;
				break;
		}
	}

	@Override
	protected final void updateStateByEvent(MotionEvent event)
	{
		super.updateStateByEvent(event);

		final MotionEvent prev = previousEvent;

		currentFocus = computeFocusPoint(event);
		previousFocus = computeFocusPoint(prev);

		boolean pointerCountChanged = prev.getPointerCount() != event.getPointerCount();

		// Adding or lifting a finger makes the average point jump, so that step counts as no
		// movement.
		delta = pointerCountChanged ? ZERO_PT : new PointF(currentFocus.x
				- previousFocus.x, currentFocus.y - previousFocus.y);

		totalDelta.x += delta.x;
		totalDelta.y += delta.y;
	}

	private static PointF computeFocusPoint(MotionEvent e)
	{
		final int pCount = e.getPointerCount();
		float sumX = 0f, sumY = 0f;
		for (int i = 0; i < pCount; i++)
		{
			sumX += e.getX(i);
			sumY += e.getY(i);
		}

		// Fingers at (100, 200) and (300, 400) give a focus of (200, 300).
		return new PointF(sumX / pCount, sumY / pCount);
	}

	public final PointF getDelta()
	{
		return delta;
	}

}
