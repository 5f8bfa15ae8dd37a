package com.calritia.invitation.rsvp;

/**
 * Codes carried by AppException; 0 is left for an AppException made without one.
 */
public final class ErrorCode {
	/**
	 * New codes must stay distinct and above 0.
	 */
	public static final int LOAD_FAILED = 1;
	public static final int CREATE_FAILED = 2;
	public static final int REQUEST_FAILED = 3;
	public static final int ADDRESS_NOT_FOUND = 4;
}
