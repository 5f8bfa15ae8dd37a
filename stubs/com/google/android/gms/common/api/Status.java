// Stand-in for Google Play services' Status: a result's status code (0 success, more is a failure) and
// message.
package com.google.android.gms.common.api;

public final class Status implements Result {
	private final int code;
	private final String message;

	public Status(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public boolean isSuccess() {
		return code <= 0;
	}

	public int getStatusCode() {
		return code;
	}

	public String getStatusMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "Status{statusCode=" + code + ", statusMessage=" + message + "}";
	}
}
