// Stand-in for Google Play services' ConnectionResult: why an API client could not connect (a value).
// The stand-in client always connects, so none is made by the stand-ins themselves.
package com.google.android.gms.common;

public final class ConnectionResult {
	private final int errorCode;

	public ConnectionResult(int errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public String toString() {
		return "ConnectionResult{errorCode=" + errorCode + "}";
	}
}
