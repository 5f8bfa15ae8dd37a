/*
 * Application class that opens the app's SQLite database through greenDAO at start-up, prepares
 * its tables and exposes a shared DaoSession and other helpers through static members. daoSession,
 * screenWidth and screenHeight are set only in onCreate, so the static getters are useful only
 * after it has run. It also configures the global ImageLoader, caches analytics trackers per
 * TrackerId, and offers density-based size helpers and a no-internet dialog.
 */
package com.calritia.invitation;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.a.a.h;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.invitesu.invitation.R;
import com.calritia.invitation.dao.DaoMaster;
import com.calritia.invitation.dao.DaoSession;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.AppPreferences;

import java.util.HashMap;

public class DBConnection extends Application {
	private static DaoSession daoSession;
	private static SQLiteDatabase database;
	private static DaoMaster daoMaster;

	/**
	 * Returns null until onCreate has created the session.
	 */
	public static DaoSession getDaoSession() {
		return daoSession;
	}

	/**
	 * Failures are logged under the "wedding" tag and swallowed, so start-up continues.
	 */
	public static void dropAllTables(){
		try
		{
			DaoMaster.dropAllTables(database, true);
		}
		catch(Exception e){
			Log.e("wedding", "not able to drop tables"+e);
		}
	}

	/**
	 * Like the drop, a failure here is only logged and start-up continues.
	 */
	public static void createAllTables()
	{
		try{
			DaoMaster.createAllTables(database, true);
		}
		catch(Exception e){
			Log.e("wedding", "not able to create tables---",e);
		}
	}
	public static Boolean isNetworkAvailable(
			Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// True only when an active network exists and reports itself connected; no active network
		// gives false.
		return networkInfo != null && networkInfo.isConnected();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		b.a.a.a.b_2.a(this, new h());

		// The database is opened writable first because the table drop and create below work on
		// it.
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "invitesu-db", null);
		database = helper.getWritableDatabase();
		daoMaster = new DaoMaster(database);
		AppPreferences.initialize(this);

		// When the "update" flag in the com.calritia preferences is true, every table is dropped
		// and recreated empty; otherwise createAllTables only adds tables that are missing.
		boolean isupdate = getSharedPreferences("com.calritia",MODE_PRIVATE)
				.getBoolean("update", false);
		AppLog.logInfo("isupdate-------"+isupdate);

		if(isupdate ) {
			dropAllTables();
		}
		createAllTables();


		// Create global configuration and initialize ImageLoader with this configuration
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_icon )
				.showImageForEmptyUri(R.drawable.default_icon )
				.showImageOnFail(R.drawable.default_icon )
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new SimpleBitmapDisplayer())
				.build();


		// Each image URI keeps one size in the memory cache. The options above, with default_icon
		// for loading, empty and failed images and 2-byte RGB_565 pixels, become the default for
		// every display call.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
				.denyCacheImageMultipleSizesInMemory()
				.defaultDisplayImageOptions(options)
				.writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);

		// The session is created after the tables exist; this is what getDaoSession hands out.
		daoSession = daoMaster.newSession();

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Raw pixel size of the display, read once here; CreateNewActivity compares screenHeight
		// against 800.
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		AppLog.logInfo("asdfasdf----"+screenHeight);

	}

	/**
	 * Synchronized so concurrent callers cannot each create a tracker for the same id; each
	 * TrackerId gets one tracker, made on first request and reused afterwards.
	 */
	public final synchronized Tracker getTracker(TrackerId trackerId) {
		if (!trackers.containsKey(trackerId)) {

			Tracker tracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
			trackers.put(trackerId, tracker);
		}
		return trackers.get(trackerId);
	}

	HashMap<TrackerId, Tracker> trackers = new HashMap<TrackerId, Tracker>();

	public static int screenWidth;
	public static int screenHeight;

	public static int getDisplayDensity(WindowManager windowManager){
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		return displayMetrics.densityDpi;
	}
	public static int scaleForDensity(WindowManager windowManager, int designSize){
		// Scales a size designed for 450 dpi to this display: 90 at 480 dpi gives 90 / 450 * 480 =
		// 96, with fractions truncated.
		double designDPI = 450;
		double value = designSize/designDPI * getDisplayDensity(windowManager);
		return Double.valueOf(value).intValue();
	}
	public static int getLargeIconSize(WindowManager windowManager){
		// At 480 dpi this gives 150 px; the small icon below gives 100 px (100.032 truncated).
		return  Double.valueOf(0.3125 * getDisplayDensity(windowManager)).intValue();
	}

	public static int getSmallIconSize(WindowManager windowManager){
		return  Double.valueOf(0.2084 * getDisplayDensity(windowManager)).intValue();
	}

	/**
	 * Shows an alert with the header logo and one OK button handled by NoInternetOkListener; the
	 * context has to be one that can show a dialog, such as an Activity.
	 */
	public static void showNoInternetDialog(Context context){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

		Drawable drawable = ContextCompat.getDrawable(context, R.drawable.header_logo);

		alertDialogBuilder.setTitle(" No Internet!!").setIcon(drawable).setMessage("Please connect to edit your pictures");
		alertDialogBuilder.setPositiveButton("OK", new NoInternetOkListener());
		alertDialogBuilder.show();
	}

}
