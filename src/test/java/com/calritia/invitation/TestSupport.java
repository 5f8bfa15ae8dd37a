/*
 * Static helpers shared by the Robolectric tests. useCurrentDatabase rebinds WeddingDataManager's
 * DAO fields to the current test's database and must run before any data access. startServer and
 * stopServer bracket a test and publish the server's address through two system properties.
 * idleUntil polls a condition while draining the main looper. wedding builds a filled-in
 * WeddingGson to save directly.
 */
package com.calritia.invitation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calritia.invitation.dao.DaoSession;
import com.calritia.invitation.gson.EventGson;
import com.calritia.invitation.gson.GalleryGson;
import com.calritia.invitation.gson.HomeGson;
import com.calritia.invitation.gson.InvitationGson;
import com.calritia.invitation.gson.JWMGson;
import com.calritia.invitation.gson.RSVPGson;
import com.calritia.invitation.gson.WeddingGson;
import com.calritia.invitation.util.WeddingDataManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.WeddingServer;

/** Shared test set-up: the data manager on this test's database, the stand-in server, waiting, a complete wedding. */
public final class TestSupport {

    /** Robolectric keeps static fields between tests but opens a new database for each one. */
    public static void useCurrentDatabase() {
        DaoSession session = DBConnection.getDaoSession();
        // Each DAO is reassigned, not only the session: they are separate static fields and would
        // otherwise still point into an earlier test's database.
        WeddingDataManager.daoSession = session;
        WeddingDataManager.userDao = session.getUserDao();
        WeddingDataManager.createWeddingDao = session.getCreateWeddingDao();
        WeddingDataManager.eventDao = session.getEventDao();
        WeddingDataManager.jwmDao = session.getJWMDao();
        WeddingDataManager.photoGalleryDao = session.getPhotoGalleryDao();
        WeddingDataManager.invitationDao = session.getInvitationDao();
        WeddingDataManager.rsvpDao = session.getRsvpDao();
        WeddingDataManager.userRsvpResponseDao = session.getUserRsvpResponseDao();
        WeddingDataManager.rsvpResponseDao = session.getRsvpResponseDao();
    }

    /** The stand-in service and photo storage on a free port, the app's two settings pointed at it. */
    public static WeddingServer startServer() throws IOException {
        // Port 0 lets the server take any free port, which getPort then reports.
        WeddingServer server = new WeddingServer(0).start();
        String address = "http://127.0.0.1:" + server.getPort();
        // Set after start, so the URLs carry the port actually bound.
        System.setProperty("invitation.service.url", address + "/WeddingService/api/wedding/");
        System.setProperty("invitation.storage.url", address + "/photos/");
        return server;
    }

    public static void stopServer(WeddingServer server) {
        server.stop();
        // Cleared so the next test does not inherit addresses of a stopped server.
        System.clearProperty("invitation.service.url");
        System.clearProperty("invitation.storage.url");
    }

    /** Lets worker threads and the main looper run until done (at most 10 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A deadline of 10000 ms from now.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // The sleep gives worker threads time to post their results; idle then runs whatever
            // they posted to the main looper.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so one met on the last pass succeeds;
        // otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A wedding with two events, five gallery images, four book items, an invitation and RSVP. */
    public static WeddingGson wedding(long weddingId, String code, long creatorId) {
        HomeGson home = new HomeGson();
        home.setWeddingId(weddingId);
        home.setWeddingCode(code);
        home.setCreatorId(creatorId);
        home.setGroomName("Arjun");
        home.setBrideName("Meera");
        home.setGroomImageURL("http://127.0.0.1/groom.png");
        home.setBrideImageURL("http://127.0.0.1/bride.png");
        // The same "12 Feb 2027" form the editor and RSVP tests type and expect.
        home.setWeddingDate("12 Feb 2027");
        home.setPublished(true);
        WeddingGson wedding = new WeddingGson();
        wedding.setWedding(home);
        ArrayList<EventGson> events = new ArrayList<>();
        // Two events that share date, time and venue and differ only in name.
        for (String name : new String[] {"Sangeet", "Reception"}) {
            EventGson event = new EventGson();
            event.setEventName(name);
            event.setEventDate("12 Feb 2027, Fri");
            event.setEventTime("07:00 PM");
            event.setVenue("Lake Palace");
            events.add(event);
        }
        wedding.setEvents(events);
        ArrayList<GalleryGson> gallery = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            GalleryGson image = new GalleryGson();
            image.setImageUrl("http://127.0.0.1/g" + i + ".png");
            gallery.add(image);
        }
        wedding.setGallery(gallery);
        ArrayList<JWMGson> book = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            JWMGson item = new JWMGson();
            item.setImageUrl("http://127.0.0.1/b" + i + ".png");
            item.setDescription("page " + i);
            book.add(item);
        }
        wedding.setJWM(book);
        InvitationGson invitation = new InvitationGson();
        invitation.setInvitationText("Please join us");
        invitation.setThemeType(1);
        wedding.setInvitation(invitation);
        RSVPGson rsvp = new RSVPGson();
        rsvp.setContactText("Call Meera");
        rsvp.setInfoText("Dinner follows");
        // Questions 1, 6 and 7 by default; RsvpTest overwrites this before saving.
        rsvp.setQuestionIds("1,6,7");
        wedding.setRsvp(rsvp);
        return wedding;
    }
}
