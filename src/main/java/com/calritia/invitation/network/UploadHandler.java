/*
 * Handles the upload reply. b logs the body and parses it into AWSResponseGson without storing
 * anything, unlike the load and create handlers. a(Object) gives the response to uploadListener
 * with a null error. a(Throwable) logs and reports LOAD_FAILED, the same code the load handler
 * uses for its failures.
 */
package com.calritia.invitation.network;

import com.b.a.a.i;
import com.google.gson.Gson;
import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.rsvp.ErrorCode;
import com.calritia.invitation.util.AppLog;

final class UploadHandler extends i {

	final WeddingApi api;

	UploadHandler(WeddingApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void a(Object data) {
		AWSResponseGson response = (AWSResponseGson) data;
		AppLog.logInfo("getAppointment success");

		if (api.uploadListener != null) {
			api.uploadListener.onResult(response, null);
		}
	}

	@Override
	public final void a(Throwable error) {
		AppLog.logInfo("throwable------" + error);
		if (api.uploadListener != null) {
			api.uploadListener.onResult(null, new AppException(ErrorCode.LOAD_FAILED));
		}

	}

	@Override
	protected final Object b(String responseBody) {

		AppLog.logInfo("response aapt body" + responseBody);

		Gson gson = new Gson();

		return gson.fromJson(responseBody, AWSResponseGson.class);
	}

}
