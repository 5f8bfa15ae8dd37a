// Stand-in for Google Play services' GoogleApiClient.Builder (common.api.n): a(FragmentActivity, q) =
// enableAutoManage, a(Api, options) = addApi, a(p) = addConnectionCallbacks, b() = build. The built
// client serves every API and connects at once, so the added APIs and the failure listener change
// nothing.
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.List;

public final class n {
	private final Context context;
	private final List<p> callbacks = new ArrayList<>();

	public n(Context context) {
		this.context = context;
	}

	public n a(FragmentActivity activity, q failedListener) {
		return this;
	}

	public n a(Api api, GoogleSignInOptions options) {
		return this;
	}

	public n a(p callback) {
		callbacks.add(callback);
		return this;
	}

	/** Builds the client and connects it. */
	public m b() {
		m client = new m(context, new ArrayList<>(callbacks));
		client.e();
		return client;
	}
}
