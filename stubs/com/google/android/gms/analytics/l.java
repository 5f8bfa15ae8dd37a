// Stand-in for Google Analytics' Tracker (a(name) = setScreenName, a(hit) = send): plain, it sends nothing
// anywhere: it keeps the current screen name and the hits sent in memory.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class l {
	/** Key under which a sent hit records the screen name in force when it was sent. */
	public static final String SCREEN_NAME = "screenName";

	private final String trackingId;
	private String screenName;
	private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	l(String trackingId) {
		this.trackingId = trackingId;
	}

	/** Sets the screen name later hits are sent under. */
	public synchronized void a(String screenName) {
		this.screenName = screenName;
	}

	/** Records one hit (built by h or j), with the current screen name. */
	public synchronized void a(Map<String, String> hit) {
		Map<String, String> kept = new HashMap<String, String>(hit);
		if (screenName != null) {
			kept.put(SCREEN_NAME, screenName);
		}
		hits.add(Collections.unmodifiableMap(kept));
	}
}
