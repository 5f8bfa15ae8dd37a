// Stand-in for Google Play services' GoogleApiClient (common.api.m), built by n. It connects at once:
// e() = connect (the connection callbacks' a(Bundle) follow on the main thread), g() = isConnected,
// h() = isConnecting (never: connecting takes no time).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class m {
	private final Context context;
	private final List<p> callbacks;
	private volatile boolean connected;

	m(Context context, List<p> callbacks) {
		this.context = context;
		this.callbacks = callbacks;
	}

	/** The context the client was built with; the sign-in and places stand-ins use it. */
	public Context getContext() {
		return context;
	}

	public void e() {
		if (connected) {
			return;
		}
		connected = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (p callback : callbacks) {
					callback.a((Bundle) null);
				}
			}
		});
	}

	public boolean g() {
		return connected;
	}

	public boolean h() {
		return false;
	}
}
