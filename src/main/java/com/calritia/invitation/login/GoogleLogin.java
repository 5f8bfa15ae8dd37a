package com.calritia.invitation.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.q;
import com.invitesu.invitation.R;
import com.calritia.invitation.AwsGson.LoginGson;
import com.calritia.invitation.LoginActivity;
import com.calritia.invitation.util.AnalyticsTracker;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.ProgressOverlay;

public final class GoogleLogin implements View.OnClickListener, p, q {

    private final AppCompatActivity activity;
    private ProgressOverlay progress;
    private m apiClient;
    public boolean clicked = false;
    private ImageView signInButton;

    public GoogleLogin(AppCompatActivity activity, ProgressOverlay progress) {
        this.activity = activity;
        this.progress = progress;

        com.google.android.gms.auth.api.signin.c optionsBuilder = new com.google.android.gms.auth.api.signin.c(GoogleSignInOptions.d);
        GoogleSignInOptions gso = optionsBuilder.b().d();

        n apiBuilder = new n(activity);
        apiBuilder.a(activity, this);
        apiBuilder.a(com.google.android.gms.auth.api.a_2.j, gso);
        apiBuilder.a(this);
        apiClient = apiBuilder.b();
    }

    public final void handleSignInResult(int requestCode, Intent data)
    {
        // 9001 is the request code used when starting the sign-in intent in onClick
        if (requestCode == 9001)
        {

            com.google.android.gms.auth.api.signin.d signInResult = com.google.android.gms.auth.api.a_2.q.a(data);

            Log.d("SignInActivity", (new StringBuilder("handleSignInResult:")).append(signInResult.c()).toString());

            if (signInResult.c())
            {
                GoogleSignInAccount account = signInResult.a();
                String personName = account.d();
                Uri photoUrl = account.e();
                account.a();
                String email = account.c();

                LoginGson loginGson = new LoginGson();

                if (email != null && !email.isEmpty()) {

                    loginGson.setEmailId(email);
                    loginGson.setUserName(personName);
                    loginGson.setPicUrl(photoUrl != null ? photoUrl.toString() : "");
                    loginGson.setVia("gmail");

                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    String loginJsonData = gson.toJson(loginGson, LoginGson.class);

                    AppLog.logInfo((new StringBuilder("email:")).append(email).append(" name:").append(personName).append(" photourl:").append(photoUrl != null ? photoUrl.toString() : "").toString());
                    AppLog.logInfo((new StringBuilder("json-----")).append(loginJsonData).toString());
                    AnalyticsTracker.trackEvent(activity, "gpluslogin", "success", email);
                    ((LoginActivity) activity).submitLoginJson(loginJsonData);
                } else {
                    progress.hide();
                    Toast.makeText(activity, "Please choose a valid email.", Toast.LENGTH_LONG).show();
                }


            } else
            {

                int statusCode = signInResult.b().f();
                Log.d("SignInActivity", (new StringBuilder("result.getStatus().getStatusCode():")).append(statusCode).toString());
                Log.d("SignInActivity", (new StringBuilder("result.getStatus().getStatusMessage():")).append(signInResult.b().c()).toString());
                progress.hide();
                AnalyticsTracker.trackEvent(activity, "gpluslogin", "fail", String.valueOf(statusCode));

                if (statusCode == 8) {
                    Toast.makeText(activity, "Please update your google play services or login with facebook.", Toast.LENGTH_LONG).show();
                } else if (statusCode != 12501) {
                    Toast.makeText(activity, activity.getString(R.string.CONNECTION_ERROR), Toast.LENGTH_LONG).show();
                }

            }

        }
    }

    public final void trySilentSignIn() {
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnected()---").append(apiClient.g()).toString());
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnected()---").append(apiClient.g()).toString());
        if (apiClient.g()) {
            com.google.android.gms.auth.api.a_2.q.b(apiClient).a(new SilentSignInCallback(this));
            return;
        }
    }

    public final void signOut() {
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnected()---").append(apiClient.g()).toString());
        if (apiClient.g()) {
            com.google.android.gms.auth.api.a_2.q.c(apiClient).a(new SignOutCallback(this));
        }
    }

    @Override
    public final void a(ConnectionResult connectionResult) {
        Log.d("SignInActivity", (new StringBuilder("onConnectionFailed:")).append(connectionResult).toString());
        Toast.makeText(activity, activity.getString(R.string.CONNECTION_ERROR), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onClick(View view) {
        clicked = true;
        progress.show();
        Intent signInIntent = com.google.android.gms.auth.api.a_2.q.a(apiClient);
        activity.startActivityForResult(signInIntent, 9001);
        if (!apiClient.h())
        {
            apiClient.e();
        }
    }

    public final void setSignInButton(ImageView button)
    {
        signInButton = button;
        signInButton.setOnClickListener(this);
    }

    @Override
    public final void a(Bundle bundle) {
        AppLog.logInfo("onconnected -----");
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnected()----").append(apiClient.g()).toString());
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnecteing()----").append(apiClient.h()).toString());
    }

    @Override
    public final void a(int cause) {
        AppLog.logInfo("on onConnectionSuspended ");
    }
}
