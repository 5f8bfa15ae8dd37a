/*
 * Runs on the UI thread for each timer tick, redrawing the spinner drawable and setting it again
 * as the icon background.
 */
package com.calritia.invitation.util;

final class FragmentProgressTickRunnable implements Runnable {
	final FragmentProgressTimerTask task;

	FragmentProgressTickRunnable(FragmentProgressTimerTask task) {
		this.task = task;
	}

	public final void run() {
		this.task.overlay.spinnerDrawable.invalidateSelf();
		this.task.overlay.iconView.setBackgroundDrawable(this.task.overlay.spinnerDrawable);
	}

}
