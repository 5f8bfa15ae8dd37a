// Stand-in for Google Play services' Auth entry point (auth.api.a_2): j = the sign-in API to build a
// client with, q = the sign-in API itself. The account is the one the sign-in result Intent carries
// (extras "email", "name", "photoUrl", "id"); the last one read is the signed-in account.
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.gms.auth.api.signin.d;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.m;

import java.util.function.Supplier;

public final class a_2 {
	public static final Api j = new Api("Auth.GOOGLE_SIGN_IN_API");
	public static final SignInApi q = new SignInApi();

	private a_2() {
	}

	/** Google sign-in: a(client) the sign-in Intent, a(Intent) reads its result, b(client) silent
	 *  sign-in, c(client) sign-out. */
	public static final class SignInApi {
		private volatile GoogleSignInAccount account;

		private SignInApi() {
		}

		public Intent a(m client) {
			return new Intent(client.getContext(), SignInActivity.class);
		}

		/** Success when the result Intent carries an email; 12501 (cancelled) without an Intent, 13
		 *  (error) without an email. */
		public d a(Intent data) {
			if (data == null) {
				return new d(new Status(12501, "sign-in cancelled"), null);
			}
			String email = data.getStringExtra("email");
			if (email == null) {
				return new d(new Status(13, "the chosen account has no email"), null);
			}
			String photoUrl = data.getStringExtra("photoUrl");
			account = new GoogleSignInAccount(data.getStringExtra("id"), email, data.getStringExtra("name"),
					photoUrl == null ? null : Uri.parse(photoUrl));
			return new d(new Status(0, null), account);
		}

		/** The signed-in account again, or status 4 (sign-in required) when there is none. */
		public PendingResult<d> b(m client) {
			final GoogleSignInAccount current = account;
			return new PendingResult<>(new Supplier<d>() {
				@Override
				public d get() {
					return current != null ? new d(new Status(0, null), current)
							: new d(new Status(4, "sign-in required"), null);
				}
			});
		}

		public PendingResult<Status> c(m client) {
			account = null;
			return new PendingResult<>(new Supplier<Status>() {
				@Override
				public Status get() {
					return new Status(0, null);
				}
			});
		}
	}
}
