// Stand-in for the async HTTP library's client (com.b.a.a.a_2, held by network/ApiClient): each request
// runs with java.net.HttpURLConnection on a worker thread, which reports it to the request's handler.
package com.b.a.a;

import org.apache.http.HttpEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
	private final ExecutorService workers = Executors.newCachedThreadPool(task -> {
		Thread thread = new Thread(task, "http-client");
		thread.setDaemon(true);
		return thread;
	});

	/** Called before each request; this client keeps nothing from one request to the next. */
	public void a() {
	}

	/** GET url. */
	public void a(String url, g handler) {
		workers.execute(() -> send("GET", url, null, null, handler));
	}

	/** POST the entity (none: an empty body) to url with this Content-Type. */
	public void a(String url, HttpEntity entity, String contentType, r handler) {
		workers.execute(() -> send("POST", url, entity, contentType, handler));
	}

	private static void send(String method, String url, HttpEntity entity, String contentType, g handler) {
		int status;
		byte[] body;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method);
			if (method.equals("POST")) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", contentType);
				try (OutputStream out = connection.getOutputStream()) {
					if (entity != null) {
						entity.writeTo(out);
					}
				}
			}
			status = connection.getResponseCode();
			if (status < 200 || status > 299) {
				throw new IOException("HTTP " + status + " for " + method + " " + url);
			}
			try (InputStream in = connection.getInputStream()) {
				body = in.readAllBytes();
			}
		} catch (IOException e) {
			handler.onFailure(e);
			return;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		// The handler runs on this worker thread, whereas the library's handlers post to the
		// looper that created them.
		handler.onSuccess(status, body);
	}
}
