package com.calritia.invitation.AwsGson;

/**
 * The service's answer to saversvp; the app reads nothing from it.
 */
public class AWSUserResponseGson {
}
