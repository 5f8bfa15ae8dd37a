/*
 * Base for the custom detectors. onTouchEvent strips the pointer index from the action and sends
 * it to handleStartEvent until a subclass sets inProgress, then to handleInProgressEvent.
 * Subclasses keep previousEvent as the baseline, and updateStateByEvent copies each new event into
 * currentEvent, working out time and pressure against that baseline.
 */
package com.calritia.invitation.crop.gesture;

import android.content.Context;
import android.view.MotionEvent;

public abstract class BaseGestureDetector
{
	protected MotionEvent	previousEvent;
	protected MotionEvent	currentEvent;
	protected float			currentPressure;
	protected float			previousPressure;
	protected long			timeDelta;

	protected boolean		inProgress;
	protected final Context	context;

	public BaseGestureDetector(Context context)
	{
		this.context = context;
	}

	public final boolean onTouchEvent(MotionEvent event)
	{
		final int action = event.getAction() & MotionEvent.ACTION_MASK;

		if (!inProgress)
		{
			handleStartEvent(action, event);
		}
		else
		{
			handleInProgressEvent(action, event);
		}
		return true;
	}

	protected abstract void handleInProgressEvent(int action, MotionEvent event);

	protected abstract void handleStartEvent(int action, MotionEvent event);

	protected void updateStateByEvent(MotionEvent event)
	{
		// previousEvent must already be set, since it is read without a check.
		final MotionEvent prev = previousEvent;

		if (currentEvent != null)
		{
			currentEvent.recycle();
			currentEvent = null;
		}
		// obtain makes a copy that this detector owns, and the older copy is recycled first.
		currentEvent = MotionEvent.obtain(event);

		timeDelta = event.getEventTime() - prev.getEventTime();

		// Pressure is read at the pointer that caused each event.
		currentPressure = event.getPressure(event.getActionIndex());
		previousPressure = prev.getPressure(prev.getActionIndex());
	}

	protected void reset()
	{
		// Recycles both owned copies and returns the detector to its start state.
		if (previousEvent != null)
		{
			previousEvent.recycle();
			previousEvent = null;
		}
		if (currentEvent != null)
		{
			currentEvent.recycle();
			currentEvent = null;
		}
		inProgress = false;
	}

}
