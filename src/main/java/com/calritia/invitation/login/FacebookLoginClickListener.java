/*
 * Starts a Facebook login when the button is tapped, showing the progress overlay first so it
 * covers the whole round trip until a callback hides it.
 */
package com.calritia.invitation.login;

import android.app.Activity;
import android.view.View;

import com.facebook.login.LoginManager;
import com.calritia.invitation.util.ProgressOverlay;

import java.util.Arrays;

final class FacebookLoginClickListener implements View.OnClickListener {
    final FacebookLogin owner;
    final ProgressOverlay progress;
    final Activity activity;

    FacebookLoginClickListener(FacebookLogin owner, ProgressOverlay progress, Activity activity) {
        this.owner = owner;
        this.progress = progress;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        progress.show();
        // Requests the public profile and email permissions, and GraphProfileCallback later
        // rejects a profile that comes back without an email.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[] {"public_profile", "email"}));
    }
}
