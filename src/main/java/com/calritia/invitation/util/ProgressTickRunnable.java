/*
 * Runs on the UI thread for each timer tick, redrawing the spinner drawable and setting it again
 * as the icon background.
 */
package com.calritia.invitation.util;

final class ProgressTickRunnable implements Runnable {
    final ProgressTimerTask task;

    ProgressTickRunnable(ProgressTimerTask task) {
        this.task = task;
    }

    public final void run() {
        this.task.overlay.spinnerDrawable.invalidateSelf();
        this.task.overlay.iconView.setBackgroundDrawable(this.task.overlay.spinnerDrawable);
    }

}
