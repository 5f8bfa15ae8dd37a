/*
 * A checked exception that carries an int code, which is zero when none is given.
 */
package com.calritia.invitation.error;

public final class AppException extends Exception {
	private int code ;

	public AppException(int code) {
		this.code = code;
	}

	public AppException() {}

	public final int getCode() {
		return code;
	}
}
