/*
 * Signs the user in. The Facebook and Google helpers own their buttons and share one progress
 * overlay, and each result arriving in onActivityResult is passed to both. submitLoginJson sends a
 * login JSON to WeddingApi. onResult hides the overlay. On code 1 it stores the user id and email
 * id, opens WeddingListActivity and closes this screen. On any error or other code it leaves the
 * user here with a toast.
 */
package com.calritia.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.invitesu.invitation.R;
import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.callback.LoginCallback;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.login.FacebookLogin;
import com.calritia.invitation.login.GoogleLogin;
import com.calritia.invitation.network.WeddingApi;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.ProgressOverlay;

/**
 * Sign-in screen: a Facebook and a Google button; the account found is sent to the wedding
 * service, which answers with the user and their weddings.
 */
public class LoginActivity extends AppCompatActivity implements LoginCallback {
    private ProgressOverlay progress;
    private FacebookLogin facebookLogin;
    private GoogleLogin googleLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        progress = new ProgressOverlay(this);
        facebookLogin = new FacebookLogin(this, (ImageView) findViewById(R.id.iv_login_facebook), progress);
        googleLogin = new GoogleLogin(this, progress);
        googleLogin.setSignInButton((ImageView) findViewById(R.id.iv_login_google));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        facebookLogin.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both helpers, whatever its request code.
        googleLogin.handleSignInResult(requestCode, data);
    }

    public final void submitLoginJson(String loginJson) {
        // Each attempt uses a new WeddingApi, with this activity as the listener for its answer.
        WeddingApi api = new WeddingApi();
        api.setLoginListener(this);
        api.login(loginJson);
    }

    @Override
    public void onResult(AWSResponseGson loginResponse, AppException exception) {
        progress.hide();
        // Thanks to short-circuit evaluation, loginResponse is read only when no exception came
        // back.
        if (exception == null && loginResponse.getCode() == 1) {
            AppPreferences.setUserId(loginResponse.getLoginData().getUserId());
            AppPreferences.setEmailId(loginResponse.getLoginData().getEmailId());
            startActivity(new Intent(this, WeddingListActivity.class));
            // Finishing removes the login screen, so back from the wedding list does not return to
            // it.
            finish();
        } else {
            Toast.makeText(this, "Login failed, please try again.", Toast.LENGTH_LONG).show();
        }
    }
}
