/*
 * Saves a referrer string taken from a broadcast's extras into the private wedding_pref
 * preferences, under AppPreferences.referralCodeKey.
 */
package com.calritia.invitation.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

public class WeddingCodeReceiver extends BroadcastReceiver {

    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private String prefName = "wedding_pref";
    private int prefMode = Context.MODE_PRIVATE;

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle extras = intent.getExtras();
        String referrer = extras != null ? extras.getString("referrer") : null;

        // Only non-null referrers shorter than 10 characters are saved, and longer or missing ones
        // leave the stored code unchanged. Example: a 9-character referrer is saved, but a
        // 10-character one is not.
        if (referrer != null && referrer.length() < 10) {
            prefs = context.getSharedPreferences(prefName, prefMode);
            editor = prefs.edit();
            editor.putString(AppPreferences.referralCodeKey, referrer);
            // commit writes synchronously, so the code is stored before onReceive returns.
            editor.commit();
        }

        // Logs the referrer in every case, including when it is null or too long to save.
        Log.w("TEST", "Referrer is: " + referrer);
    }
}
