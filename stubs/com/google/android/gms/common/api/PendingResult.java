// Stand-in for Google Play services' PendingResult: a call's result, to wait for with a(TimeUnit) (the
// work runs on the waiting thread, so it is done when it returns) or to have delivered to
// setResultCallback on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public final class PendingResult<R extends Result> {
	private final Supplier<R> work;

	public PendingResult(Supplier<R> work) {
		this.work = work;
	}

	/** Waits for the result: does the work here, off the main thread. */
	public R a(TimeUnit unit) {
		// No main-thread check, unlike Play services, which throws there.
		return work.get();
	}

	/** The result goes to the callback on the main thread. */
	public void setResultCallback(final ResultCallback<? super R> callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onResult(work.get());
			}
		});
	}
}
