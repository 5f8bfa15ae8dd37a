// Stand-in for Google sign-in's GoogleSignInApi (Auth.GoogleSignInApi): the account is the one the
// sign-in result Intent carries (extras "email", "name", "photoUrl", "id"); the last one read is the
// signed-in account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.function.Supplier;

public final class GoogleSignInApi {
	private volatile GoogleSignInAccount account;

	public GoogleSignInApi() {
	}

	public Intent getSignInIntent(GoogleApiClient client) {
		return new Intent(client.getContext(), SignInActivity.class);
	}

	/** Success when the result Intent carries an email; 12501 (cancelled) without an Intent, 13
	 *  (error) without an email. */
	public GoogleSignInResult getSignInResultFromIntent(Intent data) {
		if (data == null) {
			return new GoogleSignInResult(new Status(12501, "sign-in cancelled"), null);
		}
		String email = data.getStringExtra("email");
		if (email == null) {
			return new GoogleSignInResult(new Status(13, "the chosen account has no email"), null);
		}
		String photoUrl = data.getStringExtra("photoUrl");
		account = new GoogleSignInAccount(data.getStringExtra("id"), email, data.getStringExtra("name"),
				photoUrl == null ? null : Uri.parse(photoUrl));
		return new GoogleSignInResult(new Status(0, null), account);
	}

	/** The signed-in account again, or status 4 (sign-in required) when there is none. */
	public PendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
		// The client goes unused here, unlike Play services, which runs the call through it.
		final GoogleSignInAccount current = account;
		return new PendingResult<>(new Supplier<GoogleSignInResult>() {
			@Override
			public GoogleSignInResult get() {
				return current != null ? new GoogleSignInResult(new Status(0, null), current)
						: new GoogleSignInResult(new Status(4, "sign-in required"), null);
			}
		});
	}

	public PendingResult<Status> signOut(GoogleApiClient client) {
		account = null;
		return new PendingResult<>(new Supplier<Status>() {
			@Override
			public Status get() {
				return new Status(0, null);
			}
		});
	}
}
