/*
 * Carries a picked place, its address and LatLng, as a Parcelable: writeToParcel writes the
 * address, a presence flag and the coordinates, and the Parcel constructor, reached through
 * CREATOR, reads them back in that order.
 */
package com.calritia.invitation.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * A picked place (address and position), passed to and from the location picker.
 */
public class PlaceGson implements Parcelable {
    private String address = null;
    private LatLng latLng = null;

    /**
     * Android rebuilds Parcelable instances and arrays through this public static CREATOR field.
     */
    public static final Parcelable.Creator<PlaceGson> CREATOR = new Creator<PlaceGson>() {
        @Override
        public PlaceGson createFromParcel(Parcel source) {
            return new PlaceGson(source);
        }

        @Override
        public PlaceGson[] newArray(int size) {
            return new PlaceGson[size];
        }
    };

    public PlaceGson() {
    }

    /**
     * Reads what writeToParcel writes: the address, a flag for the position, then its latitude
     * and longitude.
     */
    PlaceGson(Parcel source) {
        this.address = source.readString();
        // A zero flag means no position was written, so latLng stays null; these reads must follow
        // writeToParcel's order or the doubles land in the wrong fields.
        if (source.readInt() != 0) {
            double latitude = source.readDouble();
            double longitude = source.readDouble();
            this.latLng = new LatLng(latitude, longitude);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        // The flag comes first so the reader knows whether two doubles follow.
        if (latLng == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
    }

}
