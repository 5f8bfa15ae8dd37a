/*
 * Handles the login reply. b parses it with Gson and, only when the code is 1, saves the user and
 * then, if present, that user's own wedding and subscribed weddings through WeddingDataManager.
 * a(Object) casts its argument and passes it whole to loginListener with a null error.
 * a(Throwable) logs the error and reports LOAD_FAILED.
 */
package com.calritia.invitation.network;

import com.b.a.a.i;
import com.google.gson.Gson;
import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.AwsGson.UserGson;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.rsvp.ErrorCode;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.WeddingDataManager;

final class LoginHandler extends i {

	final WeddingApi api;

	LoginHandler(WeddingApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void a(Object data) {
		AWSResponseGson response = (AWSResponseGson) data;
		AppLog.logInfo("getAppointment success");

		if (api.loginListener != null) {
			api.loginListener.onResult(response, null);
		}
	}

	@Override
	public final void a(Throwable error) {
		AppLog.logInfo("throwable------" + error);
		if (api.loginListener != null) {
			api.loginListener.onResult(null, new AppException(ErrorCode.LOAD_FAILED));
		}

	}

	@Override
	protected final Object b(String responseBody) {

		AppLog.logInfo("response aapt body" + responseBody);
		Gson gson = new Gson();

		AWSResponseGson data = gson.fromJson(responseBody,AWSResponseGson.class);
		
		// For any other code nothing is stored, but the parsed response is still returned.
		if (data.getCode() == 1) {
			UserGson loginData =data.getLoginData();
			WeddingDataManager.saveUser(loginData);
			// These null checks let a user without a wedding, or without subscriptions, be saved
			// without storing anything for that part.
			if (loginData.getWedding() != null)
				WeddingDataManager.saveWedding(loginData.getWedding());
			if (loginData.getSubscribedWeddings() != null)
				WeddingDataManager.saveWeddings(loginData.getSubscribedWeddings());
		}
		
		return data;
	}

}
