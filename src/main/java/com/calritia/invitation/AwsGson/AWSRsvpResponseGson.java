package com.calritia.invitation.AwsGson;

import com.calritia.invitation.dao.RsvpResponse;

/**
 * The service's answer to rsvpresponse: the guests' answers for one wedding.
 */
public class AWSRsvpResponseGson {

	/**
	 * Gson fills this from the answer, and it stays null when the answer carries no rsvpData.
	 */
	RsvpResponse[] rsvpData;

	public RsvpResponse[] getRsvpData() {
		return rsvpData;
	}
}
