/*
 * Drives the wedding editor, SlidingTabActivity, and the create form against a local
 * WeddingServer. setUp signs in through WeddingApi and stores the user id and email as the login
 * screen leaves them. editor() then creates a wedding on the server and opens the editor on it.
 * Tests reach each page through tab(), hand back picker results with answer() and confirm dialogs
 * with ok(). Uploads and deletions are checked by asking the server for the file's HTTP status.
 * The pages sit at these tab positions: profile 0, events 1, RSVP 2, invitation 3, gallery 4, book
 * of love 5.
 */
package com.calritia.invitation;

import static com.calritia.invitation.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.calritia.invitation.AwsGson.LoginGson;
import com.calritia.invitation.adapter.InvitationSampleAdapter;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.Event;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.gson.CreateWeddingGson;
import com.calritia.invitation.gson.PlaceGson;
import com.calritia.invitation.gson.WeddingGson;
import com.calritia.invitation.network.WeddingApi;
import com.calritia.invitation.network.upload.TransferHelper;
import com.calritia.invitation.rsvp.Theme;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.invitesu.invitation.R;
import com.wefika.flowlayout.FlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import server.WeddingServer;

/** Creating a wedding and filling in each tab of the editor as the signed-in couple, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps: the mask crop, and picked images shown from file: Uris

public class WeddingEditorTest {
    /**
     * The colour every picked picture is filled with, so one pixel of an upload can be compared to
     * it exactly.
     */
    private static final int PHOTO = 0xff3366cc;
    private WeddingServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.useCurrentDatabase();
        server = TestSupport.startServer();
        // Signed in as the login screen leaves it: the user row stored, id and email in the preferences.
        LoginGson login = new LoginGson();
        login.setEmailId("ravi@mail.example");
        login.setUserName("Ravi");
        WeddingApi api = new WeddingApi();
        // Copies the id and email from the login answer into the preferences, the way the login
        // screen does.
        api.setLoginListener((response, e) -> {
            AppPreferences.setUserId(response.getLoginData().getUserId());
            AppPreferences.setEmailId(response.getLoginData().getEmailId());
        });
        api.login(new Gson().toJson(login));
        // -1 means no user id is stored yet, so this waits for the login answer.
        idleUntil(() -> AppPreferences.getUserId() != -1);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void createWeddingValidatesThenCreatesStoresAndOpensTheEditor() throws Exception {
        CreateWeddingActivity form = Robolectric.buildActivity(CreateWeddingActivity.class).setup().get();
        EditText groom = form.findViewById(R.id.groom_name_edit_text);
        groom.setText("A");
        form.findViewById(R.id.create_wedding_button).performClick();
        // A one-character name fails the two-character minimum.
        assertEquals("Groom should have a name with at least 2 characters.", error(groom));
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the field shows its
        // error icon.
        assertNotNull(groom.getCompoundDrawables()[2]);

        groom.setText("Arjun");
        type(form.getWindow().getDecorView(), R.id.bride_name_edit_text, "Meera");
        type(form.getWindow().getDecorView(), R.id.phone_number_edit_text, "98765");
        form.findViewById(R.id.create_wedding_button).performClick();
        EditText date = form.findViewById(R.id.date_of_marriage_edit_text);
        // With names and phone valid, the empty date is reported, and the groom's earlier error is
        // gone.
        assertEquals("Date of marriage cannot be empty.", error(date));
        assertNull(error(groom));

        date.performClick();
        // Accepts the date picker at its initial date; the stored date is compared to the field's
        // text, whatever date that is.
        ok();
        form.findViewById(R.id.create_wedding_button).performClick();
        // The wedding is created over the network, and the form finishes once that is done.
        idleUntil(form::isFinishing);
        CreateWedding stored = WeddingDataManager.getMyWedding();
        assertEquals(date.getText().toString(), stored.getWeddingDate());
        Intent opened = shadowOf(form).getNextStartedActivity();
        // The editor is opened with the stored wedding's id; -1 would mean the extra is missing.
        assertEquals(stored.getWeddingId().longValue(), opened.getLongExtra("weddingId", -1));
        SlidingTabActivity editor = Robolectric.buildActivity(SlidingTabActivity.class, opened).setup().get();
        assertEquals("Arjun", ((EditText) tab(editor, 0).findViewById(R.id.groom_name_edit_text)).getText().toString());
    }

    @Test
    public void profilePhotoIsCutToTheHeartAndUploadedAndSaveMovesOn() throws Exception {
        SlidingTabActivity editor = editor();
        View profile = tab(editor, 0);
        pickAndCrop(editor, profile.findViewById(R.id.groom_image_view));
        String url = WeddingDataManager.findWeddingById(editor.getWeddingId()).getGroomImageURL();
        // The image URL is stored before the upload ends, so this waits until the server serves
        // it.
        idleUntil(() -> status(url) == 200);
        Bitmap uploaded = BitmapFactory.decodeStream(new URL(url).openStream());
        // The photo shows inside the heart; outside it the crop is cut away.
        assertEquals(PHOTO, uploaded.getPixel(64, 64));
        assertEquals(0, Color.alpha(uploaded.getPixel(2, 2)));

        // Clearing the session cache means the save below cannot rely on the entity instance the
        // editor loaded earlier.
        WeddingDataManager.daoSession.clear(); // the stored wedding read afresh elsewhere meanwhile
        type(profile, R.id.groom_name_edit_text, "Arjun Rao");
        profile.findViewById(R.id.save_wedding_info).performClick();
        // Saving the profile moves the pager on to page 1.
        assertEquals(1, ((ViewPager) editor.findViewById(R.id.vp_wedding)).getCurrentItem());
        // Cleared again so the name is read from the database, not from a cached entity.
        WeddingDataManager.daoSession.clear();
        assertEquals("Arjun Rao", WeddingDataManager.findWeddingById(editor.getWeddingId()).getGroomName());
    }

    @Test
    public void cropPhotoStaysOnATapTurnsWithTwoFingersAndIsCutWhileTheDialogStillDraws() throws Exception {
        SlidingTabActivity editor = editor();
        tab(editor, 0).findViewById(R.id.groom_image_view).performClick();
        answer(editor, new Intent().setData(picture()));
        DialogFragment dialog = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("Dialog Fragment");
        ImageView photo = dialog.getView().findViewById(R.id.frag_groom_cp_img);
        // A copy, so that the comparison after the tap is against the matrix as it was before any
        // touch.
        Matrix shown = new Matrix(photo.getImageMatrix());
        touch(photo, MotionEvent.ACTION_DOWN, 100, 150);
        touch(photo, MotionEvent.ACTION_UP, 100, 150);
        // A tap with no movement leaves the image matrix unchanged.
        assertEquals(shown, photo.getImageMatrix());

        // The second finger turns 30 degrees around the first.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(photo, MotionEvent.ACTION_DOWN, 100, 150);
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | second, 100, 150, 200, 150);
        // Seen from the first finger at (100, 150), the second moves from offset (100, 0) to
        // (86.6, 50), which is 100 times (cos 30°, sin 30°): the same distance turned 30°.
        touch(photo, MotionEvent.ACTION_MOVE, 100, 150, 186.6f, 200);
        touch(photo, MotionEvent.ACTION_POINTER_UP | second, 100, 150, 186.6f, 200);
        touch(photo, MotionEvent.ACTION_UP, 100, 150);
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        // atan2 of skew-Y over scale-X gives the matrix's rotation angle, accepted within half a
        // degree.
        assertEquals(30, Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])), 0.5);

        dialog.getView().findViewById(R.id.frag_crop_button).performClick();
        View window = dialog.getDialog().getWindow().getDecorView();
        // Drawing the dialog's window right after the crop click must complete without throwing.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void eventsAreAddedWithPickersAndPlaceEditedAndDeleted() throws Exception {
        SlidingTabActivity editor = editor();
        View events = tab(editor, 1);
        fillEvent(events, "Sangeet", "Lake Palace");
        events.findViewById(R.id.location_edit_text).performClick();
        PlaceGson place = new PlaceGson();
        place.setAddress("Lake Pichola, Udaipur");
        place.setLatLng(new LatLng(24.57, 73.68));
        // Hands back the place picker's answer as LocationActivity does: a PlaceGson under
        // "place".
        answer(editor, new Intent().putExtra("place", place));
        events.findViewById(R.id.create_or_update_event_image_view).performClick();
        assertEquals("Event created.", ShadowToast.getTextOfLatestToast());
        Event event = WeddingDataManager.getEventsByWedding(editor.getWeddingId()).get(0);
        assertEquals("Sangeet", event.getEventName());
        // The latitude is stored as a string.
        assertEquals("24.57", event.getLat());
        // The time comes from the picker's initial value, so only its format is checked.
        assertTrue(event.getEventTime().matches("\\d\\d:\\d\\d [AP]M"));

        // A second event without a place, picked after the first and saved, keeps no place.
        fillEvent(events, "Mehendi", "Garden");
        events.findViewById(R.id.create_or_update_event_image_view).performClick();
        FlowLayout chips = events.findViewById(R.id.event_list_chips_box_layout);
        // Long-pressing chip 0 loads the first event, with its place, into the form; long-pressing
        // chip 1 then has to replace it all, which the empty latitude below checks.
        chips.getChildAt(0).performLongClick();
        chips.getChildAt(1).performLongClick();
        events.findViewById(R.id.create_or_update_event_image_view).performClick();
        assertEquals("Event edited.", ShadowToast.getTextOfLatestToast());
        assertEquals("", WeddingDataManager.getEventsByWedding(editor.getWeddingId()).get(1).getLat());

        chips.getChildAt(0).performLongClick();
        // Chip 0 is selected, so the confirmed delete removes Sangeet and leaves Mehendi first.
        events.findViewById(R.id.delete_event_image_view).performClick();
        ok();
        assertEquals(1, chips.getChildCount());
        assertEquals("Mehendi", WeddingDataManager.getEventsByWedding(editor.getWeddingId()).get(0).getEventName());
    }

    @Test
    public void rsvpSavesTheChosenQuestionsAndMovesOn() throws Exception {
        SlidingTabActivity editor = editor();
        View rsvp = tab(editor, 2);
        ((CompoundButton) rsvp.findViewWithTag("q1")).setChecked(true);
        ((CompoundButton) rsvp.findViewWithTag("q6")).setChecked(true);
        type(rsvp, R.id.info_msg_edit_text, "Dinner follows");
        rsvp.findViewById(R.id.submit).performClick();
        // Submitting the RSVP page moves the pager on to page 3.
        assertEquals(3, ((ViewPager) editor.findViewById(R.id.vp_wedding)).getCurrentItem());
        // The expected order puts 7 ahead of the two chosen, followed by 1 and 6 in the order they
        // were checked.
        assertEquals("7,1,6", WeddingDataManager.getRsvpByWedding(editor.getWeddingId()).getQuestionIds());
        // Built from the names and phone that editor() sent when creating the wedding.
        assertEquals("Arjun & Meera\n98765", WeddingDataManager.getRsvpByWedding(editor.getWeddingId()).getContactText());
    }

    @Test
    public void invitationFromATemplateWithASampleTextIsPreviewedThenDeleted() throws Exception {
        SlidingTabActivity editor = editor();
        View invitation = tab(editor, 3);
        GridView templates = invitation.findViewById(R.id.invitation_templates_container_grid_view);
        // The position passed is the theme's own value, Theme.Couple.getValue().
        templates.performItemClick(null, Theme.Couple.getValue(), 0);
        IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // Robolectric does not start activities, so the theme editor is built from the intent the
        // editor started for a result.
        EditInvitationActivity theme = Robolectric.buildActivity(EditInvitationActivity.class, started.intent).setup().get();
        theme.findViewById(R.id.choose_invitation_text_button).performClick();
        idle();
        DialogFragment samples = (DialogFragment) theme.getSupportFragmentManager()
                .findFragmentByTag("InvitationSamplesDialogFragment");
        ListView list = samples.getView().findViewById(R.id.invitation_sample_list_view);
        ((CompoundButton) list.getChildAt(2)).setChecked(true);
        shadowOf(theme).clickMenuItem(R.id.save_invitation_menu);
        // Saving in the theme editor stores the invitation before the main editor receives any
        // result.
        assertEquals(Theme.Couple.getValue(),
                WeddingDataManager.getInvitationByWedding(editor.getWeddingId()).getThemeType().intValue());

        // Handing back RESULT_OK is what leads the editor to show the "invitationPreview"
        // fragment.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, null);
        idle();
        View preview = editor.getSupportFragmentManager().findFragmentByTag("invitationPreview").getView();
        assertEquals(InvitationSampleAdapter.sampleTexts[2],
                ((TextView) preview.findViewById(R.id.invitation_text_view)).getText().toString());
        invitation.findViewById(R.id.delete_invitation_template_image_view).performClick();
        idle();
        assertNull(WeddingDataManager.getInvitationByWedding(editor.getWeddingId()));
        // After the delete, the template grid shows again for a new choice.
        assertTrue(templates.isShown());
    }

    @Test
    public void galleryPhotoIsUploadedWithProgressAndItsDeletionQueuedOncePublished() throws Exception {
        SlidingTabActivity editor = editor();
        CreateWedding wedding = WeddingDataManager.findWeddingById(editor.getWeddingId());
        // The wedding is marked published first: the asserts below expect the deleted photo's file
        // to stay on the server while its URL goes into the delete_pref queue.
        wedding.setPublished(true);
        WeddingDataManager.createWeddingDao.update(wedding);
        View gallery = tab(editor, 4);
        pickAndCrop(editor, gallery.findViewById(R.id.add_image_photo_gallery));
        PhotoGallery photo = WeddingDataManager.getGalleryByWedding(editor.getWeddingId()).get(0);
        // Waits on the PhotoGallery row's transfer state, which the upload moves to COMPLETED with
        // progress 100.
        idleUntil(() -> photo.getTransferState() == TransferState.COMPLETED);
        assertEquals(100, photo.getProgress());

        ((GridView) gallery.findViewById(R.id.dynamic_grid)).getChildAt(0).findViewById(R.id.delete_image).performClick();
        ok();
        assertTrue(WeddingDataManager.getGalleryByWedding(editor.getWeddingId()).isEmpty());
        // The queue is one string of comma-prefixed URLs; one deletion gives "," followed by that
        // URL.
        assertEquals("," + photo.getImageUrl(),
                editor.getSharedPreferences("delete_pref", 0).getString("delete_row", null));
        // Still 200: the file is only queued, not yet deleted from the server.
        assertEquals(200, status(photo.getImageUrl()));
    }

    @Test
    public void bookOfLoveImageGetsItsTextEditedAndIsDeletedFromStorage() throws Exception {
        SlidingTabActivity editor = editor();
        View book = tab(editor, 5);
        pickAndCrop(editor, book.findViewById(R.id.add_image_jwm));
        JWM item = WeddingDataManager.getJwmByWedding(editor.getWeddingId()).get(0);
        // A new book item gets the first default description string.
        assertEquals(editor.getString(R.string.jwm_default_1), item.getDescription());
        idleUntil(() -> status(item.getImageUrl()) == 200);

        GridView grid = book.findViewById(R.id.jwm_grid);
        // Clicking row 0 opens the edit dialog, which is found below by its "Dialog Fragment" tag.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        View dialog = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("Dialog Fragment")).getView();
        type(dialog, R.id.jwm_text_edit, "Where we met");
        // The dialog's crop button saves the typed text with the item.
        dialog.findViewById(R.id.jwm_crop_button).performClick();
        idle();
        // The cache is cleared so the description is read back from the database.
        WeddingDataManager.daoSession.clear();
        assertEquals("Where we met", WeddingDataManager.getJwmByWedding(editor.getWeddingId()).get(0).getDescription());

        grid.getChildAt(0).findViewById(R.id.delete_jwm).performClick();
        ok();
        assertTrue(WeddingDataManager.getJwmByWedding(editor.getWeddingId()).isEmpty());
        // This wedding is not published, so deleting the item removes its file from the server;
        // the test waits for 404.
        idleUntil(() -> status(item.getImageUrl()) == 404);
    }

    @Test
    public void publishRefusesAnIncompleteWeddingThenUploadsItAndDeletesQueuedFiles() throws Exception {
        SlidingTabActivity editor = editor();
        // A freshly created wedding stops at its first missing part, the groom image.
        editor.findViewById(R.id.tv_publish).performClick();
        assertEquals("Groom image can't be empty.", ShadowToast.getTextOfLatestToast());

        CreateWedding created = WeddingDataManager.findWeddingById(editor.getWeddingId());
        // Overwrites the stored wedding with a complete one under the same id and code, created by
        // the signed-in user, and not yet published.
        WeddingGson complete = TestSupport.wedding(created.getWeddingId(), created.getWeddingCode(),
                AppPreferences.getUserId());
        complete.getWedding().setPublished(false);
        WeddingDataManager.saveWedding(complete);
        // Uploads a file and queues its URL for deletion, so the test can check that publishing
        // empties the queue.
        TransferHelper.startUpload(editor, picture().getPath());
        String queued = TransferHelper.getImageUrl();
        idleUntil(() -> status(queued) == 200);
        // commit writes synchronously, so the publish click reads the queue as set here.
        editor.getSharedPreferences("delete_pref", 0).edit().putString("delete_row", "," + queued).commit();
        editor.findViewById(R.id.tv_publish).performClick();
        // A successful publish shows the "publishDone" fragment; the waits below then check its
        // effects.
        idleUntil(() -> editor.getSupportFragmentManager().findFragmentByTag("publishDone") != null);
        WeddingDataManager.daoSession.clear();
        assertTrue(WeddingDataManager.findWeddingById(editor.getWeddingId()).getPublished());
        assertNull(editor.getSharedPreferences("delete_pref", 0).getString("delete_row", null));
        // The queued file is deleted from the server after publishing.
        idleUntil(() -> status(queued) == 404);

        // With the server down, publishing has to show a dialog carrying publish_dialog_message.
        server.stop();
        editor.findViewById(R.id.tv_publish).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(editor.getString(R.string.publish_dialog_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** A wedding created on the service for the signed-in user, open in the editor. */
    private SlidingTabActivity editor() throws Exception {
        CreateWeddingGson form = new CreateWeddingGson();
        form.setGroomName("Arjun");
        form.setBrideName("Meera");
        form.setDate("12 Feb 2027");
        form.setPhone("98765");
        WeddingApi api = new WeddingApi();
        // A one-element array, because the lambda cannot assign a local variable; null until the
        // create answer arrives.
        Long[] id = {null};
        api.setCreateListener((created, e) -> id[0] = created.getWeddingId());
        api.createWedding(new Gson().toJson(form));
        idleUntil(() -> id[0] != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlidingTabActivity.class);
        // The activity is built on an explicit intent carrying the new wedding's id as
        // "weddingId".
        return Robolectric.buildActivity(SlidingTabActivity.class, intent.putExtra("weddingId", id[0])).setup().get();
    }

    /** Taps the tab's title in the tab row; answers the page's view. */
    private static View tab(SlidingTabActivity editor, int position) {
        ((ViewGroup) editor.findViewById(R.id.ll_tabs)).getChildAt(position).performClick();
        idle();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages; the click and idle come first so the page exists.
        return editor.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_wedding + ":" + position).getView();
    }

    /** A PNG handed back as the gallery picker would, then cropped in the mask dialog. */
    private static void pickAndCrop(SlidingTabActivity editor, View pickButton) throws Exception {
        pickButton.performClick();
        answer(editor, new Intent().setData(picture()));
        ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("Dialog Fragment")).getView()
                .findViewById(R.id.frag_crop_button).performClick();
        idle();
    }

    private static Uri picture() throws Exception {
        // A 300x300 bitmap filled entirely with PHOTO.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        // Written into the app's files directory and handed over as a file: Uri, as a gallery
        // picker returns one.
        File file = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getFilesDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The event form filled: date and time from the pickers as they open, then the name and address typed. */
    private static void fillEvent(View events, String name, String address) {
        events.findViewById(R.id.date_of_event_edit_text).performClick();
        ok();
        events.findViewById(R.id.time_of_event_edit_text).performClick();
        ok();
        type(events, R.id.event_name_edit_text, name);
        type(events, R.id.event_address_edit_text, address);
    }

    /** A touch on the view with one pointer per (x, y) pair, as the touch screen sends it. */
    private static void touch(View view, int action, float... xy) {
        // xy holds (x, y) pairs; with an odd count, integer division drops the last value.
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < pointers.length; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0, 1, … match the pointer indexes used in the action codes.
            pointers[i].id = i;
            pointers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down time equals event time. After the coordinates come meta state 0, button state 0, x
        // and y precision 1, device id 0, edge flags 0, a touch-screen source and flags 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers.length, pointers, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /** RESULT_OK with this data for the activity started for a result. */
    private static void answer(Activity activity, Intent data) {
        // Answers the latest activity started for a result, then idles so the result's handling
        // runs.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, data);
        idle();
    }

    /** The message under a field in its TextInputLayout, or null when none shows. */
    private static String error(EditText field) {
        // Takes child 1 of the field's parent as the error view; the method gives null when there
        // is none or it is not visible.
        View message = ((ViewGroup) field.getParent()).getChildAt(1);
        return message != null && message.getVisibility() == View.VISIBLE ? ((TextView) message).getText().toString() : null;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** OK in the dialog just shown (picker or confirmation). */
    private static void ok() {
        // Idling first lets the dialog opened by the preceding click be shown, so it is the latest
        // one.
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static int status(String url) {
        try {
            // Any failure, such as a refused connection once the server is stopped, gives -1
            // instead of a status.
            return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
        } catch (Exception e) {
            return -1;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
