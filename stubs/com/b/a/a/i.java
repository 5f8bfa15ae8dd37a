// Stand-in for the async HTTP library's parsing response handler (com.b.a.a.i), the base of
// network/*Handler: b(String) turns the answer's body into a result on the client's worker thread, then
// a(result) runs on the main thread; a failed request or an exception from b runs a(Throwable) there.
package com.b.a.a;

import android.os.Handler;
import android.os.Looper;

public abstract class i extends r {
	/** The parsed answer, on the main thread. */
	public abstract void a(Object result);

	/** The request or the parsing failed, on the main thread. */
	public abstract void a(Throwable error);

	/** Parses the answer's body, off the main thread. */
	protected abstract Object b(String body);

	@Override
	protected final void onText(String body) {
		final Object result;
		try {
			result = b(body);
		} catch (Exception e) {
			onFailure(e);
			return;
		}
		onMainThread(() -> a(result));
	}

	@Override
	public final void onFailure(Throwable error) {
		onMainThread(() -> a(error));
	}

	private static void onMainThread(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
