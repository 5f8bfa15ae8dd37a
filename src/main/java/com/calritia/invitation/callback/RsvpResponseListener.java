/*
 * Receives an RSVP response lookup: RsvpResponseHandler passes the parsed response with null, or
 * null with an AppException.
 */
package com.calritia.invitation.callback;

import com.calritia.invitation.AwsGson.AWSRsvpResponseGson;
import com.calritia.invitation.error.AppException;

public interface RsvpResponseListener {
	void onResult(AWSRsvpResponseGson response, AppException exception);	
}
