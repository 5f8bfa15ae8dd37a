/*
 * Handles the reply to createwedding. b parses the body with Gson and, when the code is 1, stores
 * the created wedding through WeddingDataManager, then returns the parsed response. a(Object)
 * forwards only the create-wedding part to createListener. a(Throwable) reports CREATE_FAILED
 * instead.
 */
package com.calritia.invitation.network;

import com.b.a.a.i;
import com.google.gson.Gson;
import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.rsvp.ErrorCode;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.WeddingDataManager;

final class CreateWeddingHandler extends i {

	final WeddingApi api;

	CreateWeddingHandler(WeddingApi api) {
		super();
		this.api = api;
	}

	@Override
	public final void a(Object data) {
		AWSResponseGson createResponseGson = (AWSResponseGson) data;
		// The listener is read when the result is delivered, so one set or cleared after the
		// request was sent still decides who is told.
		if (api.createListener != null) {
			api.createListener.onResult(createResponseGson.getCreateWeddingData(), null);
		}

	}

	@Override
	public final void a(Throwable error) {

		if (api.createListener != null) {
			api.createListener.onResult(null, new AppException(ErrorCode.CREATE_FAILED));
		}

	}

	@Override
	protected final Object b(String responseBody) {
		AWSResponseGson awsResponse;
		Gson gson = new Gson();
		AppLog.logInfo("responce-------" + responseBody);
		awsResponse = gson.fromJson(responseBody, AWSResponseGson.class);

		if (awsResponse.getCode() == 1)
			WeddingDataManager.saveCreateWedding(awsResponse.getCreateWeddingData());

		return awsResponse;
	}
}
