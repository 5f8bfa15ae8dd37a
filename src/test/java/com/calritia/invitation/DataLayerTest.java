/*
 * Robolectric tests of the persistence layer. They cover the tables and services the application
 * sets up when it starts, re-saving a wedding so its rows are replaced rather than added to, and
 * PublishWedding.prepare. prepare returns either the message for the first missing part or the
 * wedding's JSON, and the publish test fills in the parts one at a time, checking each message in
 * turn.
 */
package com.calritia.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.Event;
import com.calritia.invitation.dao.Invitation;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.dao.Rsvp;
import com.calritia.invitation.gson.PublishWedding;
import com.calritia.invitation.gson.WeddingGson;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void setUp() {
        TestSupport.useCurrentDatabase();
    }

    @Test
    public void startCreatesEveryTableAndReadiesImageLoaderAndTracker() {
        Set<String> tables = new HashSet<>();
        // sqlite_master lists the tables of the database behind the DAO session.
        Cursor cursor = DBConnection.getDaoSession().getDatabase()
                .rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        // A missing table fails with its own name as the message.
        for (String table : new String[] {"CreateWedding", "Rsvp", "Invitation", "Event", "JWM",
                "PhotoGallery", "User", "UserRsvpResponse", "RsvpResponse"}) {
            assertTrue(table, tables.contains(table));
        }
        // The test does no setup of its own here, so the application's start must have initialised
        // the loader.
        assertTrue(com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited());
        DBConnection app = (DBConnection) RuntimeEnvironment.getApplication();
        assertNotNull(app.getTracker(TrackerId.APP_TRACKER));
        // Repeated calls with one id give the same tracker object.
        assertSame(app.getTracker(TrackerId.APP_TRACKER), app.getTracker(TrackerId.APP_TRACKER));
    }

    @Test
    public void savingAWeddingAgainKeepsOneCopyWithOrWithoutInvitation() {
        WeddingGson wedding = TestSupport.wedding(7L, "abc123", 3L);
        WeddingDataManager.saveWedding(wedding);
        // Saving the same wedding twice must leave the counts below unchanged.
        WeddingDataManager.saveWedding(wedding);
        // In order: weddings, events, gallery images, Book of Love images, invitations and rsvps;
        // this is what TestSupport.wedding builds.
        assertCounts(1, 2, 5, 4, 1, 1);
        assertEquals("Meera", WeddingDataManager.findWeddingByCode("abc123").getBrideName());
        CreateWedding found = WeddingDataManager.findWeddingById(7L);
        assertEquals("abc123", found.getWeddingCode());
        assertEquals("Please join us", found.getInvitation().getInvitationText());
        assertEquals("1,6,7", found.getRsvp().getQuestionIds());
        // An unknown code gives null rather than an exception.
        assertNull(WeddingDataManager.findWeddingByCode("zzz"));

        // Re-saving without an invitation removes the stored one; the other counts stay the same.
        wedding.setInvitation(null);
        WeddingDataManager.saveWedding(wedding);
        WeddingDataManager.saveWedding(wedding);
        assertCounts(1, 2, 5, 4, 0, 1);
    }

    private static void assertCounts(long weddings, long events, long gallery, long book,
                                     long invitations, long rsvps) {
        assertEquals(weddings, WeddingDataManager.createWeddingDao.count());
        assertEquals(events, WeddingDataManager.eventDao.count());
        assertEquals(gallery, WeddingDataManager.photoGalleryDao.count());
        assertEquals(book, WeddingDataManager.jwmDao.count());
        assertEquals(invitations, WeddingDataManager.invitationDao.count());
        assertEquals(rsvps, WeddingDataManager.rsvpDao.count());
    }

    @Test
    public void publishPrepareAsksForEachPartInOrderThenGivesTheJson() {
        // prepare takes no argument; the wedding inserted below has this user as its creator.
        AppPreferences.setUserId(3L);
        CreateWedding wedding = new CreateWedding(9L);
        wedding.setCreatorId(3L);
        wedding.setWeddingCode("pub9");
        // Inserted through the DAO, so only the wedding row exists and each part is still missing.
        WeddingDataManager.createWeddingDao.insert(wedding);

        // Checked before the bride's name, so both names are set together next.
        assertEquals("Groom name can't be empty.", PublishWedding.prepare());
        wedding.setGroomName("Arjun");
        wedding.setBrideName("Meera");
        WeddingDataManager.createWeddingDao.update(wedding);
        assertEquals("Groom image can't be empty.", PublishWedding.prepare());
        wedding.setGroomImageURL("http://127.0.0.1/g.png");
        wedding.setBrideImageURL("http://127.0.0.1/b.png");
        WeddingDataManager.createWeddingDao.update(wedding);
        assertEquals("Wedding date can't be empty.", PublishWedding.prepare());
        wedding.setWeddingDate("12 Feb 2027");
        WeddingDataManager.createWeddingDao.update(wedding);
        assertEquals("Please add at least one event.", PublishWedding.prepare());

        Event event = new Event();
        event.setEventName("Reception");
        event.setWeddingId(9L);
        WeddingDataManager.saveEvent(event);
        // Four images, one short of the five the message asks for.
        for (int i = 0; i < 4; i++) {
            addGalleryImage(i);
        }
        assertEquals("Please add atleast 5 images in gallery...", PublishWedding.prepare());
        addGalleryImage(4);
        assertEquals("Please add your invitation message.", PublishWedding.prepare());

        Invitation invitation = new Invitation();
        invitation.setWeddingId(9L);
        invitation.setInvitationText("Please join us");
        WeddingDataManager.saveInvitation(invitation);
        // Five Book of Love images draw that check's message; once the fifth is deleted, the four
        // left pass it.
        for (int i = 0; i < 5; i++) {
            JWM jwm = new JWM();
            jwm.setWeddingId(9L);
            jwm.setImageUrl("http://127.0.0.1/b" + i + ".png");
            WeddingDataManager.insertJwm(jwm);
        }
        assertEquals("Please add atleast 4 images in Book of Love...", PublishWedding.prepare());
        // Deletes the fifth entry by its place in the list getJwmByWedding returns.
        WeddingDataManager.deleteJwm(WeddingDataManager.getJwmByWedding(9L).get(4));
        assertEquals("Please add rsvp.", PublishWedding.prepare());

        Rsvp rsvp = new Rsvp();
        rsvp.setWeddingId(9L);
        rsvp.setQuestionIds("1,7");
        WeddingDataManager.insertRsvp(rsvp);
        // With every part present, prepare returns JSON that Gson reads back as a WeddingGson.
        WeddingGson published = new Gson().fromJson(PublishWedding.prepare(), WeddingGson.class);
        assertEquals("pub9", published.getWedding().getWeddingCode());
        assertEquals("Reception", published.getEvents().get(0).getEventName());
        assertEquals(5, published.getGallery().size());
        assertEquals(4, published.getJWM().size());
        assertEquals("Please join us", published.getInvitation().getInvitationText());
        assertEquals("1,7", published.getRsvp().getQuestionIds());
    }

    /**
     * Each call adds one gallery row for wedding 9 with its own URL.
     */
    private static void addGalleryImage(int i) {
        PhotoGallery image = new PhotoGallery();
        image.setWeddingId(9L);
        image.setImageUrl("http://127.0.0.1/g" + i + ".png");
        WeddingDataManager.savePhotoGallery(image);
    }
}
