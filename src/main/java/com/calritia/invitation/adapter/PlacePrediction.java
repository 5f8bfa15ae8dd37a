package com.calritia.invitation.adapter;

/**
 * Holder for Places Geo Data Autocomplete API results.
 */
public final class PlacePrediction {

    final PlaceAutocompleteAdapter adapter;

    public CharSequence primaryText;

    /**
     * Full text describing the prediction, shown in the dropdown menu item
     */
    public CharSequence fullText;


    PlacePrediction(PlaceAutocompleteAdapter adapter, CharSequence primaryText, CharSequence fullText) {
        this.adapter = adapter;
        this.primaryText = primaryText;
        this.fullText = fullText;
    }

    @Override
    public final String toString() {
        // Used as the text in the dropdown and, for an autocomplete field, the text inserted when
        // picked; a null fullText throws here.
        return fullText.toString();
    }
}
