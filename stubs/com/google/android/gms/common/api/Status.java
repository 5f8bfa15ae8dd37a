// Stand-in for Google Play services' Status: a result's status code (0 success, more is a failure) and
// message. e() = isSuccess, f() = getStatusCode, c() = getStatusMessage.
package com.google.android.gms.common.api;

public final class Status implements w {
	private final int code;
	private final String message;

	public Status(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public boolean e() {
		return code <= 0;
	}

	public int f() {
		return code;
	}

	public String c() {
		return message;
	}

	@Override
	public String toString() {
		return "Status{statusCode=" + code + ", statusMessage=" + message + "}";
	}
}
