// Stand-in for Google sign-in's account picker: a plain activity that the sign-in Intent targets. It
// shows nothing and finishes (RESULT_CANCELED); a signed-in answer is an Intent carrying the account's
// extras "email", "name", "photoUrl" (and "id"), which the sign-in API reads (GoogleSignInApi).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
