package com.calritia.invitation.callback;

import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.error.AppException;

public interface RsvpSaveListener {

	void onResult2(AWSResponseGson loginResponse, AppException exception);

}
