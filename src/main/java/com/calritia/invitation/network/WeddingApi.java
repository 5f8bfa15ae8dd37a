/*
 * Builds the wedding service requests and routes each reply to one of the listeners held here.
 * Each request method creates a new handler that keeps this instance and reads the matching
 * package-private listener field when the reply arrives. A listener must therefore be set before
 * its results are expected, and two requests of the same kind report to the same listener. Every
 * URL starts from serviceUrl(), and JSON bodies are wrapped as UTF-8 StringEntity objects and
 * posted through ApiClient.
 */
package com.calritia.invitation.network;

import com.b.a.a.q;
import com.calritia.invitation.callback.CreateWeddingListener;
import com.calritia.invitation.callback.ErrorListener;
import com.calritia.invitation.callback.LoginCallback;
import com.calritia.invitation.callback.RsvpResponseListener;
import com.calritia.invitation.callback.RsvpSaveListener;
import com.calritia.invitation.callback.UploadListener;
import com.calritia.invitation.callback.WeddingLoadListener;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.AppPreferences;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public final class WeddingApi {

	/**
	 * There is one listener per request kind. The handlers in this package read these fields
	 * directly, and a null field drops that kind of result without notice.
	 */
	WeddingLoadListener loadListener;

	UploadListener uploadListener;

	ErrorListener errorListener;

	RsvpResponseListener rsvpListener;

	RsvpSaveListener rsvpSaveListener;

	LoginCallback loginListener;

	CreateWeddingListener createListener;

	/** The service address: system property invitation.service.url, read at each call; else this default. */
	static String serviceUrl() {
		return System.getProperty("invitation.service.url", "http://api.wedding-host.example/WeddingService/api/wedding/");
	}

	public final void setUploadListener(UploadListener uploadListener) {
		this.uploadListener = uploadListener;
	}

	public final void setErrorListener(ErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	public final void setRsvpListener(RsvpResponseListener rsvpListener) {
		this.rsvpListener = rsvpListener;
	}

	public final void setRsvpSaveListener(RsvpSaveListener rsvpSaveListener) {
		this.rsvpSaveListener = rsvpSaveListener;
	}

	public final void setLoginListener(LoginCallback loginListener) {
		this.loginListener = loginListener;
	}

	public final void setLoadListener(WeddingLoadListener loadListener) {
		this.loadListener = loadListener;
	}

	public final void loadWedding(String weddingCode) {
		// Characters other than letters, digits, underscore and hyphen are stripped from the code,
		// so "AB 12/x" becomes "AB12x". The equality test uses the unstripped code, and for that
		// one hard-coded code a fixed user id is sent instead of the stored email.
		String url = serviceUrl() + "load?weddingCode="
				+ weddingCode.replaceAll("[^a-zA-Z0-9_-]", "") + "&userId="
				+ (weddingCode.equals("ASD123") ? "demo@mail.example" : AppPreferences.getEmailId());
		AppLog.logInfo("url------" + url);
		// WeddingLoadHandler stores the loaded wedding when the code is 1 and reports to
		// loadListener.
		ApiClient.get(url, new WeddingLoadHandler(this));
	}

	public final void login(String payLoad) {

		// Java requires every platform to support UTF-8, so in practice this catch does not run
		// and the entity is set.
		StringEntity entity = null;
		try {
			entity = new StringEntity(payLoad, "UTF-8");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// LoginHandler saves the returned user and weddings on code 1 and reports to
		// loginListener.
		ApiClient.post(serviceUrl() + "login", entity, "application/json",
				new LoginHandler(this));

	}

	public final void sendEnquiry(String json) {
		StringEntity entity = null;
		try {
			entity = new StringEntity(json, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ApiClient.post(serviceUrl() + "enquiry", entity, "application/json", new EnquiryHandler(this));
	}

	public final void setCreateListener(CreateWeddingListener listener) {
		createListener = listener;
	}

	/**
	 * The reply goes through UserInfoHandler, so the outcome reaches errorListener, not
	 * rsvpSaveListener.
	 */
	public final void saveRsvp(String json) {
		AppLog.logInfo("user response" + json);
		StringEntity entity = null;
		try {
			entity = new StringEntity(json, "UTF-8");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ApiClient.post(serviceUrl() + "saversvp", entity, "application/json",
				new UserInfoHandler(this));
	}

	public final void getRsvpResponse(String weddingCode, String userEmailId) {
		q params = new q();
		params.a("weddingCode", weddingCode);
		params.a("userId", userEmailId);

		AppLog.logInfo("url--" + serviceUrl() + "rsvpresponse?" + params);
		ApiClient.get(serviceUrl() + "rsvpresponse?" + params, new RsvpResponseHandler(this));
	}

	public final void createWedding(String weddingJson) {
		StringEntity entity = null;

		try {
			entity = new StringEntity(weddingJson, "UTF-8");
			AppLog.logInfo("json-----" + weddingJson);
		} catch (UnsupportedEncodingException e) {
		}
		// createWedding and uploadWedding identify the user by the stored email in an id query
		// parameter, while loadWedding puts it in userId.
		String url = serviceUrl() + "createwedding?id=" + AppPreferences.getEmailId();

		AppLog.logInfo("url--" + url);
		// CreateWeddingHandler also stores the created wedding when the reply's code is 1.
		ApiClient.post(url, entity, "application/json", new CreateWeddingHandler(this));

	}

	public final void uploadWedding(String weddingJson) {
		StringEntity entity = null;
		try {
			entity = new StringEntity(weddingJson, "UTF-8");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String url = serviceUrl() + "upload?id=" + AppPreferences.getEmailId();
		AppLog.logInfo("url--" + url);
		AppLog.logInfo("json---" + weddingJson);
		// UploadHandler stores nothing, and the result goes only to uploadListener.
		ApiClient.post(url, entity, "application/json", new UploadHandler(this));
	}
}
