/*
 * Receives the Facebook profile fetched after a successful login and turns it into login JSON with
 * via set to fb, then passes it to LoginActivity.submitLoginJson. It reaches the activity and the
 * progress overlay through the FacebookLoginCallback it was created with and that callback's
 * FacebookLogin owner. A missing profile or an empty email hides the overlay and shows a toast
 * instead. The owner's activity must be a LoginActivity.
 */
package com.calritia.invitation.login;

import android.widget.Toast;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.calritia.invitation.AwsGson.LoginGson;
import com.calritia.invitation.LoginActivity;
import com.calritia.invitation.util.AnalyticsTracker;
import com.calritia.invitation.util.AppLog;

import org.json.JSONObject;

final class GraphProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookLoginCallback loginCallback;

    GraphProfileCallback(FacebookLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public final void onCompleted(JSONObject user, GraphResponse response) {
        // A failed profile request (network error, expired token) gives no user.
        if (user == null) {
            loginCallback.owner.progress.hide();
            Toast.makeText(loginCallback.owner.activity, "Login failed, please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        AppLog.logInfo((new StringBuilder()).append("--").append(user.toString()).toString());
        AppLog.logInfo((new StringBuilder()).append("email-----").append(user.optString("email")).toString());
        // optString returns an empty string for an absent field, so a profile without an email
        // reaches the else branch through isEmpty.
        String name = user.optString("name");
        String id = user.optString("id");
        String photoUrl = (new StringBuilder()).append("http://graph.facebook.com/").append(id).append("/picture").toString();
        String email = user.optString("email");

        LoginGson loginGson = new LoginGson();

        if (email != null && !email.isEmpty()) {

            loginGson.setEmailId(email);
            loginGson.setUserName(name);
            loginGson.setPicUrl(photoUrl);
            // This is the same payload shape as the Google path, so the server-side handling
            // differs only by the via value.
            loginGson.setVia("fb");

            com.google.gson.Gson gson = new com.google.gson.Gson();
            String loginJsonData = gson.toJson(loginGson, LoginGson.class);

            AppLog.logInfo((new StringBuilder()).append("email:").append(email).append(" name:").append(name).append(" photourl:").append(photoUrl).toString());
            AppLog.logInfo((new StringBuilder()).append("json-----").append(loginJsonData).toString());

            // The overlay stays visible on success, as it does on the Google path.
            AnalyticsTracker.trackEvent(loginCallback.owner.activity, "fb", "success", email);
            ((LoginActivity)loginCallback.owner.activity).submitLoginJson(loginJsonData);
        } else {
            loginCallback.owner.progress.hide();
            Toast.makeText(loginCallback.owner.activity, "Please choose a valid email address.", Toast.LENGTH_LONG).show();
        }


    }
}
