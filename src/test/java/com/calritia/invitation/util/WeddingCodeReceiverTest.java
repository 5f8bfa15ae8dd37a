/*
 * Sends the install-referrer broadcast to the application and checks the referral code the
 * receiver writes to AppPreferences. A six-character referrer is stored, while a ten-character one
 * leaves the code empty.
 */
package com.calritia.invitation.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The install referrer, delivered by the manifest's receiver: a short one is the referral code. */
@RunWith(RobolectricTestRunner.class)
public class WeddingCodeReceiverTest {

    @Test
    public void shortReferrerIsStoredAsTheReferralCode() {
        install("ab12cd");
        assertEquals("ab12cd", AppPreferences.getReferralCode());
    }

    @Test
    public void referrerOfTenCharactersIsNotStored() {
        install("utm_source");
        assertEquals("", AppPreferences.getReferralCode());
    }

    private static void install(String referrer) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        // sendBroadcast only queues delivery. Idling the main looper runs the receiver before the
        // assertions read the preferences.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
