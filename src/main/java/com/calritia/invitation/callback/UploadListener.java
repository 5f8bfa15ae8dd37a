/*
 * Receives an upload outcome: UploadHandler passes the parsed response with null, or null with an
 * AppException.
 */
package com.calritia.invitation.callback;

import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.error.AppException;

public interface UploadListener {

	void onResult(AWSResponseGson awsResponseGson, AppException e);

}
