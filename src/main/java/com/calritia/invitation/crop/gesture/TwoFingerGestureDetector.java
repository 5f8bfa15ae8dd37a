/*
 * Base for detectors that track the first two fingers. updateStateByEvent stores the vector from
 * finger 0 to finger 1 for both the baseline and the current event, and subclasses turn these
 * vectors into angles. isSloppyGesture tells whether either finger is within the system edge slop
 * of the screen border.
 */
package com.calritia.invitation.crop.gesture;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class TwoFingerGestureDetector extends BaseGestureDetector
{
	/**
	 * Edge slop from ViewConfiguration, already scaled to screen density, in pixels.
	 */
	private final float	edgeSlop;
	private float		rightSlopEdge;
	private float		bottomSlopEdge;
	private float		sentinelX;

	private float		sentinelY;

	protected float		prevFingerDiffX;
	protected float		prevFingerDiffY;

	protected float		curFingerDiffX;

	protected float		curFingerDiffY;

	public TwoFingerGestureDetector(Context context)
	{
		super(context);

		ViewConfiguration config = ViewConfiguration.get(context);
		edgeSlop = config.getScaledEdgeSlop();
	}

	@Override
	protected abstract void handleInProgressEvent(int action, MotionEvent event);

	@Override
	protected abstract void handleStartEvent(int action, MotionEvent event);

	@Override
	protected final void updateStateByEvent(MotionEvent curr)
	{
		super.updateStateByEvent(curr);
		final MotionEvent prev = previousEvent;
		sentinelX = -1;
		sentinelY = -1;
		// Reads pointers 0 and 1 of both events, so both must carry at least two pointers.
		final float px0 = prev.getX(0);
		final float py0 = prev.getY(0);
		final float py1 = prev.getY(1);
		final float px1 = prev.getX(1);
		// Fingers at (100, 100) and (200, 300) give a difference of (100, 200).
		prevFingerDiffX = px1 - px0;
		prevFingerDiffY = py1 - py0;
		final float cx0 = curr.getX(0);
		final float cy0 = curr.getY(0);

		final float cy1 = curr.getY(1);
		final float cx1 = curr.getX(1);
		curFingerDiffX = cx1 - cx0;
		curFingerDiffY = cy1 - cy0;
	}

	protected final boolean isSloppyGesture(MotionEvent event)
	{
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// The edges are recomputed from the current display size on every call. With a 1080 px
		// wide screen and 24 px slop, rightSlop is 1056, so a finger at raw x 1060 is sloppy.
		rightSlopEdge = metrics.widthPixels - edgeSlop;
		bottomSlopEdge = metrics.heightPixels - edgeSlop;

		final float edgeSlop = this.edgeSlop;
		final float rightSlop = rightSlopEdge;
		final float bottomSlop = bottomSlopEdge;
		final float x0 = event.getRawX();
		final float y0 = event.getRawY();
		final float x1 = getRawX(event, 1);
		final float y1 = getRawY(event, 1);

		boolean p0sloppy = x0 < edgeSlop || y0 < edgeSlop || x0 > rightSlop
				|| y0 > bottomSlop;
		boolean p1sloppy = x1 < edgeSlop || y1 < edgeSlop || x1 > rightSlop
				|| y1 > bottomSlop;

		// Either finger being sloppy makes the whole gesture sloppy.
		if (p0sloppy & p1sloppy)
		{
			return true;
		}
		else if (p0sloppy)
		{
			return true;
		}
		else if (p1sloppy)
		{
			return true;
		}
		return false;
	}

	// Screen position of a pointer, estimated from the offset of the first pointer
	private float getRawX(MotionEvent event, int pointerIndex)
	{
		// The offset is pointer 0's shift between screen and view coordinates, so this holds while
		// the view is only shifted, not rotated or scaled.
		final float offset = event.getRawX() - event.getX();
		if (pointerIndex < event.getPointerCount())
		{
			return offset + event.getX(pointerIndex);
		}
		// A missing pointer gives 0, which counts as sloppy while edgeSlop is positive.
		return 0f;
	}

	private float getRawY(MotionEvent event, int pointerIndex)
	{
		// Same estimate on the vertical axis.
		final float offset = event.getRawY() - event.getY();
		if (pointerIndex < event.getPointerCount())
		{
			return event.getY(pointerIndex) + offset;
		}
		return 0f;
	}
}
