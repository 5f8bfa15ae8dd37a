/*
 * Handles the load reply. b logs and parses the body and, when the code is 1, saves the loaded
 * wedding through WeddingDataManager, then returns the whole response. a(Object) casts its
 * argument and hands it to loadListener with a null error whatever its code, so the listener must
 * check getCode itself. a(Throwable) logs and reports LOAD_FAILED.
 */
package com.calritia.invitation.network;

import com.b.a.a.i;
import com.google.gson.Gson;
import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.rsvp.ErrorCode;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.WeddingDataManager;

final class WeddingLoadHandler extends i {

	final WeddingApi api;

	WeddingLoadHandler(WeddingApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void a(Object data) {
		AWSResponseGson response = (AWSResponseGson) data;
		AppLog.logInfo("getAppointment success");

		if (api.loadListener != null) {
			api.loadListener.onResult(response, null);
		}
	}

	@Override
	public final void a(Throwable error) {
		AppLog.logInfo("throwable------" + error);
		if (api.loadListener != null) {
			api.loadListener.onResult(null, new AppException(ErrorCode.LOAD_FAILED));
		}

	}

	@Override
	protected final Object b(String responseBody) {
		AWSResponseGson response;
		AppLog.logInfo("response aapt body" + responseBody);
		Gson gson = new Gson();

		response = gson.fromJson(responseBody, AWSResponseGson.class);
		// For any code other than 1 nothing is saved, but the response is still returned.
		if (response.getCode() == 1)
			WeddingDataManager.saveWedding(response.getLoadWeddingData());
		return response;
	}

}
