// Stand-in for Google Analytics' HitBuilders.EventBuilder (a = setCategory, b = setAction, c = setLabel,
// a() = build): builds the event hit as a plain map for the tracker l.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class h {
	public static final String HIT_TYPE = "hitType";
	public static final String CATEGORY = "category";
	public static final String ACTION = "action";
	public static final String LABEL = "label";

	private final Map<String, String> hit = new HashMap<String, String>();

	public h() {
		hit.put(HIT_TYPE, "event");
	}

	public h a(String category) {
		hit.put(CATEGORY, category);
		return this;
	}

	public h b(String action) {
		hit.put(ACTION, action);
		return this;
	}

	public h c(String label) {
		hit.put(LABEL, label);
		return this;
	}

	public Map<String, String> a() {
		return new HashMap<String, String>(hit);
	}
}
