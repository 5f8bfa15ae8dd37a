/*
 * Handles Google sign-in for a login screen. The constructor builds an auto-managed
 * GoogleApiClient that requests the account's email. setSignInButton attaches onClick, which shows
 * the progress overlay, launches the sign-in intent with request code 9001 and starts connecting
 * the client if needed. The activity must pass its activity results to handleSignInResult. That
 * method turns a successful account with an email into login JSON for
 * LoginActivity.submitLoginJson, or otherwise hides the overlay and shows a message. The activity
 * given must be a LoginActivity, because the success path casts it.
 */
package com.calritia.invitation.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.invitesu.invitation.R;
import com.calritia.invitation.AwsGson.LoginGson;
import com.calritia.invitation.LoginActivity;
import com.calritia.invitation.util.AnalyticsTracker;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.ProgressOverlay;

public final class GoogleLogin implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private final AppCompatActivity activity;
    private ProgressOverlay progress;
    private GoogleApiClient apiClient;
    /**
     * Set on each tap of the sign-in button, and nothing in this class clears it.
     */
    public boolean clicked = false;
    private ImageView signInButton;

    public GoogleLogin(AppCompatActivity activity, ProgressOverlay progress) {
        this.activity = activity;
        this.progress = progress;

        GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        GoogleSignInOptions gso = optionsBuilder.requestEmail().build();

        GoogleApiClient.Builder apiBuilder = new GoogleApiClient.Builder(activity);
        // With auto-manage, the client connects and disconnects with the activity's lifecycle, and
        // connection failures it cannot resolve go to onConnectionFailed.
        apiBuilder.enableAutoManage(activity, this);
        apiBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        apiBuilder.addConnectionCallbacks(this);
        apiClient = apiBuilder.build();
    }

    /**
     * Any request code other than 9001 is ignored, so the activity can pass every result here.
     */
    public final void handleSignInResult(int requestCode, Intent data)
    {
        // 9001 is the request code used when starting the sign-in intent in onClick
        if (requestCode == 9001)
        {

            GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            Log.d("SignInActivity", (new StringBuilder("handleSignInResult:")).append(signInResult.isSuccess()).toString());

            if (signInResult.isSuccess())
            {
                GoogleSignInAccount account = signInResult.getSignInAccount();
                String personName = account.getDisplayName();
                Uri photoUrl = account.getPhotoUrl();
                account.getId();
                String email = account.getEmail();

                LoginGson loginGson = new LoginGson();

                // An account without an email is refused: the overlay is hidden and the user is
                // asked to choose another account.
                if (email != null && !email.isEmpty()) {

                    loginGson.setEmailId(email);
                    loginGson.setUserName(personName);
                    // A missing photo becomes an empty string in the JSON rather than null.
                    loginGson.setPicUrl(photoUrl != null ? photoUrl.toString() : "");
                    loginGson.setVia("gmail");

                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    String loginJsonData = gson.toJson(loginGson, LoginGson.class);

                    AppLog.logInfo((new StringBuilder("email:")).append(email).append(" name:").append(personName).append(" photourl:").append(photoUrl != null ? photoUrl.toString() : "").toString());
                    AppLog.logInfo((new StringBuilder("json-----")).append(loginJsonData).toString());
                    // On success the overlay is not hidden here, unlike on both failure paths.
                    AnalyticsTracker.trackEvent(activity, "gpluslogin", "success", email);
                    ((LoginActivity) activity).submitLoginJson(loginJsonData);
                } else {
                    progress.hide();
                    Toast.makeText(activity, "Please choose a valid email.", Toast.LENGTH_LONG).show();
                }


            } else
            {

                int statusCode = signInResult.getStatus().getStatusCode();
                Log.d("SignInActivity", (new StringBuilder("result.getStatus().getStatusCode():")).append(statusCode).toString());
                Log.d("SignInActivity", (new StringBuilder("result.getStatus().getStatusMessage():")).append(signInResult.getStatus().getStatusMessage()).toString());
                progress.hide();
                AnalyticsTracker.trackEvent(activity, "gpluslogin", "fail", String.valueOf(statusCode));

                // Status code 8 gets a hint to update services or use Facebook, 12501 gets no
                // message at all, and any other code gets the generic connection error. Example: a
                // result with 12501 hides the overlay, tracks fail with 12501 and shows nothing.
                if (statusCode == 8) {
                    Toast.makeText(activity, "Please update your google play services or login with facebook.", Toast.LENGTH_LONG).show();
                } else if (statusCode != 12501) {
                    Toast.makeText(activity, activity.getString(R.string.CONNECTION_ERROR), Toast.LENGTH_LONG).show();
                }

            }

        }
    }

    /**
     * Runs only when the client is already connected. Otherwise nothing happens and no callback is
     * set. The result goes to SilentSignInCallback.
     */
    public final void trySilentSignIn() {
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnected()---").append(apiClient.isConnected()).toString());
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnected()---").append(apiClient.isConnected()).toString());
        if (apiClient.isConnected()) {
            Auth.GoogleSignInApi.silentSignIn(apiClient).setResultCallback(new SilentSignInCallback(this));
            return;
        }
    }

    /**
     * Uses the same connected-only guard, and the sign-out result goes to SignOutCallback.
     */
    public final void signOut() {
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnected()---").append(apiClient.isConnected()).toString());
        if (apiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(apiClient).setResultCallback(new SignOutCallback(this));
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("SignInActivity", (new StringBuilder("onConnectionFailed:")).append(connectionResult).toString());
        Toast.makeText(activity, activity.getString(R.string.CONNECTION_ERROR), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onClick(View view) {
        clicked = true;
        progress.show();
        // The sign-in intent is built and launched before any connect call. Connect is requested
        // afterwards only if a connection attempt is not already running.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
        activity.startActivityForResult(signInIntent, 9001);
        if (!apiClient.isConnecting())
        {
            apiClient.connect();
        }
    }

    /**
     * Taps do nothing until this is called, because the constructor attaches no listener.
     */
    public final void setSignInButton(ImageView button)
    {
        signInButton = button;
        signInButton.setOnClickListener(this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        AppLog.logInfo("onconnected -----");
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnected()----").append(apiClient.isConnected()).toString());
        AppLog.logInfo((new StringBuilder()).append("mGoogleApiClient.isConnecteing()----").append(apiClient.isConnecting()).toString());
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        AppLog.logInfo("on onConnectionSuspended ");
    }
}
