/*
 * Timer tick for the Activity overlay, which posts the redraw to the activity's UI thread.
 */
package com.calritia.invitation.util;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
    final ProgressOverlay overlay;

    ProgressTimerTask(ProgressOverlay overlay) {
        this.overlay = overlay;
    }

    public final void run() {
        this.overlay.activity.runOnUiThread(new ProgressTickRunnable(this));
    }

}
