/*
 * Exercises the RSVP page of HomePageActivity from a guest's side, then RsvpResponseActivity from
 * the couple's side, against a local WeddingServer. setUp saves wedding 1 with code "asd123",
 * whose RSVP asks questions 1, 3 and 6. It then signs in as user 5, Asha, opens the home page on
 * wedding 1 and taps the RSVP item, so each test starts with the question rows built in
 * ll_rsvp_questions. The first test answers and then reads the couple's counts and guest list. The
 * second checks that stored answers are replaced on each submit and that refused and failed sends
 * both toast "not sent".
 */
package com.calritia.invitation;

import static com.calritia.invitation.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.User;
import com.calritia.invitation.dao.UserRsvpResponse;
import com.calritia.invitation.gson.WeddingGson;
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

/** A guest answers the RSVP on the wedding's home (the demo wedding's code on the stand-in service); the couple reads it. */
@RunWith(RobolectricTestRunner.class)
public class RsvpTest {
    private WeddingServer server;
    /**
     * Set in setUp: the home page opened on wedding 1, and the container whose children are the
     * question rows in asked order.
     */
    private HomePageActivity home;
    private ViewGroup questions;

    @Before
    public void setUp() throws IOException {
        TestSupport.useCurrentDatabase();
        server = TestSupport.startServer();
        // Creator id 0; the first test switches the signed-in user to 0 to see the couple's side.
        WeddingGson wedding = TestSupport.wedding(1, "asd123", 0);
        // Replaces TestSupport's default "1,6,7", so the rows are questions 1, 3 and 6 plus
        // Attending.
        wedding.getRsvp().setQuestionIds("1,3,6");
        WeddingDataManager.saveWedding(wedding);
        // User 5 is not the creator 0, so this user sees the guest form.
        AppPreferences.setUserId(5L);
        AppPreferences.setEmailId("asha@mail.example");
        WeddingDataManager.userDao.insert(new User(5L, "Asha", "asha@mail.example", ""));
        home = Robolectric.buildActivity(HomePageActivity.class, new Intent().putExtra("weddingId", 1L)).setup().get();
        rsvpItem().performClick();
        // Idling after the click lets the RSVP page build its views before findViewById looks for
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        questions = home.findViewById(R.id.ll_rsvp_questions);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void guestAnswersAndTheCoupleSeesCountsAndGuests() throws Exception {
        assertEquals("Call Meera", ((TextView) home.findViewById(R.id.tv_rsvp_contact)).getText().toString());
        // Row 0 is question 1 (a switch), row 1 question 3 (a date-time field), row 2 question 6
        // (a number field).
        assertEquals(4, questions.getChildCount()); // the three asked and Attending
        ((Switch) questions.getChildAt(0)).setChecked(true); // non-veg
        questions.getChildAt(1).performClick();
        ((DatePicker) picker("datepicker")).updateDate(2027, 1, 12);
        ok("datepicker");
        TimePicker time = (TimePicker) picker("timepicker");
        time.setHour(10);
        time.setMinute(30);
        ok("timepicker");
        // Date and time are joined with "__", and hour 10, minute 30 shows as "10:30 AM".
        assertEquals("12 Feb 2027__10:30 AM", ((TextView) questions.getChildAt(1)).getText().toString());
        ((EditText) questions.getChildAt(2)).setText("3");
        submit();
        assertEquals("Your RSVP has been sent.", ShadowToast.getTextOfLatestToast());

        AppPreferences.setUserId(0L); // the couple
        rsvpItem().performClick();
        FragmentActivity couple = Robolectric.buildActivity(RsvpResponseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = couple.findViewById(R.id.response_list_view);
        // The response list is filled after a network fetch, so the test waits for its adapter.
        idleUntil(() -> list.getAdapter() != null);
        // ListView creates its child rows only when laid out; without this, getChildAt returns
        // null.
        layOut(list);
        assertEquals("1", count(list, 0, R.id.no_count)); // non-veg
        assertEquals("1", count(list, 1, R.id.yes_count)); // arriving on the wedding day
        // The expected count keeps the trailing space the row shows.
        assertEquals("3 ", count(list, 2, R.id.no_count));
        list.getChildAt(0).findViewById(R.id.complete_response_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView guests = couple.findViewById(R.id.answers_list);
        layOut(guests);
        assertEquals("Asha", ((TextView) guests.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Back from the guest list returns to the counts list; it does not close the activity.
        couple.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(couple.findViewById(R.id.response_list_view).isShown());
        assertFalse(couple.isFinishing());
    }

    @Test
    public void answersAreReplacedAndARefusedOrFailedSendSaysNotSent() throws Exception {
        ((EditText) questions.getChildAt(2)).setText("2");
        submit();
        CreateWedding wedding = WeddingDataManager.findWeddingById(1);
        // The stored code is changed so the next send names a wedding the server does not know.
        wedding.setWeddingCode("zz9999"); // a wedding the service no longer knows: it answers a failure code
        WeddingDataManager.createWeddingDao.update(wedding);
        // Resetting matters because submit waits for any toast: with the previous one still
        // recorded, its wait would end at once and the assertion would read the old text.
        ShadowToast.reset();
        submit();
        assertEquals("Your RSVP could not be sent.", ShadowToast.getTextOfLatestToast());
        server.stop();
        ((EditText) questions.getChildAt(2)).setText("4");
        ShadowToast.reset();
        submit();
        assertEquals("Your RSVP could not be sent.", ShadowToast.getTextOfLatestToast());
        // Sums the stored answers to question 6. After sends of 2 and then 4, a total of 4 and a
        // row count of four show that each submit replaced the earlier rows, even when the send
        // failed.
        int headCounts = 0;
        for (UserRsvpResponse answer : WeddingDataManager.getUserRsvpResponses(1)) {
            headCounts += answer.getQuestionId() == 6 ? Integer.parseInt(answer.getAnswer()) : 0;
        }
        assertEquals(4, headCounts);
        assertEquals(4, WeddingDataManager.getUserRsvpResponses(1).size());
    }

    private View rsvpItem() {
        // Index 5 depends on the arc menu's child order.
        return ((ViewGroup) home.findViewById(R.id.arc_menu)).getChildAt(5); // after the toggle: page 4
    }

    private void submit() throws InterruptedException {
        home.findViewById(R.id.submit).performClick();
        // Callers that need a fresh toast reset ShadowToast first.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
    }

    private View picker(String tag) {
        // Idling first lets the picker dialog opened by the click be shown before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
        // The picker widget is the first child of the AlertDialog's custom-view container.
        return ((ViewGroup) dialog.getDialog().findViewById(android.R.id.custom)).getChildAt(0);
    }

    private void ok(String tag) {
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(ListView list) {
        // Measure specs of 0 are UNSPECIFIED. The 1000 by 3000 layout is tall enough for every row
        // the assertions read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    private static String count(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
