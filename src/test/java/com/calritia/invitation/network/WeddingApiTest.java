/*
 * Exercises WeddingApi against a local WeddingServer, with every listener routed to one answer
 * method. That method records the result or AppException and flags that an answer came. Each call
 * is followed by await, which idles until the flag is set and then clears it, so calls are made
 * one at a time and awaited in order. The helpers mimic the screens: signIn stores the returned
 * user id and email in the preferences, create posts a new wedding, publish fills the database and
 * uploads it, and logOut wipes the tables and preferences. The tests then check what each call
 * left in the local database and preferences.
 */
package com.calritia.invitation.network;

import static com.calritia.invitation.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.AwsGson.AWSRsvpResponseGson;
import com.calritia.invitation.AwsGson.LoginGson;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.TestSupport;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.gson.CreateWeddingGson;
import com.calritia.invitation.gson.PublishWedding;
import com.calritia.invitation.rsvp.ErrorCode;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import server.WeddingServer;

/** WeddingApi against the stand-in service on 127.0.0.1, its answers taken by listeners as the screens take them. */
@RunWith(RobolectricTestRunner.class)
public class WeddingApiTest {
    private WeddingServer server;
    private final WeddingApi api = new WeddingApi();
    /**
     * All listeners share this flag, so only one call may be outstanding at a time or answers
     * would overwrite each other.
     */
    private boolean answered;
    private Object answer;
    private AppException error;

    @Before
    public void setUp() throws IOException {
        TestSupport.useCurrentDatabase();
        server = TestSupport.startServer();
        api.setLoadListener(this::answer);
        api.setCreateListener(this::answer);
        api.setUploadListener(this::answer);
        api.setLoginListener(this::answer);
        api.setRsvpListener(this::answer);
        // Errors go through the same method with a null result, so await returns null and the
        // error field holds the failure.
        api.setErrorListener(e -> answer(null, e));
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void loginStoresUserOwnWeddingAndSubscribedWeddings() throws Exception {
        // Asha's published wedding gives a code that Ravi then loads, linking him to a wedding he
        // did not create.
        String guestsCode = publish("asha@mail.example");
        logOut();
        signIn("ravi@mail.example");
        String ownCode = create().getWeddingCode();
        api.loadWedding(guestsCode);
        await();
        logOut();

        // After logOut the tables and preferences are empty, so everything checked next comes from
        // the login response. That covers code 1, Ravi's user row, his own wedding and the loaded
        // wedding with its two events.
        assertEquals(1, signIn("ravi@mail.example").getCode());
        assertEquals("ravi@mail.example",
                WeddingDataManager.userDao.load(AppPreferences.getUserId()).getEmailId());
        assertEquals(ownCode, WeddingDataManager.getMyWedding().getWeddingCode());
        long subscribed = WeddingDataManager.findWeddingByCode(guestsCode).getWeddingId();
        assertEquals(2, WeddingDataManager.getEventsByWedding(subscribed).size());
    }

    @Test
    public void createdWeddingIsStoredAsTheSignedInUsersWithItsIdInPreferences() throws Exception {
        signIn("ravi@mail.example");
        CreateWeddingGson created = create();
        CreateWedding stored = WeddingDataManager.findWeddingById(created.getWeddingId());
        // The stored creator id equals the id that signIn put in the preferences.
        assertEquals(AppPreferences.getUserId(), stored.getCreatorId());
        assertEquals("Meera", stored.getBrideName());
        // The new id is also written under "weddingId" in the "wedding_pref" shared preferences.
        assertEquals((long) created.getWeddingId(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("wedding_pref", Context.MODE_PRIVATE).getLong("weddingId", -1));
    }

    @Test
    public void publishedWeddingLoadsWithAllItsPagesForAnotherUser() throws Exception {
        String code = publish("ravi@mail.example");
        logOut();
        signIn("asha@mail.example");
        api.loadWedding(code);
        // Code 1 marks a wedding that was found.
        assertEquals(1, ((AWSResponseGson) await()).getCode());
        CreateWedding wedding = WeddingDataManager.findWeddingByCode(code);
        long id = wedding.getWeddingId();
        assertTrue(wedding.getPublished());
        // Every page table is checked, so a load that drops any part of the wedding fails here.
        assertEquals(2, WeddingDataManager.getEventsByWedding(id).size());
        assertEquals(5, WeddingDataManager.getGalleryByWedding(id).size());
        assertEquals(4, WeddingDataManager.getJwmByWedding(id).size());
        assertEquals("Please join us", WeddingDataManager.getInvitationByWedding(id).getInvitationText());
        assertEquals("1,6,7", WeddingDataManager.getRsvpByWedding(id).getQuestionIds());
    }

    @Test
    public void unknownCodeAnswersCodeZeroAndStoresNothing() throws Exception {
        api.loadWedding("zz9999");
        // Code 0 arrives with no error: the API treats an unknown code as an answer, not a
        // failure.
        assertEquals(0, ((AWSResponseGson) await()).getCode());
        assertNull(error);
        assertEquals(0, WeddingDataManager.createWeddingDao.count());
    }

    @Test
    public void serviceDownGivesTheListenerLoadFailed() throws Exception {
        server.stop();
        api.loadWedding("ab12cd");
        // With the server stopped, the error listener fires instead, so await returns null and the
        // error carries LOAD_FAILED.
        assertNull(await());
        assertEquals(ErrorCode.LOAD_FAILED, error.getCode());
    }

    @Test
    public void savedRsvpAnswersComeBackToTheCouple() throws Exception {
        String code = publish("ravi@mail.example");
        // Question 1 is answered "Yes" and question 6 is answered "3". The total guest count of 3
        // checked below matches the answer to question 6.
        api.saveRsvp("{\"weddingCode\":\"" + code + "\",\"emailId\":\"asha@mail.example\",\"name\":\"Asha\","
                + "\"responses\":[{\"questionId\":1,\"answer\":\"Yes\"},{\"questionId\":6,\"answer\":\"3\"}]}");
        await();
        assertNull(error);
        // The email is Ravi's, put in the preferences by the signIn inside publish, so the
        // responses are fetched as the couple.
        api.getRsvpResponse(code, AppPreferences.getEmailId());
        AWSRsvpResponseGson responses = (AWSRsvpResponseGson) await();
        // As RsvpResponsesFragment stores them.
        WeddingDataManager.clearRsvpResponses();
        WeddingDataManager.saveRsvpResponses(responses.getRsvpData());
        assertEquals(1, WeddingDataManager.countRsvpAnswers(1, "Yes"));
        assertEquals(3, WeddingDataManager.getTotalGuestCount());
        assertEquals("Asha", WeddingDataManager.getRsvpResponsesByQuestion(6).get(0).getName());
    }

    private void answer(Object result, AppException e) {
        answer = result;
        error = e;
        answered = true;
    }

    /** Lets the worker thread and then the main-thread callback run; returns the listener's answer. */
    private Object await() throws InterruptedException {
        idleUntil(() -> answered);
        // Clearing the flag makes the next await wait for the next call's answer instead of
        // returning at once.
        answered = false;
        return answer;
    }

    /** Login as the sign-in screen sends it; the user's id and email then go to the preferences. */
    private AWSResponseGson signIn(String email) throws InterruptedException {
        LoginGson login = new LoginGson();
        login.setEmailId(email);
        login.setUserName(email.substring(0, email.indexOf('@')));
        login.setVia("gmail");
        api.login(new Gson().toJson(login));
        AWSResponseGson response = (AWSResponseGson) await();
        // The id must be in the preferences before create, because the created wedding is expected
        // to record it as creator.
        AppPreferences.setUserId(response.getLoginData().getUserId());
        AppPreferences.setEmailId(email);
        return response;
    }

    private CreateWeddingGson create() throws InterruptedException {
        CreateWeddingGson wedding = new CreateWeddingGson();
        wedding.setGroomName("Arjun");
        wedding.setBrideName("Meera");
        wedding.setDate("12 Feb 2027");
        wedding.setPhone("98765");
        api.createWedding(new Gson().toJson(wedding));
        return (CreateWeddingGson) await();
    }

    /** Signs in, creates the wedding, fills it in (as the editor does) and publishes it; returns its code. */
    private String publish(String email) throws InterruptedException {
        signIn(email);
        CreateWeddingGson created = create();
        // The full wedding is saved locally under the id and code the service returned before
        // prepare() builds the upload.
        WeddingDataManager.saveWedding(TestSupport.wedding(created.getWeddingId(), created.getWeddingCode(),
                AppPreferences.getUserId()));
        api.uploadWedding(PublishWedding.prepare());
        assertEquals(1, ((AWSResponseGson) await()).getCode());
        return created.getWeddingCode();
    }

    /** Logout as the side menu does it. */
    private static void logOut() {
        // Tables are dropped and then created again, so the calls that follow write into empty
        // tables instead of failing on missing ones.
        DBConnection.dropAllTables();
        AppPreferences.clearAll();
        DBConnection.createAllTables();
    }
}
