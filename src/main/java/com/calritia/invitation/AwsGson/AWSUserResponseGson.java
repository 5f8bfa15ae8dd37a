package com.calritia.invitation.AwsGson;

/**
 * The service's answer to saversvp: the common answer, of which the app reads the code, 1 for
 * success.
 */
public class AWSUserResponseGson extends AWSResponseGson {
}
