// Stand-in for Google sign-in's GoogleSignInResult: the account (null on failure) and the status.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

public final class GoogleSignInResult implements Result {
	private final Status status;
	private final GoogleSignInAccount account;

	public GoogleSignInResult(Status status, GoogleSignInAccount account) {
		this.status = status;
		this.account = account;
	}

	public GoogleSignInAccount getSignInAccount() {
		return account;
	}

	public Status getStatus() {
		return status;
	}

	public boolean isSuccess() {
		return status.isSuccess();
	}
}
