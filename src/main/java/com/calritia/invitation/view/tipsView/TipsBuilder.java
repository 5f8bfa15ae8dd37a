package com.calritia.invitation.view.tipsView;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Sets up one tip: the view it points at, its text, when it appears and for how long, and an id
 * when it is to show only once. build() gives the tip, ready for show(activity).
 */
public final class TipsBuilder {

	private final TipsTracker tip;

	public TipsBuilder(Context context) {
		tip = new TipsTracker(context);
	}

	/**
	 * The tip sits over the middle of this view.
	 */
	public TipsBuilder setAnchor(View anchor) {
		tip.view = anchor;
		// setAnchor sets POSITION_OVER, but a later setPosition replaces it.
		tip.position = TipsTracker.POSITION_OVER;
		return this;
	}

	/**
	 * The tip sits beside this view, on the side setPosition gives (above unless told).
	 */
	public TipsBuilder setTarget(View target) {
		// The position is left as it is, so after an earlier setAnchor the tip still sits over the
		// view.
		tip.view = target;
		return this;
	}

	public TipsBuilder setText(String text) {
		tip.setText(text);
		return this;
	}

	/**
	 * Milliseconds the tip stays up; without one it stays until it is tapped.
	 */
	public TipsBuilder setDuration(int duration) {
		// Zero or less also keeps the tip up until it is tapped, since show only times out a
		// positive duration.
		tip.duration = duration;
		return this;
	}

	/**
	 * Milliseconds before the tip appears.
	 */
	public TipsBuilder setDelay(int delay) {
		tip.delay = delay;
		return this;
	}

	/**
	 * 0 light text on a dark bubble, 1 dark text on a light bubble.
	 */
	public TipsBuilder setStyle(int style) {
		tip.setStyle(style);
		return this;
	}

	/**
	 * Side of the target: TipsTracker.POSITION_ABOVE, _LEFT, _RIGHT or _BELOW.
	 */
	public TipsBuilder setPosition(int position) {
		tip.position = position;
		return this;
	}

	/**
	 * A tip with an id shows once: later tips with the same id stay hidden.
	 */
	public TipsBuilder setId(int id) {
		// -1 means no id, so -1 cannot serve as a once-only id.
		tip.tipId = id;
		return this;
	}

	/**
	 * The activity whose window the tip goes into, when it is not the one show() gets.
	 */
	public TipsBuilder setActivity(Activity activity) {
		tip.activity = activity;
		return this;
	}

	/**
	 * Returns the same tracker each time; calling build twice does not make a second tip.
	 */
	public TipsTracker build() {
		return tip;
	}
}
