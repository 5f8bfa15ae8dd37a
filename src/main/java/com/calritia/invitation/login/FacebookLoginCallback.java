/*
 * Receives the outcome of a Facebook login started by FacebookLoginClickListener. A successful
 * login is not complete yet: it starts an asynchronous profile request, and GraphProfileCallback
 * handles the answer while the progress overlay stays visible. Cancel and error both hide the
 * overlay. An error also records an analytics event and shows an alert with the exception's
 * localized message.
 */
package com.calritia.invitation.login;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.calritia.invitation.util.AnalyticsTracker;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.ProgressOverlay;

final class FacebookLoginCallback implements FacebookCallback {
    final FacebookLogin owner;
    final ProgressOverlay progress;
    final Activity activity;

    FacebookLoginCallback(FacebookLogin owner, ProgressOverlay progress, Activity activity) {
        this.owner = owner;
        this.progress = progress;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The raw FacebookCallback interface passes an untyped result, so it is cast to the login
        // result here.
        LoginResult loginResult = (LoginResult)result;
        AppLog.logInfo("on success----");

        // The access token from this login authorizes the profile request, and the callback keeps
        // a reference to this object so it can reach the owner's activity and overlay.
        com.facebook.GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphProfileCallback(this));
        graphRequest.executeAsync();
    }

    @Override
    public final void onCancel() {
        // A cancel only hides the overlay shown on click, with no message and no tracking.
        progress.hide();
    }

    @Override
    public final void onError(FacebookException error) {
        progress.hide();
        AnalyticsTracker.trackEvent(activity, "fb", "fail", error.toString());
        AppLog.logInfo((new StringBuilder()).append("facebook error----").append(error.toString()).toString());

        (new AlertDialog.Builder(owner.activity)).setTitle("Error").setMessage(error.getLocalizedMessage()).setPositiveButton("OK", null).show();
    }
}
