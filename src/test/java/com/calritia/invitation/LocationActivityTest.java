/*
 * Drives LocationActivity under Robolectric with Geocoder replaced by a shadow that answers only
 * from a static list of addresses the tests fill in. Each test stores addresses, builds the
 * activity, types a query through pick, and then checks one of two outcomes: a RESULT_OK intent
 * carrying a PlaceGson under "place", or a toast with the activity left open. Name lookups go
 * through the listener form of getFromLocationName. Position lookups use the synchronous
 * getFromLocation, which a flag can make return null. setUp resets both static fields because
 * Robolectric keeps them between tests.
 */
package com.calritia.invitation;

import static com.calritia.invitation.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.calritia.invitation.gson.PlaceGson;
import com.invitesu.invitation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The location picker: a typed place is predicted, picked, placed and named through Android's Geocoder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationActivityTest.ShadowGeocoderAt.class)
public class LocationActivityTest {

    /** Geocoder answering from the addresses a test sets: by the text of their line or feature, or by position. */
    @Implements(Geocoder.class)
    public static class ShadowGeocoderAt {
        /**
         * Read by both lookups and filled by each test; setUp empties it so addresses from one
         * test never match in the next.
         */
        static final List<Address> addresses = new ArrayList<>();
        /**
         * When true, getFromLocation returns null before it looks at the list, so a name lookup
         * can succeed while the position lookup fails.
         */
        static boolean noMatchByPosition;

        @Implementation
        protected static boolean isPresent() {
            // Answers true so that code checking Geocoder.isPresent() goes on to query this
            // shadow.
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Address address : addresses) {
                // getMaxAddressLineIndex is -1 when no line was set, so a feature-only address is
                // matched by its feature name: "pich" finds "Pichola".
                String text = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
                // Case-insensitive substring match under Locale.ROOT: "lake pal" lowercased is
                // found in "lake palace road". Once max matches are held, later addresses are
                // skipped but the loop still runs to the end.
                if (text.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)) && found.size() < max) {
                    found.add(address);
                }
            }
            // The listener is called at once on the calling thread, with an empty list when
            // nothing matched.
            listener.onGeocode(found);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            if (noMatchByPosition) {
                return null; // as a geocoder with no backend or no match may answer
            }
            List<Address> found = new ArrayList<>();
            for (Address address : addresses) {
                // Exact double equality, so only an address stored with the very coordinates asked
                // for (24.57, 73.68) is returned.
                if (address.getLatitude() == latitude && address.getLongitude() == longitude && found.size() < max) {
                    found.add(address);
                }
            }
            return found;
        }
    }

    @Before
    public void setUp() {
        ShadowGeocoderAt.addresses.clear();
        ShadowGeocoderAt.noMatchByPosition = false;
    }

    @Test
    public void pickedPlaceReturnsItsAddressAndPosition() throws Exception {
        // Line, locality and admin area are all set because the expected address joins the three
        // with ", ".
        Address palace = new Address(Locale.ENGLISH);
        palace.setAddressLine(0, "Lake Palace Road");
        palace.setLocality("Udaipur");
        palace.setAdminArea("Rajasthan");
        palace.setLatitude(24.57);
        palace.setLongitude(73.68);
        ShadowGeocoderAt.addresses.add(palace);
        Activity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();

        pick(activity, "lake pal");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PlaceGson place = shadowOf(activity).getResultIntent().getParcelableExtra("place");
        assertEquals("Lake Palace Road, Udaipur, Rajasthan", place.getAddress());
        // A delta of 0 requires the longitude to come back unchanged from the stored Address.
        assertEquals(73.68, place.getLatLng().longitude, 0);
    }

    @Test
    public void placeKnownOnlyByItsFeatureShowsNoAddressFound() throws Exception {
        // Only a feature name is set, so the name lookup finds this place, yet the test expects
        // the no-address toast.
        Address lake = new Address(Locale.ENGLISH);
        lake.setFeatureName("Pichola");
        lake.setLatitude(24.57);
        lake.setLongitude(73.67);
        ShadowGeocoderAt.addresses.add(lake);
        Activity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();

        pick(activity, "pich");

        assertFalse(activity.isFinishing());
        assertEquals("No address found for this place.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placeTheGeocoderCannotFindByPositionShowsNoAddressFound() throws Exception {
        Address lane = new Address(Locale.ENGLISH);
        lane.setAddressLine(0, "Old Fort Lane");
        lane.setLatitude(24.58);
        lane.setLongitude(73.69);
        ShadowGeocoderAt.addresses.add(lane);
        // The name lookup still finds "Old Fort Lane"; only the position lookup answers null.
        ShadowGeocoderAt.noMatchByPosition = true;
        Activity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();

        pick(activity, "old fort");

        assertFalse(activity.isFinishing());
        assertEquals("No address found for this place.", ShadowToast.getTextOfLatestToast());
    }

    /** Types the text, waits for the predictions, picks the first from the drop-down, waits for the answer. */
    private static void pick(Activity activity, String text) throws InterruptedException {
        AutoCompleteTextView search = activity.findViewById(R.id.actv_place_search);
        search.requestFocus();
        search.setText(text);
        // Predictions arrive asynchronously, so the drop-down is opened only once the adapter
        // holds at least one row.
        idleUntil(() -> search.getAdapter().getCount() > 0);
        search.showDropDown();
        // Running the main looper lets the drop-down popup show before a row is selected in it.
        shadowOf(Looper.getMainLooper()).idle();
        search.setListSelection(0);
        search.performCompletion();
        // Returns on either outcome: the activity finishing with a result, or any toast.
        idleUntil(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
    }
}
