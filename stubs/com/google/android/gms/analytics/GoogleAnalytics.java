// Stand-in for Google Analytics' GoogleAnalytics: plain, it sends nothing anywhere; the trackers it
// makes keep their hits in memory.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
	private static GoogleAnalytics instance;

	private final Context context;

	private GoogleAnalytics(Context context) {
		this.context = context;
	}

	/** The analytics object of this application. */
	public static synchronized GoogleAnalytics getInstance(Context context) {
		Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.context != appContext) {
			instance = new GoogleAnalytics(appContext);
		}
		return instance;
	}

	/** A new tracker for this tracking id. */
	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}
