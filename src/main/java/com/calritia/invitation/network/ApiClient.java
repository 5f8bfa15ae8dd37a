/*
 * Sends the GET and POST requests made by WeddingApi through one static a_2 instance. Before it
 * passes the url, optional body, content type and handler, it calls that instance's no-argument
 * a().
 */
package com.calritia.invitation.network;

import com.b.a.a.a_2;
import com.b.a.a.g;
import com.b.a.a.r;

import org.apache.http.HttpEntity;

public final class ApiClient {
	/**
	 * One instance is created at class load and shared by every caller and thread.
	 */
	private static a_2 client = new a_2();

	public static void get(String url, g responseHandler) {
		client.a();
		client.a(url, responseHandler);
	}

	public static void post(String url, HttpEntity entity, String type, r responseHandler) {
		client.a();
		client.a(url, entity, type, responseHandler);
	}
}
