// Stand-in for the async HTTP library's request parameters (com.b.a.a.q): a(key, value) adds one;
// toString() is their URL query, each key and value URL-encoded (WeddingApi.getRsvpResponse puts it
// after the "?" of its URL).
package com.b.a.a;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class q {
	private final Map<String, String> params = new LinkedHashMap<>();

	public void a(String key, String value) {
		params.put(key, value);
	}

	@Override
	public String toString() {
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			query.append(query.length() > 0 ? "&" : "")
					.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(param.getValue() != null ? param.getValue() : "", StandardCharsets.UTF_8));
		}
		return query.toString();
	}
}
