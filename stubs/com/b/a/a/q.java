// Stand-in for the async HTTP library's request parameters (com.b.a.a.q): a(key, value) adds one.
// WeddingApi.getRsvpResponse fills one and puts its query in the URL itself.
package com.b.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public final class q {
	private final Map<String, String> params = new LinkedHashMap<>();

	public void a(String key, String value) {
		params.put(key, value);
	}
}
