// Stand-in for Google sign-in's GoogleSignInOptions: what a sign-in asks for (a value), made by its
// Builder.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

	/** Whether the sign-in asks for the account's email address. */
	public final boolean requestEmail;

	GoogleSignInOptions(boolean requestEmail) {
		this.requestEmail = requestEmail;
	}

	/** Starts from given options. */
	public static final class Builder {
		private boolean requestEmail;

		public Builder(GoogleSignInOptions options) {
			requestEmail = options.requestEmail;
		}

		public Builder requestEmail() {
			requestEmail = true;
			return this;
		}

		public GoogleSignInOptions build() {
			return new GoogleSignInOptions(requestEmail);
		}
	}
}
