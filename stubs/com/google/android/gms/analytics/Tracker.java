// Stand-in for Google Analytics' Tracker: plain, it sends nothing anywhere: it keeps the current screen
// name and the hits sent in memory.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
	/** Key under which a sent hit records the screen name in force when it was sent. */
	public static final String SCREEN_NAME = "screenName";

	private final String trackingId;
	private String screenName;
	private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	/** Sets the screen name later hits are sent under. */
	public synchronized void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/** Records one hit (built by HitBuilders), with the current screen name. */
	public synchronized void send(Map<String, String> hit) {
		Map<String, String> kept = new HashMap<String, String>(hit);
		if (screenName != null) {
			kept.put(SCREEN_NAME, screenName);
		}
		hits.add(Collections.unmodifiableMap(kept));
	}
}
