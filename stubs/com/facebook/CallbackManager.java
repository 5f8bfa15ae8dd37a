// Stand-in for the Facebook SDK's CallbackManager: hands an activity result with the sign-in request code
// to the callback registered for it. RESULT_OK with an Intent carrying the extras "id", "name" and
// "email" -> onSuccess(LoginResult); RESULT_OK without an Intent -> onError; anything else -> onCancel.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
	private final Map<Integer, FacebookCallback<LoginResult>> callbacks = new HashMap<>();

	private CallbackManager() {
	}

	public static final class Factory {
		private Factory() {
		}

		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	/** Registers the callback for results of this request code (LoginManager does). */
	public void registerCallback(int requestCode, FacebookCallback<LoginResult> callback) {
		callbacks.put(requestCode, callback);
	}

	/** True when the result was a sign-in result and went to its callback. */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		FacebookCallback<LoginResult> callback = callbacks.get(requestCode);
		if (callback == null) {
			return false;
		}
		if (resultCode != Activity.RESULT_OK) {
			callback.onCancel();
		} else if (data == null) {
			callback.onError(new FacebookException("the sign-in result carries no account"));
		} else {
			callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra("id"),
					data.getStringExtra("name"), data.getStringExtra("email"))));
		}
		return true;
	}
}
