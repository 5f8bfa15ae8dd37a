/*
 * Handles a tap on an event's location icon. When the event has both a first address line and a
 * latitude, it sends a map-click hit to the app tracker and opens a geo URI for the event's
 * coordinates, labelled with the encoded address, in any app that can view it. When no app
 * resolves the intent it shows a toast and logs an analytics event with the wedding id; without an
 * address or latitude it only shows a toast.
 */
package com.calritia.invitation.adapter.event;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.TrackerId;
import com.calritia.invitation.dao.Event;
import com.calritia.invitation.util.AnalyticsTracker;

final class EventMapClickListener implements View.OnClickListener{

    final EventListAdapter adapter;
    final Event event;

    EventMapClickListener(EventListAdapter adapter, Event event){
        this.adapter = adapter;
        this.event = event;
    }

    @Override
    public final void onClick(View v) {
        // Both fields must be non-null and non-empty. The map-click hit is sent before the intent
        // is resolved, so it is counted even when no app can open the location.
        if(event.getAddress1() != null && (!event.getAddress1().equals(""))
                && event.getLat() != null && (!event.getLat().equals(""))) {

            ((DBConnection) adapter.activity.getApplication()).getTracker(TrackerId.APP_TRACKER)
                    .send(new HitBuilders.EventBuilder().setCategory("map").setAction("click").build());


            // Reserved characters and parentheses are encoded and spaces become '+' so the address
            // can serve as the label in the geo query.
            String addressForMaps = Uri.encode(event.getAddress1(), " ").replace(' ', '+')
                    .replace("(", "%28").replace(")", "%29");
            // Example: lat 12.9, lang 77.6, address "Main Hall #2" gives
            // geo:0,0?q=12.9,77.6(Main+Hall+%232).
            String geoUri = "geo:0,0?q="+event.getLat()+","+event.getLang() + "(" + addressForMaps + ")";
            Intent showLocation = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
            // resolveActivity returns null when no installed app handles the intent; checking
            // first avoids startActivity throwing ActivityNotFoundException.
            if(showLocation.resolveActivity(adapter.activity.getPackageManager()) != null){
                adapter.activity.startActivity(showLocation);
            }else {
                Toast.makeText(adapter.activity, "Google Maps not found.", Toast.LENGTH_LONG).show();
                // Appending an empty string turns the wedding id into the label text.
                AnalyticsTracker.trackEvent(adapter.activity, "maps not found", event.getWeddingId()+"", "na");
            }
        } else {
            Toast.makeText(adapter.activity, "No location has been specified.", Toast.LENGTH_LONG).show();
        }
    }
}
