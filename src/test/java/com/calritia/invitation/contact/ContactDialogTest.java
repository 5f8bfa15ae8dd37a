/*
 * Tests the enquiry popup that the code screen's contact link opens, with a WeddingServer started
 * for each test. setUp builds CreateNewActivity, clicks the link and takes the newest popup window
 * from the application shadow. Every view lookup then goes through that popup's content view. A
 * successful send shows a thank-you toast and closes the popup. Invalid input shows a validation
 * toast, and a stopped server leaves the popup open with a connection toast.
 */
package com.calritia.invitation.contact;

import static com.calritia.invitation.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.calritia.invitation.CreateNewActivity;
import com.calritia.invitation.TestSupport;
import com.invitesu.invitation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import server.WeddingServer;

/** The enquiry form the code screen's "contact us" link opens, sent to the service. */
@RunWith(RobolectricTestRunner.class)
public class ContactDialogTest {
    private WeddingServer server;
    private PopupWindow popup;

    @Before
    public void setUp() throws IOException {
        // Each test gets its own server, and @After stops it even when the test fails.
        server = TestSupport.startServer();
        Activity activity = Robolectric.buildActivity(CreateNewActivity.class).setup().get();
        activity.findViewById(R.id.tv_create_new_invitation).performClick();
        // The latest popup is the one the click above just opened.
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void enquirySentStopsTheSpinnerAndClosesTheForm() throws Exception {
        assertTrue(popup.isShowing());
        // The email is left empty; a phone number with no email passes validation and the enquiry
        // is sent.
        fill("Asha", "", "98765"); // a phone number alone is enough
        send();
        assertEquals("Thank you, we will get in touch with you soon.", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }

    @Test
    public void formNeedsEmailOrPhoneAndAValidEmail() throws Exception {
        fill("Asha", "", "");
        // The button is clicked directly, not through send(), because a validation failure shows
        // no spinner and send() would wait for one.
        find(R.id.fl_send).performClick();
        assertEquals("Please enter either email or phone number.", ShadowToast.getTextOfLatestToast());
        // A phone number is given, yet an email with no domain suffix is still rejected, so any
        // email that is filled in must be valid on its own.
        fill("Asha", "asha@mail", "98765");
        find(R.id.fl_send).performClick();
        assertEquals("Please enter a valid email address.", ShadowToast.getTextOfLatestToast());
        // The spinner stays GONE here, which shows that validation failed before any request was
        // made.
        assertEquals(View.GONE, find(R.id.rl_progress_layout).getVisibility());
    }

    @Test
    public void serviceDownKeepsTheFormWithAToast() throws Exception {
        // Stopping the server before sending makes the request fail, so the error path runs
        // instead of the thank-you path.
        server.stop();
        fill("Asha", "asha@mail.example", "");
        send();
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
    }

    private View find(int id) {
        return popup.getContentView().findViewById(id);
    }

    private void fill(String name, String email, String phone) {
        ((EditText) find(R.id.et_name)).setText(name);
        ((EditText) find(R.id.et_email)).setText(email);
        ((EditText) find(R.id.et_phone)).setText(phone);
    }

    /** Sends the form; waits until the spinner it shows stops (the service answered). */
    private void send() throws InterruptedException {
        // The spinner is looked up before the click so its state can be checked right after it.
        View spinner = find(R.id.rl_progress_layout);
        find(R.id.fl_send).performClick();
        // The spinner is already visible when the click returns, so it is shown before the
        // request's answer arrives.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // The wait ends once the answer hides the spinner. The next assertion pins that hidden
        // state to GONE rather than INVISIBLE.
        idleUntil(() -> spinner.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, spinner.getVisibility());
    }
}
