/*
 * Animation that moves a progress bar from startProgress to targetProgress as it runs, writing the
 * interpolated value into the bar on each frame.
 */
package com.calritia.invitation.adapter.gallery;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public final class GalleryProgressAnimation extends Animation {

    private int targetProgress;
    private int startProgress;
    private ProgressBar progressBar;
    private long duration;

    final GalleryGridAdapter adapter;

    public GalleryProgressAnimation(GalleryGridAdapter adapter, ProgressBar progressBar) {
        super();
        this.adapter = adapter;
        this.progressBar = progressBar;
        // Integer division: a bar with max 100 gives 10, a max above 1000 gives 0, and max 0
        // throws ArithmeticException.
        this.duration = 1000/progressBar.getMax();
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolate between the start and target progress values
        float normalizedProgress = startProgress + ((targetProgress - startProgress) * interpolatedTime);
        // The cast truncates: going from 0 to 50 at interpolatedTime 0.33 gives 16.5, so the bar
        // shows 16.
        progressBar.setProgress((int) normalizedProgress);
    }

}
