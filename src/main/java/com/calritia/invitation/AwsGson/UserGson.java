package com.calritia.invitation.AwsGson;

import com.calritia.invitation.gson.WeddingGson;

import java.util.ArrayList;

/**
 * The signed-in user as the service's login answers it, with their own and subscribed weddings.
 */
public class UserGson {

	/**
	 * This is boxed, so an answer without a userId leaves it null rather than 0.
	 */
	Long userId;
	String userName;
	String emailId;
	String picUrl;
	/**
	 * The user's own wedding, which is null when the answer carries none; subscribedWeddings holds
	 * the others.
	 */
	WeddingGson wedding;
	ArrayList<WeddingGson> subscribedWeddings;

	public Long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public WeddingGson getWedding() {
		return wedding;
	}

	public ArrayList<WeddingGson> getSubscribedWeddings() {
		return subscribedWeddings;
	}
}
