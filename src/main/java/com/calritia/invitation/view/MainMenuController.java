/*
 * Builds the side ResideMenu for an activity with four items: create or edit invitation,
 * invitation list, rate the app, and login or logout. onClick tells the items apart by comparing
 * the clicked view with each stored item. Login state is read once, in the constructor, from
 * AppPreferences.getUserId, so it stays fixed for the controller's life. It sets the auth item's
 * label and whether creating is allowed. Clicking the auth item, whatever its label, wipes the
 * tables and preferences and then opens LoginActivity.
 */
package com.calritia.invitation.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.invitesu.invitation.R;
import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;
import com.special.ResideMenu.i;
import com.calritia.invitation.CreateWeddingActivity;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.LoginActivity;
import com.calritia.invitation.SlidingTabActivity;
import com.calritia.invitation.WeddingListActivity;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.util.AnalyticsTracker;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;

public final class MainMenuController implements View.OnClickListener{
	public ResideMenu menu;
	private final Activity activity;

	private boolean loggedIn = false;
	private ResideMenuItem createItem;
	private ResideMenuItem listItem;
	private ResideMenuItem rateItem;
	private ResideMenuItem authItem;


    public MainMenuController(Activity activity) {
		this.activity = activity;

			// attach to current activity;
		menu = new ResideMenu(this.activity);
		menu.setBackground(R.drawable.bg);
		menu.a(this.activity);
		menu.setMenuListener(this.menuListener);
		menu.setScaleValue(0.6f);
			
			// create menu items;
		createItem = new ResideMenuItem(this.activity,
				R.drawable.addmore, "Create Invitation");
		listItem = new ResideMenuItem(this.activity,
				R.drawable.chooseanother, "Invitation List");
		rateItem = new ResideMenuItem(this.activity, R.drawable.rateus, "Rate the App");
		// -1 is the AppPreferences default, so it means no user id was ever stored or it was
		// cleared; the Long is unboxed for this comparison.
		if(AppPreferences.getUserId() == -1l) {
			authItem = new ResideMenuItem(this.activity, R.drawable.rateus, "Login");
			loggedIn = false;
		} else {
			authItem = new ResideMenuItem(this.activity, R.drawable.rateus, "Logout");
			loggedIn = true;
		}
		
		createItem.setOnClickListener(this);
		listItem.setOnClickListener(this);
		rateItem.setOnClickListener(this);
		authItem.setOnClickListener(this);
		menu.a(createItem);
		menu.a(listItem);
		menu.a(rateItem);
		menu.a(authItem);
		// setSwipeDirectionDisable gets 1 here, and enableSwipe later passes 0.
		menu.setSwipeDirectionDisable(1);
	}

	/**
	 * Only the title changes; a click still runs the same create branch, which picks the screen
	 * from whether a wedding exists.
	 */
	public final void updateCreateItemTitle(boolean create) {
		if(create) {
			createItem.setTitle("Create Invitation");
		}
		else {
			createItem.setTitle("Edit Invitation");
		}
	}

	/**
	 * A field initializer runs before the constructor body, so menuListener is already set when
	 * setMenuListener reads it.
	 */
	private i menuListener = new MainMenuListener(this);

	public final void enableSwipe() {
		menu.setSwipeDirectionDisable(0);
	}

	@Override
	public final void onClick(View v) {

		if (v == createItem) {
			if(loggedIn) {
				Intent intent = null;
				CreateWedding createWedding = WeddingDataManager
						.getMyWedding();
				// With a stored wedding, SlidingTabActivity opens it by its weddingId; when
				// getMyWedding returns null, CreateWeddingActivity starts a new one.
				if (createWedding != null) {
					intent = new Intent(this.activity,
							SlidingTabActivity.class);
					intent.putExtra("weddingId", createWedding.getWeddingId());
				}
				else {
					 intent = new Intent(this.activity,
							CreateWeddingActivity.class);
				}
				this.activity.startActivity(intent);
			}
			else {
				Toast.makeText(this.activity, "Please Login to create your wedding invitation", Toast.LENGTH_LONG).show();
			}
		}
		else if (v == listItem) {
			Intent intent = new Intent(this.activity, WeddingListActivity.class);
			intent.putExtra("disableBack", 1);
			this.activity.startActivity(intent);
		}
		else if (v == rateItem) {
			// The click is recorded as category rateapp, action click, with an empty label, before
			// the store page for this package is opened.
			AnalyticsTracker.trackEvent(this.activity, "rateapp", "click", "");
			String appPackage = this.activity.getPackageName();
			AppLog.logInfo("appPackag---" + appPackage);
			// The market scheme needs a store app installed; with none, a toast says so.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
			try {
				this.activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this.activity, "No app store found.", Toast.LENGTH_LONG).show();
			}
		}
		else if (v == authItem) {
			// Order: tables are dropped, then preferences are cleared with a synchronous commit,
			// then empty tables are recreated, so LoginActivity starts from a blank state. finish
			// removes this activity from the back stack.
			DBConnection.dropAllTables();
			AppPreferences.clearAll();
			DBConnection.createAllTables();
			final Intent intent = new Intent(this.activity, LoginActivity.class);
			this.activity.startActivity(intent);
			this.activity.finish();
		}
	}
}
