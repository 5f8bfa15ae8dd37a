// Stand-in for the Facebook SDK's LoginManager: logInWithReadPermissions starts the sign-in screen (the
// stand-in FacebookActivity) for result with REQUEST_CODE; its result goes through the CallbackManager
// given to registerCallback.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
	/** The request code of the sign-in screen. */
	private static final int REQUEST_CODE = 0xface;

	private static final LoginManager instance = new LoginManager();

	private LoginManager() {
	}

	public static LoginManager getInstance() {
		return instance;
	}

	@SuppressWarnings("unchecked")
	public void registerCallback(CallbackManager callbackManager, FacebookCallback callback) {
		callbackManager.registerCallback(REQUEST_CODE, callback);
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		Intent intent = new Intent(activity, FacebookActivity.class);
		intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
}
