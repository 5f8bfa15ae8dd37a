/*
 * Turns a LatLng into a readable address off the main thread and reports it to a
 * LocationSelectedListener. The constructor stores the context, listener and point, and the task
 * is then started with execute(). doInBackground runs reverseGeocode, which asks the platform
 * Geocoder for one match and joins that match's parts into one string. onPostExecute then runs on
 * the UI thread and passes the listener either the address or an ADDRESS_NOT_FOUND AppException,
 * with the original LatLng in both cases.
 */
package com.calritia.invitation.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.calritia.invitation.callback.LocationSelectedListener;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.rsvp.ErrorCode;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Reverse Geocoding is the process of finding the address nearest to a given
 * latLng coordinate. The Geocoder class methods allow us to ask for the closest
 * addresses to a particular latLng coordinate.
 */

public final class AddressLookupTask extends
        AsyncTask<Object, String, String> {
    private Context context;

    private LatLng location;
    private String resultAddress = null;
    private String countryName = "";
    private String adminArea = "";
    private LocationSelectedListener callback;

    /**
     * The execute() arguments are ignored, because all input comes from the constructor fields.
     */
    @Override
    protected final String doInBackground(Object[] params) {
        resultAddress = reverseGeocode();
        return resultAddress;
    }

    @Override
    protected final void onPostExecute(String address) {
        super.onPostExecute(address);
        // reverseGeocode returns "" both when there is no match and after an IOException, so both
        // cases reach the listener as ADDRESS_NOT_FOUND, together with the empty address.
        if (address == null || address.equals("")) {
            callback.onLocationSelected(new AppException(
                            ErrorCode.ADDRESS_NOT_FOUND), address,
                    location);
        } else {
            callback.onLocationSelected(null, address,
                    location);
        }
    }

    /**
     * The task keeps the context for as long as it runs, because reverseGeocode needs it to build
     * the Geocoder.
     */
    public AddressLookupTask(Context context,
                             LocationSelectedListener listener, LatLng latLng) {
        this.context = context;
        this.callback = listener;
        this.location = latLng;
    }

    private String reverseGeocode() {

        String result = "";
        // Locale.getDefault() makes the returned address text follow the device language.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        
        try {
            // This call can block on network I/O, which is why it only runs from doInBackground
            // and never on the UI thread.
            List<Address> addresses = geocoder
                    .getFromLocation(location.latitude,
                            this.location.longitude, 1);
            // Only the first match is used, and only if it has at least one address line; the
            // geocoder answers null when it has no backend or no match.
            if (addresses != null && (addresses.size() > 0)
                    && (addresses.get(0).getMaxAddressLineIndex() >= 0)) {
                String addressLine = addresses.get(0).getAddressLine(0);
                String locality = addresses.get(0).getLocality();
                String subLocality = addresses.get(0).getSubLocality();
                String adminAreaName = addresses.get(0).getAdminArea();
                StringBuilder sb = new StringBuilder();
                // Parts that are null are skipped. For example, line "12 Main St", no
                // sub-locality, locality "Springfield" and admin area "North" give "12 Main St,
                // Springfield, North".
                if (addressLine != null) {
                    sb.append(addressLine + ", ");
                }
                if (subLocality != null) {
                    sb.append(subLocality + ", ");
                }
                if (locality != null) {
                    sb.append(locality + ", ");
                }
                if(adminAreaName != null) {
                    sb.append(adminAreaName);
                }
                result = sb.toString();
                countryName = addresses.get(0).getCountryName();
                adminArea = addresses.get(0).getAdminArea();
            } else {
                result = "";
            }
        } catch (IOException e) {
            // The failure is only logged, so result stays "" and the listener gets the not-found
            // error.
            e.printStackTrace();
        }
        return result;
    }

}
