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

    FacebookLoginCallback(FacebookLogin fb, ProgressOverlay pg, Activity act) {
        owner = fb;
        progress = pg;
        activity = act;
    }

    @Override
    public final void onSuccess(Object obj) {
        LoginResult loginresult = (LoginResult)obj;
        AppLog.logInfo("on success----");

        com.facebook.GraphRequest graphrequest = GraphRequest.newMeRequest(loginresult.getAccessToken(), new GraphProfileCallback(this));
        graphrequest.executeAsync();
    }

    @Override
    public final void onCancel() {
        progress.hide();
    }

    @Override
    public final void onError(FacebookException facebookexception) {
        progress.hide();
        AnalyticsTracker.trackEvent(activity, "fb", "fail", facebookexception.toString());
        AppLog.logInfo((new StringBuilder()).append("facebook error----").append(facebookexception.toString()).toString());

        (new AlertDialog.Builder(owner.activity)).setTitle("Error").setMessage(facebookexception.getLocalizedMessage()).setPositiveButton("OK", null).show();
    }
}
