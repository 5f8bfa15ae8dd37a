/*
 * Sends one analytics event, built from category, action and label, through the app tracker that
 * the application context supplies.
 */
package com.calritia.invitation.util;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.TrackerId;

public final class AnalyticsTracker {


	/**
	 * The application context must be a DBConnection, or the cast throws ClassCastException before
	 * anything is sent.
	 */
	public static void trackEvent(Context context, String category,
			String action, String label) {
		// Build and send an Event.
		((DBConnection) context.getApplicationContext())
				.getTracker(TrackerId.APP_TRACKER)
				.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
		
		
	}
	
}
