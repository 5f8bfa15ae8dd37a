/*
 * Robolectric tests of CreateNewActivity against a local WeddingServer started before and stopped
 * after each test. A wedding is published over HTTP as another user; the code screen is then
 * driven by typing a code, clicking, or handing it a scan result. Each test checks the screen
 * started next, the code stored in AppPreferences, and any toast. The helpers start, click and
 * await share the activity field, so click and await act on whichever activity start built last.
 */
package com.calritia.invitation;

import static com.calritia.invitation.TestSupport.idleUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calritia.invitation.gson.WeddingGson;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.client.android.CaptureActivity;
import com.invitesu.invitation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import server.WeddingServer;

/** The code screen: a wedding opened by typed code, QR scan or the demo link; bad codes refused. */
@RunWith(RobolectricTestRunner.class)
public class CreateNewActivityTest {
    private WeddingServer server;
    private String api;
    private Activity activity;

    @Before
    public void setUp() throws IOException {
        TestSupport.useCurrentDatabase();
        server = TestSupport.startServer();
        // post() appends call names directly to this value, so it must end with the path
        // separator.
        api = System.getProperty("invitation.service.url");
    }

    @After
    public void tearDown() {
        // JUnit runs this after a failing test too, so the server never outlives its test.
        TestSupport.stopServer(server);
    }

    @Test
    public void typedCodeOfAnotherUsersWeddingOpensItsHomeAndIsRemembered() throws Exception {
        // publishAsAnotherUser repeats the first event until there are two.
        JsonObject published = publishAsAnotherUser(2);
        String code = published.get("weddingCode").getAsString();
        start();
        ((EditText) activity.findViewById(R.id.et_create_new_code)).setText(" " + code.toUpperCase() + " ");
        Intent home = click(R.id.iv_create_new_code_enter);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(published.get("weddingId").getAsLong(), home.getLongExtra("weddingId", -1));
        // The default is true, so a missing extra fails the assertion as well.
        assertFalse(home.getBooleanExtra("isNew", true));
        assertEquals(code, AppPreferences.getWeddingCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeOpenedAtOnceFindsTheWeddingWhileARefreshReplacesIt() throws Exception {
        // Many events: replacing the stored copy on a refresh lasts while the home page opens.
        String code = publishAsAnotherUser(3000).get("weddingCode").getAsString();
        start();
        ((EditText) activity.findViewById(R.id.et_create_new_code)).setText(code);
        // Typing the code loads the wedding, then the home page is built from the intent it
        // started.
        Intent typed = click(R.id.iv_create_new_code_enter);
        Activity home = Robolectric.buildActivity(HomePageActivity.class, typed).setup().get();
        assertEquals("Arjun & Meera", ((TextView) home.findViewById(R.id.couple_name_text_view)).getText().toString());
        // A second screen now finds the stored code; getNextStartedActivity reads the new
        // activity, because start reassigned the field.
        start(); // the app's next start: the stored code opens the home page at once
        home = Robolectric.buildActivity(HomePageActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Arjun & Meera", ((TextView) home.findViewById(R.id.couple_name_text_view)).getText().toString());
    }

    @Test
    public void qrScanResultOpensTheScannedWedding() throws Exception {
        start();
        activity.findViewById(R.id.iv_create_new_qrcode).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Hands the screen the result as if the scanner had returned this text.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "asd123"));
        // await is needed because the scanned code is loaded on a worker thread before the home
        // page starts.
        assertEquals(HomePageActivity.class.getName(), await().getComponent().getClassName());
        assertEquals("asd123", AppPreferences.getWeddingCode());
    }

    @Test
    public void demoLinkOpensTheDemoWedding() throws Exception {
        start();
        // click waits for a started screen, so the demo link must start one as well as storing the
        // code.
        click(R.id.tv_demo);
        assertEquals("asd123", AppPreferences.getWeddingCode());
    }

    @Test
    public void emptyAndUnknownCodesAreRefused() throws Exception {
        start();
        // An empty field is refused with a toast straight away, without a load.
        activity.findViewById(R.id.iv_create_new_code_enter).performClick();
        assertEquals("Please enter weddingCode first", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_create_new_code)).setText("zz9999");
        activity.findViewById(R.id.iv_create_new_code_enter).performClick();
        View spinner = activity.findViewById(R.id.rl_progress_layout);
        // The spinner is visible right after the click, while the lookup is still running.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // The spinner hiding marks the end of the lookup.
        idleUntil(() -> !spinner.isShown());
        assertEquals("Please enter a valid wedding code", ShadowToast.getTextOfLatestToast());
        // The unknown code starts no screen and leaves the stored code empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", AppPreferences.getWeddingCode());
    }

    @Test
    public void storedCodeOpensItsHomeAtOnce() {
        // The wedding is already on the device, so start() starts the home page synchronously,
        // with no await.
        WeddingDataManager.saveWedding(TestSupport.wedding(40, "ab12cd", 7));
        AppPreferences.setWeddingCode("ab12cd");
        start();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(40, home.getLongExtra("weddingId", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedCodeOfAWeddingNotOnTheDeviceIsLoadedThenOpened() throws Exception {
        // The code alone is kept, so the wedding must be fetched from the service before the home
        // page starts.
        AppPreferences.setWeddingCode("asd123"); // the device's data cleared, the code kept
        start();
        assertEquals(HomePageActivity.class.getName(), await().getComponent().getClassName());
    }

    private void start() {
        activity = Robolectric.buildActivity(CreateNewActivity.class).setup().get();
    }

    private Intent click(int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        return await();
    }

    /** Lets the load run on its worker thread and its answer on the main thread; the screen started next. */
    private Intent await() throws InterruptedException {
        // peek leaves the intent in place, so getNextStartedActivity can then take it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Another user signs in on the service, creates a wedding with this many events and publishes it; its id and code. */
    private JsonObject publishAsAnotherUser(int events) throws IOException {
        // The login answer is not used; signing in needs only the email.
        post("login", Map.of("emailId", "ravi@mail.example"));
        JsonObject created = post("createwedding?id=ravi@mail.example",
                Map.of("groomName", "Arjun", "brideName", "Meera", "date", "12 Feb 2027")).getAsJsonObject("createWeddingData");
        String code = created.get("weddingCode").getAsString();
        WeddingGson wedding = TestSupport.wedding(created.get("weddingId").getAsLong(), code, 0);
        // Adds references to the first event until the list holds this many; a longer list is left
        // as it is.
        while (wedding.getEvents().size() < events) {
            wedding.getEvents().add(wedding.getEvents().get(0));
        }
        post("upload?id=ravi@mail.example", wedding);
        return created;
    }

    private JsonObject post(String call, Object body) throws IOException {
        // setDoOutput makes HttpURLConnection send a POST with the written body.
        HttpURLConnection connection = (HttpURLConnection) new URL(api + call).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(new Gson().toJson(body).getBytes(UTF_8));
        // Reading the input stream sends the request; an answer that is not a JSON object throws.
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), UTF_8)).getAsJsonObject();
    }
}
