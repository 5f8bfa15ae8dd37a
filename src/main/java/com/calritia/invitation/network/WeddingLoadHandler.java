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
		AWSResponseGson aptGson = (AWSResponseGson) data;
		AppLog.logInfo("getAppointment success");

		if (api.loadListener != null) {
			api.loadListener.onResult(aptGson, null);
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
		AWSResponseGson appointmentRes;
		AppLog.logInfo("response aapt body" + responseBody);
		Gson gson = new Gson();

		appointmentRes = gson.fromJson(responseBody, AWSResponseGson.class);
		if (appointmentRes.getCode() == 1)
			WeddingDataManager.saveWedding(appointmentRes.getLoadWeddingData());
		return appointmentRes;
	}

}
