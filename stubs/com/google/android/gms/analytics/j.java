// Stand-in for Google Analytics' HitBuilders.ScreenViewBuilder (a() = build): builds the screen-view hit
// as a plain map for the tracker l.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class j {
	public Map<String, String> a() {
		Map<String, String> hit = new HashMap<String, String>();
		hit.put(h.HIT_TYPE, "screenview");
		return hit;
	}
}
