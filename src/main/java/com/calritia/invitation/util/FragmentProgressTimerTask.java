/*
 * Timer tick for the fragment overlay, which posts the redraw to the UI thread through the
 * fragment's activity.
 */
package com.calritia.invitation.util;

import java.util.TimerTask;

final class FragmentProgressTimerTask extends TimerTask {
	final ProgressOverlay overlay;

	FragmentProgressTimerTask(ProgressOverlay overlay) {
		this.overlay = overlay;
	}

	public final void run() {
		this.overlay.fragmentActivity
				.runOnUiThread(new FragmentProgressTickRunnable(this));
	}

}
