// Stand-in for the Facebook SDK's GraphRequest: newMeRequest answers with the signed-in user's JSON (id,
// name, email from the access token); executeAsync calls back on the main thread.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject user, GraphResponse response);
	}

	private final AccessToken accessToken;
	private final GraphJSONObjectCallback callback;

	private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		this.accessToken = accessToken;
		this.callback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		return new GraphRequest(accessToken, callback);
	}

	public void executeAsync() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Built from the token's fields with no network call, unlike the SDK, which asks
				// the Graph API.
				JSONObject user = new JSONObject();
				try {
					user.putOpt("id", accessToken.userId);
					user.putOpt("name", accessToken.name);
					user.putOpt("email", accessToken.email);
				} catch (JSONException e) {
					throw new IllegalStateException(e);
				}
				callback.onCompleted(user, new GraphResponse());
			}
		});
	}
}
