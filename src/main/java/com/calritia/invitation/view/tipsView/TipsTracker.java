/*
 * A tip bubble: a TextView that, once show(activity) is called, waits its delay on the main
 * looper, adds itself to the activity's content frame at a spot worked out from the view it points
 * at, and takes itself off on a tap or when its duration runs out. TipsBuilder sets the
 * package-private fields view, position, delay, duration, tipId and activity before show, and the
 * delayed task reads them when it runs. A tip with an id is recorded in the "tips" preferences as
 * "tip_<id>" once it is placed, and a later show with that id does nothing.
 */
package com.calritia.invitation.view.tipsView;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tip bubble laid over an activity's content beside (or over) the view it points at, and the
 * record of the tips already shown, kept by id in the "tips" preferences.
 */
public final class TipsTracker extends TextView implements View.OnClickListener {

	public static final int POSITION_ABOVE = 0;
	public static final int POSITION_LEFT = 1;
	public static final int POSITION_RIGHT = 2;
	public static final int POSITION_BELOW = 3;
	/**
	 * Package-private and set only by setAnchor; place() matches none of the four sides for it, so
	 * the centred x and y stay as they are.
	 */
	static final int POSITION_OVER = 4;

	private final SharedPreferences shownTips;
	/**
	 * Bound to the main looper, so the delayed placement and the dismissal run on the UI thread
	 * whichever thread calls show.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	View view;
	int position = POSITION_ABOVE;
	int delay;
	int duration;
	/**
	 * -1 means no id: the tip shows every time and nothing is recorded.
	 */
	int tipId = -1;
	Activity activity;

	public TipsTracker(Context context) {
		super(context);
		shownTips = context.getSharedPreferences("tips", Context.MODE_PRIVATE);
		// 10 dp in pixels, for example 20 px at density 2.0; setStyle reuses the top padding as
		// the bubble's corner radius.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
				context.getResources().getDisplayMetrics());
		setPadding(padding, padding, padding, padding);
		// Must come after setPadding, because the corner radius reads getPaddingTop.
		setStyle(0);
		setOnClickListener(this);
	}

	public boolean wasShown(int id) {
		// Same key format as the one show() writes.
		return shownTips.getBoolean("tip_" + id, false);
	}

	final void setStyle(int style) {
		GradientDrawable bubble = new GradientDrawable();
		bubble.setCornerRadius(getPaddingTop());
		// Any style other than 1 gives the dark bubble.
		bubble.setColor(style == 1 ? Color.WHITE : Color.argb(230, 40, 40, 40));
		setBackground(bubble);
		setTextColor(style == 1 ? Color.DKGRAY : Color.WHITE);
	}

	/**
	 * Puts the tip up after its delay, unless its id was shown before or the activity has gone;
	 * it comes down when tapped or when its duration is over.
	 */
	public void show(Activity host) {
		final Activity target = activity != null ? activity : host;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Checked when the delay ends, so an activity that finishes during the delay gets
				// no tip.
				if (target.isFinishing() || (tipId != -1 && wasShown(tipId))) {
					return;
				}
				// view must be set by setAnchor or setTarget, because place() reads it unguarded.
				place((ViewGroup) target.findViewById(android.R.id.content));
				if (tipId != -1) {
					// Written only after placement, so a tip skipped because its activity finished
					// is not marked as shown.
					shownTips.edit().putBoolean("tip_" + tipId, true).apply();
				}
				// A zero or negative duration leaves the tip up until it is tapped.
				if (duration > 0) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							dismiss();
						}
					}, duration);
				}
			}
		}, delay);
	}

	private void place(ViewGroup content) {
		int[] contentAt = new int[2];
		int[] viewAt = new int[2];
		content.getLocationInWindow(contentAt);
		view.getLocationInWindow(viewAt);
		// The offsets are relative to the content frame, because the margins below are applied
		// inside it.
		int left = viewAt[0] - contentAt[0];
		int top = viewAt[1] - contentAt[1];
		// Width at most the content's width and unbounded height, so the measured size is known
		// before the tip is added.
		measure(View.MeasureSpec.makeMeasureSpec(content.getWidth(), View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// By default the tip is centred on the view: a view 100 wide at left 40 with a tip 60 wide
		// gives x = 40 + 20 = 60.
		int x = left + (view.getWidth() - getMeasuredWidth()) / 2;
		int y = top + (view.getHeight() - getMeasuredHeight()) / 2;
		if (position == POSITION_ABOVE) {
			y = top - getMeasuredHeight();
		} else if (position == POSITION_BELOW) {
			y = top + view.getHeight();
		} else if (position == POSITION_LEFT) {
			x = left - getMeasuredWidth();
		} else if (position == POSITION_RIGHT) {
			x = left + view.getWidth();
		}
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Clamps the tip into the content: an x of -30 becomes 0, and a tip wider than the content
		// gets a negative min that max raises to 0.
		params.leftMargin = Math.max(0, Math.min(x, content.getWidth() - getMeasuredWidth()));
		params.topMargin = Math.max(0, Math.min(y, content.getHeight() - getMeasuredHeight()));
		content.addView(this, params);
	}

	private void dismiss() {
		// Does nothing if the tip was never placed or is already gone, so repeated taps or a late
		// timer are harmless.
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
