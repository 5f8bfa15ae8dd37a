/*
 * Animation that moves a JWM cell's progress bar from startProgress to targetProgress, setting the
 * interpolated value on each frame.
 */
package com.calritia.invitation.adapter.jwm;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public final class JwmProgressAnimation extends Animation {

    private int targetProgress;
    private int startProgress;
    private ProgressBar progressBar;
    private long duration;

    final JwmViewHolder holder;

    public JwmProgressAnimation(JwmViewHolder holder, ProgressBar progressBar) {
        super();
        this.holder = holder;
        this.progressBar = progressBar;
        // Integer division of 1000 by the bar's max: max 100 gives 10, and max 0 throws
        // ArithmeticException.
        this.duration = 1000/progressBar.getMax();
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolate between the start and target progress values
        float normalizedProgress = startProgress + ((targetProgress - startProgress) * interpolatedTime);
        // Truncating cast: halfway from 0 to 25 is 12.5, shown as 12.
        progressBar.setProgress((int) normalizedProgress);
    }

}
