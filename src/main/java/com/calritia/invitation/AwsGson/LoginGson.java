package com.calritia.invitation.AwsGson;

/**
 * The login request sent to the service after a Facebook or Google sign-in.
 */
public class LoginGson {

	/**
	 * The fields are written only through the setters below, and any field left unset stays null.
	 */
	String emailId;
	String userName;
	String picUrl;
	/**
	 * The sign-in used: "fb" or "gmail".
	 */
	String via;

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setVia(String via) {
		this.via = via;
	}
}
