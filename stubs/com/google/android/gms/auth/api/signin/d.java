// Stand-in for Google sign-in's GoogleSignInResult (signin.d): a() = getSignInAccount (null on failure),
// b() = getStatus, c() = isSuccess.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;

public final class d implements w {
	private final Status status;
	private final GoogleSignInAccount account;

	public d(Status status, GoogleSignInAccount account) {
		this.status = status;
		this.account = account;
	}

	public GoogleSignInAccount a() {
		return account;
	}

	public Status b() {
		return status;
	}

	public boolean c() {
		return status.e();
	}
}
