// Stand-in for Google Play services' Api: an API that an API client (GoogleApiClient.Builder) is built
// with, by name.
package com.google.android.gms.common.api;

public final class Api {
	private final String name;

	public Api(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
