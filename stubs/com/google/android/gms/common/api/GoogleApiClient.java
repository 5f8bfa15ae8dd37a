// Stand-in for Google Play services' GoogleApiClient, built by its Builder. It connects at once:
// connect() calls the connection callbacks' onConnected on the main thread; it is never connecting,
// since connecting takes no time. The Builder's client serves every API, so the added APIs and the
// failure listener change nothing.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {
	private final Context context;
	private final List<ConnectionCallbacks> callbacks;
	private volatile boolean connected;

	GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
		this.context = context;
		this.callbacks = callbacks;
	}

	/** The context the client was built with; the sign-in and places stand-ins use it. */
	public Context getContext() {
		return context;
	}

	public void connect() {
		if (connected) {
			return;
		}
		connected = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (ConnectionCallbacks callback : callbacks) {
					callback.onConnected((Bundle) null);
				}
			}
		});
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isConnecting() {
		// Always false here, unlike Play services while a connect is underway.
		return false;
	}

	/** Told when the client has connected, or when the connection was suspended. */
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	/** Told when the client could not connect. */
	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {
		private final Context context;
		private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

		public Builder(Context context) {
			this.context = context;
		}

		public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener failedListener) {
			// Ignored here; Play services instead connects and disconnects with the activity's
			// lifecycle.
			return this;
		}

		public Builder addApi(Api api, GoogleSignInOptions options) {
			return this;
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
			callbacks.add(callback);
			return this;
		}

		/** Builds the client and connects it. */
		public GoogleApiClient build() {
			GoogleApiClient client = new GoogleApiClient(context, new ArrayList<>(callbacks));
			client.connect();
			return client;
		}
	}
}
