package com.calritia.invitation.AwsGson;

/**
 * The service's answer to saversvp; the app reads its code, 1 for success.
 */
public class AWSUserResponseGson {
	int code = 0;

	public int getCode() {
		return code;
	}
}
