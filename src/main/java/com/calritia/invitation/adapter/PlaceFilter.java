/*
 * Runs place autocomplete lookups for the text typed into a PlaceAutocompleteAdapter and hands the
 * results back to it. performFiltering queries with the adapter's client, bounds and filter and
 * wraps each prediction in a PlacePrediction; publishResults then replaces the adapter's results
 * list and tells its views to refresh or invalidate.
 */
package com.calritia.invitation.adapter;

import android.widget.Filter;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Fetches the prediction from the places auto complete API and notifies the adapters about the
 * changes.
 */
final class PlaceFilter extends Filter {

    final PlaceAutocompleteAdapter adapter;

    PlaceFilter(PlaceAutocompleteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // A null constraint skips the lookup and returns empty FilterResults with count 0.
        if (constraint != null) {
            // Retrieve the autocomplete results.
            ArrayList<PlacePrediction> newResults = null;
            // When the client is not connected, nothing is queried and newResults stays null, so
            // the adapter ends up with no rows.
            if (adapter.client.isConnected()) {
                com.google.android.gms.location.places.b_2 autocompletePredictions =
                        com.google.android.gms.location.places.i.e.a(adapter.client, constraint.toString(),
                        adapter.bounds, adapter.filter).a(TimeUnit.SECONDS);
                final Status status = autocompletePredictions.b();
                if (status.isSuccess()) {
                    Iterator<com.google.android.gms.location.places.a_2> iterator = autocompletePredictions.iterator();
                    ArrayList<PlacePrediction> resultList = new ArrayList<>(autocompletePredictions.c());
                    while (iterator.hasNext()) {
                        com.google.android.gms.location.places.a_2 prediction = iterator.next();
                        resultList.add(new PlacePrediction(adapter, prediction.b(), prediction.a()));
                    }
                    autocompletePredictions.a();
                    newResults = resultList;
                } else {
                    Toast.makeText(adapter.getContext(), "Error contacting API: " + status.toString(), Toast.LENGTH_SHORT).show();
                    autocompletePredictions.a();
                }
            }

            // Wrap the results in a FilterResults object; the adapter takes them in publishResults,
            // on the UI thread.
            if (newResults != null) {
                filterResults.values = newResults;
                filterResults.count = newResults.size();
            }
        }
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        if (constraint != null) {
            // With a non-null constraint the adapter's list is replaced even when values is null,
            // for example after a failed lookup, which makes getCount return 0.
            adapter.results = (ArrayList<PlacePrediction>) results.values;
        }
        // A positive count refreshes the list views; zero results, or a null results object,
        // invalidates them instead.
        if (results != null && results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
