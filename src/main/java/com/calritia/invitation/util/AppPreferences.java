/*
 * Keeps login and invitation state in one private SharedPreferences file through static getters
 * and setters: wedding code and id, email id, user id, referral code and a first-launch flag.
 * initialize must run before any other call, because it sets the preferences and editor fields
 * that every accessor reads, and without it they are null. Each setter writes through the one
 * shared editor and applies in the background. clearAll removes every key and commits at once.
 */
package com.calritia.invitation.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
	private static Context context;
	private static SharedPreferences preferences;
	private static SharedPreferences.Editor editor;
	private static String prefsName = "wedding_pref";
	private static int prefsMode = Activity.MODE_PRIVATE;
	
	private static String weddingCodeKey = "wedding_code";
	private static String defaultWeddingCode = "";
	
	private static String fbFirstNameKey = "fb_first_name";
	private static String defaultFbFirstName = "";
	
	private static String fbPicUrlKey = "fb_pic_url";
	private static String defaultFbPicUrl = "";
	
	// user id
	private static String userIdKey = "user_id";
	/**
	 * -1 marks "no user stored"; MainMenuController compares getUserId against -1 to decide
	 * whether someone is logged in.
	 */
	private static Long defaultUserId = -1L;
	
	// referral
	public static String referralCodeKey = "referral_code";
	private static String defaultReferralCode = "";
	
	private static String emailIdKey = "email_id";
	private static String defaultEmailId = "";
	
	private static String firstLaunchKey = "is_first_launch";
	/**
	 * True by default, so a fresh install reads as a first launch until setFirstLaunch(false) is
	 * stored.
	 */
	private static Boolean defaultFirstLaunch = true;
	
	private static String appVersionKey = "app_version";
	private static int defaultAppVersion = -1;
	
	public static void initialize(Context context) {
		AppPreferences.context = context;
		preferences = AppPreferences.context.getSharedPreferences(prefsName,
				prefsMode);
		editor = preferences.edit();
		editor.apply();
	}
	
	
	public static String getWeddingCode() {
		return preferences.getString(weddingCodeKey, defaultWeddingCode);
	}
	
	public static void setWeddingCode(String weddingCode) {
		editor.putString(weddingCodeKey, weddingCode);
		editor.apply();
	}
	public static void setWeddingId(Long weddingId) {
		// Stored under the literal key weddingId; no getter here reads it, so a reader must use
		// that exact string.
		editor.putLong("weddingId", weddingId);
		editor.apply();
	}
	public static Boolean getFirstLaunch() {
		return preferences.getBoolean(firstLaunchKey, defaultFirstLaunch);
	}
	
	public static void setFirstLaunch(Boolean firstLaunch) {
		editor.putBoolean(firstLaunchKey, firstLaunch);
		editor.apply();
	}
	
	public static String getEmailId() {
		return preferences.getString(emailIdKey, defaultEmailId);
	}
	
	public static void setEmailId(String emailId) {
		editor.putString(emailIdKey, emailId);
		editor.apply();
	}
	
	public static Long getUserId() {
		return preferences.getLong(userIdKey, defaultUserId);
	}
	
	public static void setUserId(Long userId) {
		editor.putLong(userIdKey, userId);
		editor.apply();
	}
	
	/**
	 * After clear, every getter falls back to its default, for example getUserId returns -1 and
	 * getFirstLaunch returns true.
	 */
	public static void clearAll() {
		editor.clear();
		// commit writes synchronously, so the wipe is finished before the call returns.
		editor.commit();
	}
	
	public static String getReferralCode() {
		return preferences.getString(referralCodeKey, defaultReferralCode);
	}

	public static void setReferralCode(String referralCode) {
		editor.putString(referralCodeKey, referralCode);
		editor.apply();
	}
}
