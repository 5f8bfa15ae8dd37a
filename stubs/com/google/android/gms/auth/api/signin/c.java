// Stand-in for Google sign-in's GoogleSignInOptions.Builder (signin.c): starts from given options,
// b() = requestEmail, d() = build.
package com.google.android.gms.auth.api.signin;

public final class c {
	private boolean requestEmail;

	public c(GoogleSignInOptions options) {
		requestEmail = options.requestEmail;
	}

	public c b() {
		requestEmail = true;
		return this;
	}

	public GoogleSignInOptions d() {
		return new GoogleSignInOptions(requestEmail);
	}
}
