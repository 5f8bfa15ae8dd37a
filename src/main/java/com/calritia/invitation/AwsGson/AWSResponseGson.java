/*
 * Holds one server reply as plain fields: login user data, wedding data under two separate fields,
 * created-wedding data, a status string, an integer code and a message. Nothing is validated or
 * derived, so each getter returns exactly what its setter last stored.
 */
package com.calritia.invitation.AwsGson;

import com.calritia.invitation.gson.CreateWeddingGson;
import com.calritia.invitation.gson.WeddingGson;

public class AWSResponseGson {

	UserGson loginData;
	WeddingGson resultdata;
	WeddingGson loadWeddingData;
	CreateWeddingGson createWeddingData;
	String status; 
	/**
	 * code starts at 0 and message at null; every other field stays null until its setter runs.
	 */
	int code = 0;
	
	String message = null;
	 
	public UserGson getLoginData() {
		return loginData;
	}

	public void setLoginData(UserGson loginData) {
		this.loginData = loginData;
	}

	public WeddingGson getResultdata() {
		return resultdata;
	}

	public void setResultdata(WeddingGson resultdata) {
		this.resultdata = resultdata;
	}

	public CreateWeddingGson getCreateWeddingData() {
		return createWeddingData;
	}

	public void setCreateWeddingData(CreateWeddingGson createWeddingData) {
		this.createWeddingData = createWeddingData;
	}

	public String getStatus() {
		return status;
	}

	public WeddingGson getLoadWeddingData() {
		return loadWeddingData;
	}

	public void setLoadWeddingData(WeddingGson loadWeddingData) {
		this.loadWeddingData = loadWeddingData;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	/**
	 * Returns the same String as getStatus; the is prefix does not make it a boolean.
	 */
	public String isStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	} 
}
