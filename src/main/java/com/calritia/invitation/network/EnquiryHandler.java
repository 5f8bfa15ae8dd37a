/*
 * Hands results to the WeddingApi's login listener: a response body parses to AWSResponseGson,
 * data is passed on with no error, and any Throwable becomes an AppException with REQUEST_FAILED.
 */
package com.calritia.invitation.network;

import com.b.a.a.i;
import com.google.gson.Gson;
import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.rsvp.ErrorCode;

/**
 * Answer to an enquiry, handed to the api's login listener.
 */
final class EnquiryHandler extends i {

	final WeddingApi api;

	EnquiryHandler(WeddingApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void a(Object data) {
		// With no listener set, the result is dropped.
		if (api.loginListener != null) {
			api.loginListener.onResult((AWSResponseGson) data, null);
		}
	}

	@Override
	public final void a(Throwable error) {
		if (api.loginListener != null) {
			api.loginListener.onResult(null, new AppException(ErrorCode.REQUEST_FAILED));
		}
	}

	@Override
	protected final Object b(String responseBody) {
		return new Gson().fromJson(responseBody, AWSResponseGson.class);
	}
}
