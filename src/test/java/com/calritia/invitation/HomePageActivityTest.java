/*
 * Robolectric UI tests of HomePageActivity. setUp signs in user 77 and stores wedding 5, whose
 * third argument is 77, and wedding 6, whose third argument is 12; opening 5 shows the couple's
 * behaviour and opening 6 a guest's. open() starts the page with a weddingId extra. tapArc reaches
 * a page by clicking the arc menu's children, and menuItem finds a side-menu item by walking the
 * view tree for its title. shown() reads whichever fragment the content frame now holds.
 */
package com.calritia.invitation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calritia.invitation.fragments.contact.ContactFragment;
import com.calritia.invitation.fragments.galleryCover1.CoverEGActivity;
import com.calritia.invitation.fragments.galleryCurl.CurlView;
import com.calritia.invitation.fragments.rsvp.GuestRsvpFragment;
import com.calritia.invitation.fragments.samples.themes.FlowerInvitationFragment;
import com.calritia.invitation.gson.EventGson;
import com.calritia.invitation.gson.WeddingGson;
import com.calritia.invitation.network.upload.TransferHelper;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.capricorn.ArcMenu;
import com.invitesu.invitation.R;
import com.special.ResideMenu.ResideMenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.WeddingServer;

/** The wedding home: its arc menu's six pages and its side menu, tapped as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Before
    public void setUp() {
        TestSupport.useCurrentDatabase();
        // Matches the third argument of wedding 5 only, which is why opening 5 offers Edit
        // Invitation and the RSVP answers.
        AppPreferences.setUserId(77L);
        WeddingDataManager.saveWedding(TestSupport.wedding(5, "ab12cd", 77));
        WeddingDataManager.saveWedding(TestSupport.wedding(6, "ef34gh", 12));
    }

    @Test
    public void arcMenuOpensTheSixPagesOfAGuestsWedding() {
        HomePageActivity home = open(6);
        assertEquals("Arjun & Meera", ((TextView) home.findViewById(R.id.couple_name_text_view)).getText().toString());
        assertEquals("12 Feb 2027", ((TextView) home.findViewById(R.id.tv_date)).getText().toString());
        tapArc(home, 0);
        assertTrue(shown(home) instanceof ContactFragment);
        tapArc(home, 1);
        assertTrue(shown(home) instanceof FlowerInvitationFragment);
        tapArc(home, 2);
        // Page 2 starts an activity rather than swapping in a fragment.
        assertEquals(CoverEGActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tapArc(home, 3);
        // Page 3 removes the fragment; the book is a CurlView placed directly as the content
        // frame's first child.
        assertNull(shown(home));
        CurlView book = (CurlView) ((ViewGroup) home.findViewById(R.id.home_page_content)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A swipe at height 50 from 90% to 10% of the width within 90 ms, which turns one page:
        // index 0 becomes 1.
        book.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, book.getWidth() * 0.9f, 50, 0));
        book.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, book.getWidth() * 0.1f, 50, 0));
        assertEquals(1, book.getCurrentIndex());
        tapArc(home, 4);
        assertTrue(shown(home) instanceof GuestRsvpFragment);
        tapArc(home, 5);
        // The test wedding's two events, with Sangeet in the first row.
        ListView events = (ListView) shown(home).getView().findViewById(R.id.lv_events);
        assertEquals("Sangeet", ((TextView) events.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, events.getChildCount());
    }

    /**
     * Native graphics, so encoding and decoding the PNG keeps real pixel sizes for the width check
     * at the end.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPageShowsTheWeddingsPhotosFromTheStorage() throws Exception {
        // Only this test uses the server; the finally block stops it even when the test fails.
        WeddingServer server = TestSupport.startServer();
        try {
            // The couple's photo, uploaded to the storage as the editor uploads it.
            File file = File.createTempFile("cover", ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // A 200 by 200 PNG; its width identifies it when it is shown later.
                Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The upload id is polled until its transfer reaches COMPLETED.
            int upload = TransferHelper.startUpload(RuntimeEnvironment.getApplication(), file.getPath());
            TestSupport.idleUntil(() -> TransferHelper.getTransferObserver(upload).getState() == TransferState.COMPLETED);
            WeddingGson wedding = TestSupport.wedding(7, "ij56kl", 12);
            // The fifth gallery entry, index 4, gets the URL TransferHelper gives after the
            // upload.
            wedding.getGallery().get(4).setImageUrl(TransferHelper.getImageUrl());
            WeddingDataManager.saveWedding(wedding);

            HomePageActivity home = open(7);
            tapArc(home, 2);
            // Robolectric does not launch started activities, so the intent is built into the
            // gallery by hand.
            CoverEGActivity gallery = Robolectric.buildActivity(CoverEGActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            // The cover flow opens on the fifth photo.
            Gallery covers = (Gallery) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
            // Waits until the selected cover shows a BitmapDrawable 200 pixels wide; any other
            // drawable or size keeps it waiting.
            TestSupport.idleUntil(() -> ((ImageView) covers.getSelectedView()).getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) ((ImageView) covers.getSelectedView()).getDrawable()).getBitmap().getWidth() == 200);
        } finally {
            TestSupport.stopServer(server);
        }
    }

    @Test
    public void rsvpButtonOpensTheAnswersForTheCouple() {
        HomePageActivity home = open(5);
        tapArc(home, 4);
        Intent answers = shadowOf(home).getNextStartedActivity();
        assertEquals(RsvpResponseActivity.class.getName(), answers.getComponent().getClassName());
        // On the couple's own wedding, page 4 starts the answers screen; on a guest's wedding the
        // same tap shows GuestRsvpFragment.
        assertEquals(5L, answers.getLongExtra("weddingId", -1));
    }

    @Test
    public void invitationButtonWithoutAnInvitationShowsAToast() {
        WeddingGson wedding = TestSupport.wedding(7, "ij56kl", 12);
        // Saved without an invitation, so the stored copy has none.
        wedding.setInvitation(null);
        WeddingDataManager.saveWedding(wedding);
        HomePageActivity home = open(7);
        tapArc(home, 1);
        assertEquals("This wedding has no invitation yet.", ShadowToast.getTextOfLatestToast());
        // The toast replaces the page change: no fragment is shown.
        assertNull(shown(home));
    }

    @Test
    public void sideMenuOfTheCoupleEditsListsAndRates() {
        HomePageActivity home = open(5);
        // The couple's side menu has no Create Invitation item, so menuItem returns null.
        assertNull(menuItem(home, "Create Invitation"));
        menuItem(home, "Edit Invitation").performClick();
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(SlidingTabActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(5L, editor.getLongExtra("weddingId", -1));
        menuItem(home, "Invitation List").performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(WeddingListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("disableBack", 0));
        menuItem(home, "Rate the App").performClick();
        assertEquals("market://details?id=com.invitesu.invitation",
                shadowOf(home).getNextStartedActivity().getDataString());
        // From here, startActivity throws when no app resolves the intent, and the page is
        // expected to answer with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // a device with no app store
        menuItem(home, "Rate the App").performClick();
        assertEquals("No app store found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createItemStartsCreationWhenSignedInAndAsksToSignInOtherwise() {
        // User 99 created neither stored wedding.
        AppPreferences.setUserId(99L);
        HomePageActivity home = open(6);
        menuItem(home, "Create Invitation").performClick();
        assertEquals(CreateWeddingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // -1 marks no signed-in user; the logout test expects the same value.
        AppPreferences.setUserId(-1L);
        home = open(6);
        menuItem(home, "Create Invitation").performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please Login to create your wedding invitation", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheDataAndOpensSignIn() {
        HomePageActivity home = open(5);
        menuItem(home, "Logout").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Cast so that assertEquals compares two longs.
        assertEquals(-1L, (long) AppPreferences.getUserId());
        // Every wedding is removed, including 6, which has a different third argument.
        assertEquals(0, WeddingDataManager.createWeddingDao.count());
    }

    @Test
    public void eventsPageListsEventsByDateAndThoseWithoutATimeLast() {
        WeddingGson wedding = TestSupport.wedding(8, "mn78op", 12);
        // Per the comment, the Reception's own date comes before 14 Feb.
        wedding.getEvents().get(0).setEventDate("14 Feb 2027, Sun"); // Sangeet, after the Reception
        EventGson mehendi = new EventGson();
        mehendi.setEventName("Mehendi");
        mehendi.setEventDate("13 Feb 2027, Sat");
        mehendi.setEventTime("");
        // Mehendi has the earliest date but an empty time; it is expected last, so timeless events
        // sort after all the others.
        wedding.getEvents().add(1, mehendi);
        WeddingDataManager.saveWedding(wedding);
        HomePageActivity home = open(8);
        tapArc(home, 5);
        ListView events = (ListView) shown(home).getView().findViewById(R.id.lv_events);
        String[] order = new String[3];
        for (int i = 0; i < 3; i++) {
            order[i] = ((TextView) events.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
        }
        assertArrayEquals(new String[] {"Reception", "Sangeet", "Mehendi"}, order);
    }

    static HomePageActivity open(long weddingId) {
        // setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(HomePageActivity.class, new Intent().putExtra("weddingId", weddingId)).setup().get();
    }

    /** Opens the arc menu with its centre toggle, then taps the button of this page. */
    private static void tapArc(HomePageActivity home, int page) {
        ArcMenu arc = (ArcMenu) home.findViewById(R.id.arc_menu);
        // Child 0 is the centre toggle, so page k's button is child k + 1.
        arc.getChildAt(0).performClick();
        arc.getChildAt(page + 1).performClick();
        // Runs the posted work, such as the fragment transaction, before shown() reads the frame.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(HomePageActivity home) {
        // Null when the current page is not a fragment.
        return home.getSupportFragmentManager().findFragmentById(R.id.home_page_content);
    }

    /** The side menu's item with this title, or null. */
    static ResideMenuItem menuItem(Activity activity, String title) {
        return find(activity.getWindow().getDecorView(), title);
    }

    private static ResideMenuItem find(View view, String title) {
        // Takes the item's second child to be its title TextView.
        if (view instanceof ResideMenuItem && ((TextView) ((ViewGroup) view).getChildAt(1)).getText().toString().equals(title)) {
            return (ResideMenuItem) view;
        }
        // Depth-first: the first match in child order wins, and views that are not ViewGroups end
        // the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ResideMenuItem item = find(((ViewGroup) view).getChildAt(i), title);
            if (item != null) {
                return item;
            }
        }
        return null;
    }
}
