package com.calritia.invitation;

import java.util.TimerTask;

/**
 * Timer-thread tick of CreateNewActivity's loading spinner; it posts the redraw of the spinning
 * logo to the UI thread.
 */
final class LogoSpinTask extends TimerTask {
    final CreateNewActivity activity;

    LogoSpinTask(CreateNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // run() is called on the timer thread, while the drawable and the view may only be touched
        // on the UI thread, so the redraw is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.iconDrawable.invalidateSelf();
                activity.progressIcon.setBackgroundDrawable(activity.iconDrawable);
            }
        });
    }
}
