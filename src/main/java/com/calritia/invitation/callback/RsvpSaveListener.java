/*
 * Callback that takes an AWSResponseGson response and an AppException for the outcome of saving an
 * RSVP.
 */
package com.calritia.invitation.callback;

import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.error.AppException;

public interface RsvpSaveListener {

	void onRsvpSaved(AWSResponseGson response, AppException exception);

}
