/*
 * Shows a full-screen progress layout with the app icon spinning inside it. show() or
 * showInFragment() finds the layout and icon views, sizes the icon through DBConnection, wraps a
 * scaled copy of the app icon in a SpinnerDrawable and starts a Timer. Every 80 ms a timer task
 * posts a runnable to the UI thread, which invalidates the drawable and sets it again as the icon
 * background. hide() cancels the timer and hides the layout. Each show method reads only the
 * fields that its own constructor sets.
 */
package com.calritia.invitation.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.invitesu.invitation.R;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.view.SpinnerDrawable;

import java.util.Timer;

public final class ProgressOverlay {
    Activity activity;

    int bitmapSize;

    ImageView iconView;

    int iconSize;

    RelativeLayout progressLayout;

    Drawable spinnerDrawable;

    Timer timer;

    FragmentActivity fragmentActivity;

    /**
     * Use this form with show(); it leaves fragmentActivity and fragmentView null.
     */
    public ProgressOverlay(Activity activity) {
        this.activity = activity;
    }

    /**
     * Use this form with showInFragment(); the view must contain iv_progress_icon and
     * rl_progress_layout.
     */
    public ProgressOverlay(FragmentActivity fragmentActivity, View view) {
        this.fragmentActivity = fragmentActivity;
		fragmentView = view;
    }

    public final void show() {
        iconView = (ImageView) activity.findViewById(R.id.iv_progress_icon);
        progressLayout = (RelativeLayout) activity
                .findViewById(R.id.rl_progress_layout);
        // A clickable layout consumes touches, so views beneath it don't get taps while the
        // progress is shown.
        progressLayout.setClickable(true);
        iconSize = DBConnection.getLargeIconSize((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE));
        bitmapSize = DBConnection.getSmallIconSize((WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE));

        // The image view uses the large icon size and is centered, while the bitmap inside it is
        // scaled to the small size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                iconSize, iconSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iconView.setLayoutParams(layoutParams);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.app_icon);
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmapSize, bitmapSize, true);
        spinnerDrawable = new SpinnerDrawable(bitmap, activity);
        iconView.setBackgroundDrawable(spinnerDrawable);
        progressLayout.setVisibility(View.VISIBLE);
        // A second call before hide() cancels the earlier Timer before starting a new one.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first tick comes at once, then one every 80 ms, about 12 per second. Ticks run on
        // the Timer's own thread, which is why the task hops to the UI thread.
        timer.schedule(new ProgressTimerTask(this), 0, 80);
    }

    /**
     * Method used to show progressbar when we use fragment
     */
    public final void showInFragment() {
        // Views are looked up under fragmentView instead of in the activity, and the rest of the
        // method mirrors show().
        iconView = (ImageView) fragmentView
                .findViewById(R.id.iv_progress_icon);
        progressLayout = (RelativeLayout) fragmentView
                .findViewById(R.id.rl_progress_layout);
        progressLayout.setClickable(true);
        iconSize = DBConnection.getLargeIconSize((WindowManager) fragmentActivity
                .getSystemService(Context.WINDOW_SERVICE));
        bitmapSize = DBConnection.getSmallIconSize((WindowManager) fragmentActivity
                .getSystemService(Context.WINDOW_SERVICE));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                iconSize, iconSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iconView.setLayoutParams(layoutParams);
        Bitmap bitmap = BitmapFactory.decodeResource(fragmentActivity.getResources(),
                R.drawable.app_icon);
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmapSize, bitmapSize, true);
        spinnerDrawable = new SpinnerDrawable(bitmap, fragmentActivity);
        iconView.setBackgroundDrawable(spinnerDrawable);
        progressLayout.setVisibility(View.VISIBLE);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new FragmentProgressTimerTask(this), 0, 80);
    }

    /**
     * This works even if show was never called. A tick that was posted before cancel() may still
     * run once.
     */
    public final void hide() {

        if (timer != null) {
            timer.cancel();
        }

        if (progressLayout != null)
            progressLayout.setVisibility(View.GONE);
    }
	/**
	 * Root view for showInFragment; it is set only by the FragmentActivity constructor.
	 */
	private View fragmentView;
}
