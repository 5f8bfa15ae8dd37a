/*
 * Receives a login outcome: LoginHandler passes the parsed AWSResponseGson with a null error, or
 * null with an AppException.
 */
package com.calritia.invitation.callback;

import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.error.AppException;

public interface LoginCallback {
	void onResult(AWSResponseGson response, AppException e);
}
