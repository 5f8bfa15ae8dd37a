package com.calritia.invitation.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

/**
 * Adapter for listing autocomplete results from the Places API
 */
public final class PlaceAutocompleteAdapter extends ArrayAdapter implements Filterable {

    ArrayList<PlacePrediction> results;
    /**
     * The client must be connected for the filter to query; otherwise it yields no results.
     */
    com.google.android.gms.common.api.GoogleApiClient client;
    LatLngBounds bounds;
    AutocompleteFilter filter;


    @Override
    public Object getItem(int position) {
        return getPrediction(position);
    }

    /**
     * Initializes with the google api client object and latlng bounds; no filter is set
     * @param context android context
     * @param client google api client
     * @param bounds latlng bounds object for generating predictions
     */
    public PlaceAutocompleteAdapter(Context context, com.google.android.gms.common.api.GoogleApiClient client,
                                    LatLngBounds bounds) {
        super(context, android.R.layout.simple_list_item_1);
        this.client = client;
        this.bounds = bounds;
        this.filter = null;
    }

    @Override
    public int getCount() {
        // Before the first filter run, results is null and the list reports zero rows.
        return results == null ? 0 : results.size();
    }

    public PlacePrediction getPrediction(int position) {
        // Throws if called before any results exist or with a position beyond the current list.
        return results.get(position);
    }

    @Override
    public Filter getFilter() {
        // A fresh filter is returned each time; all of them write into this same adapter's results
        // field.
        return new PlaceFilter(this);
    }

}
