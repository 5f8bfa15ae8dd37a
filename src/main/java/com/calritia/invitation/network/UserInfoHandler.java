/*
 * Handles the saversvp reply and turns each outcome into one ErrorListener call. b parses the body
 * into AWSUserResponseGson. a(Object) passes null when its code is 1 and a REQUEST_FAILED
 * AppException otherwise, and a(Throwable) also sends REQUEST_FAILED. The listener therefore gets
 * no response data, only success or failure.
 */
package com.calritia.invitation.network;

import com.b.a.a.i;
import com.google.gson.Gson;
import com.calritia.invitation.AwsGson.AWSUserResponseGson;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.rsvp.ErrorCode;
import com.calritia.invitation.util.AppLog;

final class UserInfoHandler extends i {

	final WeddingApi api;

	UserInfoHandler(WeddingApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void a(Object data) {
		AppLog.logInfo("getAppointment success");

		// A failure code in the answer is reported like a failed request.
		if (api.errorListener != null) {
			api.errorListener.onError(((AWSUserResponseGson) data).getCode() == 1 ? null
					: new AppException(ErrorCode.REQUEST_FAILED));
		}
	}

	@Override
	public final void a(Throwable error) {
		AppLog.logInfo("throwable------" + error);
		if (api.errorListener != null) {
			api.errorListener.onError(new AppException(ErrorCode.REQUEST_FAILED));
		}

	}

	@Override
	protected final Object b(String responseBody) {
		AppLog.logInfo("user response aapt body" + responseBody);
		Gson gson = new Gson();
		return gson.fromJson(responseBody, AWSUserResponseGson.class);
	}

}
