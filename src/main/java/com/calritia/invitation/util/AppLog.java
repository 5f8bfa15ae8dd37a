/*
 * Writes info and error messages to the Android log under the tag wedding. Both methods check a
 * constant that is true here, so every call logs.
 */
package com.calritia.invitation.util;

import android.util.Log;

public final class AppLog {
    private static final boolean debugEnabled = true;

    public static void logInfo(String message) {
        if (debugEnabled) {
            Log.i("wedding", message);
        }
    }

    public static void logError(String message) {
        if (debugEnabled) {
            Log.e("wedding", message);
        }
    }
}
