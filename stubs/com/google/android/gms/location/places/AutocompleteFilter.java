// Stand-in for Google Play services' AutocompleteFilter: narrows place predictions (a value). The app
// passes none, and the Geocoder behind the stand-in search has nothing to narrow by, so it holds nothing.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
}
