/*
 * Static greenDAO-backed store for weddings, their child rows and RSVP data. All DAOs come from
 * one DaoSession read from DBConnection. The central path is saveWedding: it takes a server
 * WeddingGson and, in one transaction, deletes any stored copy with the same wedding id together
 * with its JWM, event, gallery, invitation and RSVP rows. It then inserts the new child rows
 * tagged with that id and writes the wedding row last. The other methods are single-table queries
 * and writes. Finds by wedding use the first row of an unordered query and return null when there
 * is none.
 */
package com.calritia.invitation.util;

import com.calritia.invitation.AwsGson.UserGson;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.CreateWeddingDao;
import com.calritia.invitation.dao.DaoSession;
import com.calritia.invitation.dao.Event;
import com.calritia.invitation.dao.EventDao;
import com.calritia.invitation.dao.Invitation;
import com.calritia.invitation.dao.InvitationDao;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.dao.JWMDao;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.dao.PhotoGalleryDao;
import com.calritia.invitation.dao.Rsvp;
import com.calritia.invitation.dao.RsvpDao;
import com.calritia.invitation.dao.RsvpResponse;
import com.calritia.invitation.dao.RsvpResponseDao;
import com.calritia.invitation.dao.User;
import com.calritia.invitation.dao.UserDao;
import com.calritia.invitation.dao.UserRsvpResponse;
import com.calritia.invitation.dao.UserRsvpResponseDao;
import com.calritia.invitation.gson.CreateWeddingGson;
import com.calritia.invitation.gson.EventGson;
import com.calritia.invitation.gson.GalleryGson;
import com.calritia.invitation.gson.HomeGson;
import com.calritia.invitation.gson.InvitationGson;
import com.calritia.invitation.gson.JWMGson;
import com.calritia.invitation.gson.RSVPGson;
import com.calritia.invitation.gson.WeddingGson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *         This class provides methods to query and save data into Wedding
 *         database
 */
public final class WeddingDataManager {
    /**
     * This runs once, when the class is first used, so DBConnection must already be able to return
     * a session by then. Every DAO below is taken from this one session.
     */
    public static DaoSession daoSession = DBConnection.getDaoSession();

    public static UserDao userDao = daoSession.getUserDao();
    public static CreateWeddingDao createWeddingDao = daoSession.getCreateWeddingDao();
    public static EventDao eventDao = daoSession.getEventDao();
    public static JWMDao jwmDao = daoSession.getJWMDao();
    public static PhotoGalleryDao photoGalleryDao = daoSession
            .getPhotoGalleryDao();
    public static InvitationDao invitationDao = daoSession.getInvitationDao();
    public static RsvpDao rsvpDao = daoSession.getRsvpDao();
    public static UserRsvpResponseDao userRsvpResponseDao = daoSession
            .getUserRsvpResponseDao();
    public static RsvpResponseDao rsvpResponseDao = daoSession
            .getRsvpResponseDao();

    /**
     * There is no ordering, so if two weddings share a code, which one comes first is up to the
     * database.
     */
    public static CreateWedding findWeddingByCode(String weddingCode) {

        CreateWedding wedding = null;
        List<CreateWedding> weddings = createWeddingDao.queryBuilder()
                .where(CreateWeddingDao.Properties.WeddingCode.eq(weddingCode))
                .list();
        if (weddings.size() != 0) {
            wedding = weddings.get(0);
        }
        return wedding;
    }

    /**
     * This is a SQL "<>" test, so rows whose creator id is NULL are not returned either.
     */
    public static List<CreateWedding> getOtherWeddings() {

        return createWeddingDao.queryBuilder()
                .where(CreateWeddingDao.Properties.CreatorId
                        .notEq(AppPreferences.getUserId())).list();
    }

    /**
     * Returns the first wedding whose creator is the stored current user, or null.
     */
    public static CreateWedding getMyWedding() {
        CreateWedding wedding = null;
        List<CreateWedding> weddings = createWeddingDao.queryBuilder().where(CreateWeddingDao.Properties.CreatorId.eq(AppPreferences.getUserId())).list();
        if (weddings.size() != 0) {
            wedding = weddings.get(0);
        }
        return wedding;
    }

    public static void saveUser(UserGson userGson) {
        User user = new User(userGson.getUserId());
        user.setUserName(userGson.getUserName());
        user.setEmailId(userGson.getEmailId());
        user.setPicUrl(userGson.getPicUrl());
        // insertOrReplace is keyed on the user id, so saving the same user again overwrites the
        // row instead of adding one.
        userDao.insertOrReplace(user);
    }

    /**
     * Each wedding gets its own transaction. If one fails, the exception stops the loop, weddings
     * saved before it stay saved, and later ones are not attempted.
     */
    public static void saveWeddings(ArrayList<WeddingGson> weddings) {
        for (WeddingGson weddingGson : weddings) {
            saveWedding(weddingGson);
        }
    }

    /**
     * Replaces a wedding and all its child rows with the server copy: old rows are deleted first,
     * then new ones are inserted with the same wedding id. All of it runs in one transaction, so
     * a reader on another thread sees the old copy or the new one, and a failure part-way keeps
     * the old one.
     */
    public static void saveWedding(final WeddingGson weddingGson) {
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                replaceWedding(weddingGson);
            }
        });
    }

    /**
     * Must run inside a transaction, which saveWedding provides, so that the deletes and inserts
     * commit or fail together.
     */
    private static void replaceWedding(WeddingGson weddingGson) {
        HomeGson attributes = weddingGson.getWedding();

        // Check if we have this wedding already
        CreateWedding existingWedding = WeddingDataManager
                .findWeddingById(attributes.getWeddingId());
        // Child rows are cleared only when a wedding row with this id already exists.
        if (existingWedding != null) {
            // delete this wedding details

            createWeddingDao.delete(existingWedding);

            List<JWM> jwmList = WeddingDataManager
                    .getJwmByWedding(attributes.getWeddingId());
            if (jwmList != null && jwmList.size() > 0) {
                jwmDao.deleteInTx(jwmList);
            }

            List<Event> events = getEventsByWedding(attributes.getWeddingId());
            if (events != null && events.size() > 0) {
                eventDao.deleteInTx(events);
            }

            List<PhotoGallery> galleryList = WeddingDataManager
                    .getGalleryByWedding(attributes.getWeddingId());
            if (galleryList != null && galleryList.size() > 0) {
                photoGalleryDao.deleteInTx(galleryList);
            }

            Invitation invitation = WeddingDataManager
                    .getInvitationByWedding(attributes.getWeddingId());
            if (invitation != null) {
                invitationDao.delete(invitation);
            }

            // Removes the first Rsvp row of this wedding, if there is one.
            List<Rsvp> rsvps = rsvpDao.queryBuilder()
                    .where(RsvpDao.Properties.WeddingId.eq(attributes.getWeddingId())).list();
            Rsvp rsvp = null;
            if (rsvps.size() != 0) {
                rsvp = rsvps.get(0);
            }
            if (rsvp != null) {
                rsvpDao.delete(rsvp);
            }
        }

        // The wedding row is built now but stored only at the end, after its invitation and RSVP
        // rows exist.
        CreateWedding createWedding = new CreateWedding(attributes.getWeddingId());
        createWedding.setBrideImageURL(attributes.getBrideImageURL());
        createWedding.setBrideName(attributes.getBrideName());
        createWedding.setGroomImageURL(attributes.getGroomImageURL());
        createWedding.setGroomName(attributes.getGroomName());
        createWedding.setWeddingCode(attributes.getWeddingCode());
        createWedding.setCreatorId(attributes.getCreatorId());
        createWedding.setWeddingDate(attributes.getWeddingDate());
        createWedding.setPhone(attributes.getPhone());
        createWedding.setPublished(attributes.getPublished());

        ArrayList<EventGson> events = weddingGson.getEvents();
        Long weddingId = attributes.getWeddingId();

        // A null or empty event list writes no events, so the wedding ends up with none.
        if (events != null && events.size() > 0) {
            ArrayList<Event> eventList = new ArrayList<>();
            for (EventGson gson : events) {
                Event newEvent = new Event();
                newEvent.setAddress1(gson.getAddress1());
                newEvent.setEventDate(gson.getEventDate());
                newEvent.setEventTime(gson.getEventTime());
                newEvent.setEventName(gson.getEventName());
                newEvent.setVenue(gson.getVenue());
                newEvent.setLang(gson.getLang());
                newEvent.setLat(gson.getLat());
                newEvent.setWeddingId(weddingId);
                eventList.add(newEvent);
            }
            // All events are inserted in one batch. The count() after it is an extra query that is
            // run only for the log.
            eventDao.insertInTx(eventList);
            AppLog.logInfo("eventDao.count()------" + eventDao.count());
        }

        // save the JWMS

        saveJwms(weddingGson.getJWM(), attributes.getWeddingId());

        // save the galleries
        saveGalleries(weddingGson.getGallery(), attributes.getWeddingId());
        // The invitation is inserted before setInvitation. With no invitation in the payload, null
        // is passed instead.
        InvitationGson invitationGson = weddingGson.getInvitation();

        Invitation invitation = null;

        if (invitationGson != null) {
            invitation = new Invitation();
            invitation.setImageURL(invitationGson.getImageURL());
            invitation.setInvitationText(invitationGson.getInvitationText());
            invitation.setQuoteText(invitationGson.getQuoteText());
            invitation.setThemeType(invitationGson.getThemeType());
            invitation.setWeddingId(weddingId);
            invitationDao.insertOrReplace(invitation);
            AppLog.logInfo("Invitation.count()---" + invitationDao.count());
        }
        createWedding.setInvitation(invitation);

        RSVPGson rsvpGson = weddingGson.getRsvp();

        Rsvp rsvp = null;
        if (rsvpGson != null) {
            rsvp = new Rsvp();
            rsvp.setContactText(rsvpGson.getContactText());
            rsvp.setWeddingId(weddingId);
            rsvp.setInfoText(rsvpGson.getInfoText());
            rsvp.setQuestionIds(rsvpGson.getQuestionIds());
            // The same pattern as the invitation: the row is written first, then attached, or null
            // is attached when the server sent no RSVP.
            rsvpDao.insertOrReplace(rsvp);
            AppLog.logInfo("rsvpdao.count()---" + rsvpDao.count());
        }

        createWedding.setRsvp(rsvp);

        // This is written last so the wedding row is stored after all of its children.
        createWeddingDao.insertOrReplace(createWedding);

        AppLog.logInfo("createWeddingDao.count()-----"
                + createWeddingDao.count());

    }

    /**
     * A null or empty list writes nothing; otherwise one batch insert is made, with each row
     * tagged with weddingId.
     */
    private static void saveGalleries(ArrayList<GalleryGson> galleryGsons,
                                      Long weddingId) {
        if (galleryGsons != null && galleryGsons.size() > 0) {
            ArrayList<PhotoGallery> galleryList = new ArrayList<>();
            for (GalleryGson gson : galleryGsons) {
                PhotoGallery gallery = new PhotoGallery();
                gallery.setImageUrl(gson.getImageUrl());
                gallery.setWeddingId(weddingId);
                galleryList.add(gallery);
            }
            photoGalleryDao.insertInTx(galleryList);
            AppLog.logInfo("gallery.count()------" + photoGalleryDao.count());
        }
    }

    /**
     * The same shape as saveGalleries: a null or empty list is skipped; otherwise one batch insert
     * is made with weddingId set on each row.
     */
    private static void saveJwms(ArrayList<JWMGson> jwms, Long weddingId) {
        if (jwms != null && jwms.size() > 0) {
            ArrayList<JWM> jwmlist = new ArrayList<>();
            for (JWMGson gson : jwms) {
                JWM jwm = new JWM();
                jwm.setImageUrl(gson.getImageUrl());
                jwm.setDescription(gson.getDescription());
                jwm.setWeddingId(weddingId);
                jwmlist.add(jwm);
            }
            jwmDao.insertInTx(jwmlist);
            AppLog.logInfo("jwm.count()------" + jwmDao.count());
        }
    }

    /**
     * The result is unordered. Pass it to EventDateUtils.sortEventsByDateTime for date order.
     */
    public static List<Event> getEventsByWedding(Long weddingId) {
        return eventDao.queryBuilder()
                .where(EventDao.Properties.WeddingId.eq(weddingId)).list();
    }

    /**
     * Inserts a new event or overwrites the one with the same key.
     */
    public static void saveEvent(Event event) {
        eventDao.insertOrReplace(event);
    }

    /**
     * Returns null when no event has this id.
     */
    public static Event getEventById(Long id) {
        return eventDao.queryBuilder()
                .where(EventDao.Properties.Id.eq(id)).unique();
    }

    public static void saveInvitation(Invitation invitation) {
        invitationDao.insertOrReplace(invitation);
    }

    public static void deleteInvitation(Invitation invitation) {
        invitationDao.delete(invitation);
    }

    // find wedding by wedding id

    public static CreateWedding findWeddingById(long weddingId) {
        // Returns the first wedding with this id, or null.
        CreateWedding wedding = null;
        List<CreateWedding> weddings = createWeddingDao.queryBuilder()
                .where(CreateWeddingDao.Properties.WeddingId.eq(weddingId))
                .list();
        if (weddings.size() != 0) {
            wedding = weddings.get(0);
        }
        return wedding;

    }

    /**
     * Returns the first invitation of the wedding, or null when it has none.
     */
    public static Invitation getInvitationByWedding(Long weddingId) {
        Invitation invitation = null;
        List<Invitation> invitations = invitationDao.queryBuilder()
                .where(InvitationDao.Properties.WeddingId.eq(weddingId)).list();
        if (invitations.size() != 0) {
            invitation = invitations.get(0);
        }
        return invitation;
    }

    public static List<PhotoGallery> getGalleryByWedding(long weddingId) {

        // A copy: greenDAO answers no rows with an immutable list, and the gallery adds to it.
        return new ArrayList<>(photoGalleryDao.queryBuilder()
                .where(PhotoGalleryDao.Properties.WeddingId.eq(weddingId))
                .list());
    }

    public static List<JWM> getJwmByWedding(long weddingId) {

        // Returns a modifiable copy, so callers can add or remove items without touching the query
        // result.
        return new ArrayList<>(jwmDao.queryBuilder()
                .where(JWMDao.Properties.WeddingId.eq(weddingId)).list());
    }

    public static void saveUserRsvpResponse(long weddingId, long questionId,
                                            String answer) {
        UserRsvpResponse response = new UserRsvpResponse();
        response.setWeddingId(weddingId);
        response.setQuestionId(questionId);
        response.setAnswer(answer);
        // A plain insert, so saving twice for the same question stores two rows. Clear old answers
        // with deleteUserRsvpResponses first.
        userRsvpResponseDao.insert(response);
    }

    public static void deleteUserRsvpResponses(long weddingId) {

        // Rows are deleted one at a time and outside a transaction, so a failure part-way leaves
        // the rest in place.
        List<UserRsvpResponse> responses = getUserRsvpResponses(weddingId);
        if (responses != null) {
            int len = responses.size();
            for (int i = 0; i < len; i++) {
                userRsvpResponseDao.delete(responses.get(i));
            }
        }
    }

    public static List<UserRsvpResponse> getUserRsvpResponses(long weddingId) {

        return userRsvpResponseDao.queryBuilder()
                .where(UserRsvpResponseDao.Properties.WeddingId.eq(weddingId))
                .list();
    }

    public static void saveRsvpResponses(RsvpResponse[] rsvpResponses) {

        // A null array throws and an empty one does nothing. Each insert stands alone, so a
        // failure keeps the earlier rows.
        for (RsvpResponse resp : rsvpResponses) {
            rsvpResponseDao.insert(resp);
        }
    }

    public static void savePhotoGallery(PhotoGallery gallery) {

        photoGalleryDao.insert(gallery);

        AppLog.logInfo("galleryDao.count());----" + photoGalleryDao.count());
    }

    public static void deletePhotoGallery(PhotoGallery gallery) {

        photoGalleryDao.delete(gallery);
    }

    public static void insertJwm(JWM jwm) {

        jwmDao.insert(jwm);
        AppLog.logInfo("jwmDao.count()-----" + jwmDao.count());

    }

    public static void updateJwm(JWM jwm) {

        jwmDao.update(jwm);
        AppLog.logInfo("jwmDao.count()-----" + jwmDao.count());

    }

    public static void deleteJwm(JWM jwm) {

        jwmDao.delete(jwm);
    }

    public static long countRsvpAnswers(int questionId, String answer) {
        // The two where clauses are joined with AND. For example, question 2 with answer "Yes"
        // counts only rows matching both, compared exactly.
        long count = rsvpResponseDao.queryBuilder()
                .where(RsvpResponseDao.Properties.QuestionId.eq(questionId))
                .where(RsvpResponseDao.Properties.Answer.eq(answer)).count();
        AppLog.logInfo("count-----" + count);
        return count;
    }

    /**
     * Deletes every RsvpResponse row, with no filter by wedding or question.
     */
    public static void clearRsvpResponses() {
        rsvpResponseDao.deleteAll();
    }

    /**
     * Returns all responses to one question, unordered.
     */
    public static List<RsvpResponse> getRsvpResponsesByQuestion(int questionId) {

        return rsvpResponseDao.queryBuilder()
                .where(RsvpResponseDao.Properties.QuestionId.eq(questionId))
                .list();
    }

    /**
     * A plain insert; use updateRsvp for a row that is already stored.
     */
    public static void insertRsvp(Rsvp rsvp) {
        rsvpDao.insert(rsvp);
    }

    public static void updateRsvp(Rsvp rsvp) {
        rsvpDao.update(rsvp);
    }

    /**
     * Returns the first RSVP of the wedding, or null.
     */
    public static Rsvp getRsvpByWedding(long weddingId) {
        Rsvp rsvp = null;
        List<Rsvp> rsvps = rsvpDao.queryBuilder()
                .where(RsvpDao.Properties.WeddingId.eq(weddingId)).list();
        if (rsvps.size() != 0) {
            rsvp = rsvps.get(0);
        }
        return rsvp;
    }

    /**
     * Moves the caller's calendar by dayOffset days as a side effect, so repeated calls add up. The
     * trailing % makes a prefix match: with format "yyyy-MM-dd" and date 2024-05-03, any answer to
     * question 3 starting with "2024-05-03" counts.
     */
    public static long countRsvpsOnDate(Calendar calendar, int dayOffset,
                                        SimpleDateFormat format) {
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        String date = format.format(calendar.getTime());
        date += "%";
        long count = rsvpResponseDao.queryBuilder()
                .where(RsvpResponseDao.Properties.QuestionId.eq(3))
                .where(RsvpResponseDao.Properties.Answer.like(date)).count();

        return count;
    }

    public static int getTotalGuestCount() {
        List<RsvpResponse> responses;
        int guestCount = 0;
        // Answers to question 6 are summed as integers. For example, "2", "3" and "x" give 5,
        // because the non-numeric answer is logged and skipped.
        responses = rsvpResponseDao.queryBuilder()
                .where(RsvpResponseDao.Properties.QuestionId.eq(6)).list();
        String answer = "";
        int guests = 0;
        for (RsvpResponse response : responses) {
            answer = response.getAnswer();
            try {
                guests = Integer.parseInt(answer);
                guestCount += guests;
            } catch (NumberFormatException e) {
                AppLog.logInfo("exception : " + answer);
            }
        }
        return guestCount;
    }

    /**
     * Stores a newly created wedding with the current user as its creator, so getMyWedding finds
     * it afterwards.
     */
    public static void saveCreateWedding(CreateWeddingGson gson) {

        AppLog.logInfo("createWeddingDao.count()-before---"
                + createWeddingDao.count());
        CreateWedding wedding = new CreateWedding();
        wedding.setGroomName(gson.getGroomName());
        wedding.setBrideName(gson.getBrideName());
        wedding.setWeddingDate(gson.getDate());
        wedding.setWeddingId(gson.getWeddingId());
        wedding.setWeddingCode(gson.getWeddingCode());
        wedding.setPublished(gson.getPublished());
        wedding.setPhone(gson.getPhone());
        wedding.setCreatorId(AppPreferences.getUserId());

        // A plain insert rather than insertOrReplace, so existing rows are not overwritten here.
        createWeddingDao.insert(wedding);
        AppLog.logInfo("createWeddingDao.count()----"
                + createWeddingDao.count());
        // The wedding id is saved in preferences only after the insert succeeds, so a failed
        // insert leaves the stored id unchanged.
        AppPreferences.setWeddingId(gson.getWeddingId());
    }
}
