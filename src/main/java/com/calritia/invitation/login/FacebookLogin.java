/*
 * Connects Facebook login to a screen: the constructor attaches a click listener to the given
 * image button and registers a login callback with the shared LoginManager. Both the listener and
 * the callback keep a reference to this object. The hosting activity must pass its activity
 * results to onActivityResult, because the callback fires only when the CallbackManager receives
 * them.
 */
package com.calritia.invitation.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.ProgressOverlay;

public final class FacebookLogin {

    public boolean loginInProgress = false;
    final Activity activity;
    ProgressOverlay progress;
    private CallbackManager callbackManager;
    private ImageView loginButton;

    public FacebookLogin(Activity activity, ImageView loginButton, ProgressOverlay progress) {

        this.activity = activity;
        this.loginButton = loginButton;
        this.progress = progress;

        // Each instance has its own CallbackManager, and the callback registered below is bound to
        // it, so results must come through this instance.
        callbackManager = CallbackManager.Factory.create();

        loginButton.setOnClickListener(new FacebookLoginClickListener(this, progress ,activity));

        // The callback is registered on the process-wide LoginManager, so building a second
        // FacebookLogin registers a new callback against a different CallbackManager.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookLoginCallback(this, progress, activity));


    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.logInfo("on activity result--fb--");
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
