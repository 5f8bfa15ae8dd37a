package com.calritia.invitation.util;

import android.util.Log;

public final class AppLog {
    private static final Boolean debugEnabled = true;

    public static void logInfo(String s) {
        if (debugEnabled.booleanValue()) {
            Log.i("wedding", s);
        }
    }

    public static void logError(String s) {
        if (debugEnabled.booleanValue()) {
            Log.e("wedding", s);
        }
    }
}
