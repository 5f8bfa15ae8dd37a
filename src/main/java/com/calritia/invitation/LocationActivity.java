/*
 * Lets the user pick a place for an event and hands it back to the caller. Suggestions come from
 * PlaceAutocompleteAdapter, which is backed by a GoogleApiClient tied to this activity's
 * lifecycle. Choosing a suggestion geocodes its full text to a position, and AddressLookupTask
 * then turns that position back into an address. The answer comes in through onLocationSelected,
 * which sets RESULT_OK with a PlaceGson under "place" and finishes. A "place" passed in is only
 * used to fill in the search text.
 */
package com.calritia.invitation;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.invitesu.invitation.R;
import com.calritia.invitation.adapter.PlaceAutocompleteAdapter;
import com.calritia.invitation.callback.LocationSelectedListener;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.gson.PlaceGson;
import com.calritia.invitation.util.AddressLookupTask;

import java.util.List;
import java.util.Locale;

/**
 * Place search for an event: a picked place's address is looked up for its position and returned
 * as the extra "place".
 */
public class LocationActivity extends FragmentActivity implements AdapterView.OnItemClickListener,
        LocationSelectedListener, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Kept so onItemClick can read the prediction at the tapped position.
     */
    private PlaceAutocompleteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // enableAutoManage connects and disconnects the client along with this activity and
        // reports failures to onConnectionFailed.
        GoogleApiClient client = new GoogleApiClient.Builder(this).enableAutoManage(this, this).build();
        adapter = new PlaceAutocompleteAdapter(this, client, null);
        AutoCompleteTextView search = (AutoCompleteTextView) findViewById(R.id.actv_place_search);
        search.setAdapter(adapter);
        search.setOnItemClickListener(this);
        PlaceGson place = getIntent().getParcelableExtra("place");
        if (place != null) {
            search.setText(place.getAddress());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The suggestion's full text is the geocoding query, and only one match is asked for.
        String address = adapter.getPrediction(position).fullText.toString();
        // This Geocoder overload answers through the listener rather than returning a list. The
        // callbacks do not assume the UI thread, so both post their UI work with runOnUiThread.
        new Geocoder(this, Locale.getDefault()).getFromLocationName(address, 1, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                // An empty result ends the flow with a toast, and nothing is returned to the
                // caller.
                if (addresses.isEmpty()) {
                    onError("No position found for this place.");
                    return;
                }
                // Only the first address's coordinates are kept.
                final LatLng latLng = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity is passed as both context and listener; it implements
                        // LocationSelectedListener, through which the address comes back.
                        new AddressLookupTask(LocationActivity.this, LocationActivity.this, latLng).execute();
                    }
                });
            }

            @Override
            public void onError(final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LocationActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    @Override
    public void onLocationSelected(AppException exception, String address, LatLng latLng) {
        // Any lookup error stops here and the activity stays open, so another place can be picked.
        if (exception != null) {
            Toast.makeText(this, "No address found for this place.", Toast.LENGTH_LONG).show();
            return;
        }
        PlaceGson place = new PlaceGson();
        place.setAddress(address);
        place.setLatLng(latLng);
        // The caller reads the chosen place from the "place" extra of the result intent.
        setResult(RESULT_OK, new Intent().putExtra("place", place));
        finish();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this, getString(R.string.CONNECTION_ERROR), Toast.LENGTH_LONG).show();
    }
}
