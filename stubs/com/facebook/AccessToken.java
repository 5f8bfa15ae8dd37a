// Stand-in for the Facebook SDK's AccessToken: here it holds the signed-in account itself (id, name,
// email, from the sign-in result Intent), which GraphRequest.newMeRequest gives back.
package com.facebook;

public final class AccessToken {
	final String userId;
	final String name;
	final String email;

	AccessToken(String userId, String name, String email) {
		this.userId = userId;
		this.name = name;
		this.email = email;
	}
}
