// Stand-in for Google Analytics' GoogleAnalytics (a(context) = getInstance, a(trackingId) = newTracker):
// plain, it sends nothing anywhere; the trackers it makes keep their hits in memory.
package com.google.android.gms.analytics;

import android.content.Context;

public final class f {
	private static f instance;

	private final Context context;

	private f(Context context) {
		this.context = context;
	}

	/** The analytics object of this application. */
	public static synchronized f a(Context context) {
		Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.context != appContext) {
			instance = new f(appContext);
		}
		return instance;
	}

	/** A new tracker for this tracking id. */
	public l a(String trackingId) {
		return new l(trackingId);
	}
}
