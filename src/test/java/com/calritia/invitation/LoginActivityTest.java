/*
 * Runs LoginActivity against a local WeddingServer started fresh for each test, with
 * WeddingDataManager bound to that test's database. The provider sign-in screens never run. Each
 * test clicks a login icon and then hands LoginActivity the provider's answer through
 * Robolectric's receiveResult. The cases are: a Facebook sign-in that ends on the wedding list, a
 * Google sign-in with the server stopped, a cancelled sign-in, and a Facebook answer that has no
 * email.
 */
package com.calritia.invitation;

import static com.calritia.invitation.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calritia.invitation.network.WeddingApi;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;
import com.invitesu.invitation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import server.WeddingServer;

/** Sign-in with the Facebook and Google stand-in accounts against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Started in setUp and stopped in tearDown, which also clears the system properties that point
     * the app at it.
     */
    private WeddingServer server;

    @Before
    public void setUp() throws IOException {
        // Has to run before any WeddingDataManager access, because each test gets a new database
        // while the DAO fields are static.
        TestSupport.useCurrentDatabase();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void facebookSignInFromTheSideMenuOpensTheListOfTheUsersWeddings() throws Exception {
        // Earlier, on another device, this user opened the demo wedding.
        AppPreferences.setEmailId("ravi@mail.example");
        // The list check at the end rests on this load, made while this email is set: after
        // sign-in, its first row shows the bride "Priya".
        new WeddingApi().loadWedding("asd123");
        idleUntil(() -> WeddingDataManager.findWeddingByCode("asd123") != null);
        // Clearing the preferences signs the app out again, so the home page's side menu offers
        // "Login".
        AppPreferences.clearAll();
        HomePageActivity home = HomePageActivityTest.open(WeddingDataManager.findWeddingByCode("asd123").getWeddingId());

        HomePageActivityTest.menuItem(home, "Login").performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.iv_login_facebook).performClick();
        // Delivers RESULT_OK with id, name and email extras to the activity started by the
        // Facebook icon, as that screen's answer.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("id", "42").putExtra("name", "Ravi").putExtra("email", "ravi@mail.example"));
        // The sign-in is saved over the network, so the test waits until LoginActivity finishes.
        idleUntil(login::isFinishing);

        assertEquals("ravi@mail.example", AppPreferences.getEmailId());
        // The user row stored under the id kept in the preferences carries the name from the
        // provider's answer.
        assertEquals("Ravi", WeddingDataManager.userDao.load(AppPreferences.getUserId()).getUserName());
        Intent list = shadowOf(login).getNextStartedActivity();
        assertEquals(WeddingListActivity.class.getName(), list.getComponent().getClassName());
        ListView weddings = (ListView) Robolectric.buildActivity(WeddingListActivity.class, list).setup().get()
                .findViewById(R.id.lv_weddings);
        assertEquals("Priya", ((TextView) weddings.getChildAt(0).findViewById(R.id.choose_another_bride_text)).getText().toString());
    }

    @Test
    public void googleSignInWithTheServiceDownShowsAToastAndStays() throws Exception {
        // Stopping the server before the click makes the login request fail.
        server.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_login_google).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("email", "asha@mail.example").putExtra("name", "Asha"));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Login failed, please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // -1 is what getUserId gives when no user id has been stored.
        assertEquals(-1L, (long) AppPreferences.getUserId());
        assertEquals(View.GONE, login.findViewById(R.id.rl_progress_layout).getVisibility());
    }

    @Test
    public void cancelledSignInHidesTheSpinnerAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_login_facebook).performClick();
        // The progress layout shows as soon as the icon is clicked, before any answer arrives.
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_progress_layout).getVisibility());
        // A cancelled answer carries no data intent at all.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        assertEquals(View.GONE, login.findViewById(R.id.rl_progress_layout).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void facebookAccountWithoutEmailIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_login_facebook).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("id", "42").putExtra("name", "Ravi"));
        // No network call is waited for here, so one run of the main looper is enough for the
        // toast to be posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please choose a valid email address.", ShadowToast.getTextOfLatestToast());
        // A count of zero shows that no user row was stored for the refused account.
        assertEquals(0, WeddingDataManager.userDao.count());
    }
}
