/*
 * Handles the rsvpresponse reply. b only logs the body and parses it into AWSRsvpResponseGson, and
 * it stores nothing. a(Object) hands that object to rsvpListener with a null error. On a Throwable
 * the listener instead gets null and REQUEST_FAILED, and when no listener is set the outcome is
 * dropped.
 */
package com.calritia.invitation.network;

import com.b.a.a.i;
import com.google.gson.Gson;
import com.calritia.invitation.AwsGson.AWSRsvpResponseGson;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.rsvp.ErrorCode;
import com.calritia.invitation.util.AppLog;

final class RsvpResponseHandler extends i {

	final WeddingApi api;

	RsvpResponseHandler(WeddingApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void a(Object data) {
		AWSRsvpResponseGson response = (AWSRsvpResponseGson) data;
		if (api.rsvpListener != null) {
			api.rsvpListener.onResult(response, null);
		}
	}

	@Override
	public final void a(Throwable error) {
		if (api.rsvpListener != null) {
			api.rsvpListener.onResult(null, new AppException(ErrorCode.REQUEST_FAILED));
		}

	}

	@Override
	protected final Object b(String responseBody) {
		AppLog.logInfo("responce-------" + responseBody);
		Gson gson = new Gson();
		return gson.fromJson(responseBody, AWSRsvpResponseGson.class);
	}

}
