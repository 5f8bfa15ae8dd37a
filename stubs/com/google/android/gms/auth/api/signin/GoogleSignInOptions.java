// Stand-in for Google sign-in's GoogleSignInOptions: what a sign-in asks for (a value), made by the
// builder c. d = DEFAULT_SIGN_IN.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
	public static final GoogleSignInOptions d = new GoogleSignInOptions(false);

	/** Whether the sign-in asks for the account's email address. */
	public final boolean requestEmail;

	GoogleSignInOptions(boolean requestEmail) {
		this.requestEmail = requestEmail;
	}
}
