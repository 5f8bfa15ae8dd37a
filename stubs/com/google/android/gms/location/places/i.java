// Stand-in for Google Play services' Places entry point (places.i): e = the GeoData API, whose
// a(client, text, bounds, filter) = getAutocompletePredictions. The predictions come from Android's
// Geocoder.getFromLocationName(text, max, GeocodeListener) for the typed text (that form takes no
// bounds or filter): primary text the address line's first part (else the feature name), full text the
// address line. The status is a success, or a failure when there is no geocoder or it fails.
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public final class i {
	public static final GeoDataApi e = new GeoDataApi();

	private i() {
	}

	public static final class GeoDataApi {
		private static final int MAX_RESULTS = 5;
		private static final long WAIT_SECONDS = 10;

		private GeoDataApi() {
		}

		public PendingResult<b_2> a(final GoogleApiClient client, final String text, final LatLngBounds bounds,
				AutocompleteFilter filter) {
			return new PendingResult<>(new Supplier<b_2>() {
				@Override
				public b_2 get() {
					// Bounds and filter are dropped here; Play services narrows predictions by
					// them.
					return predict(client, text);
				}
			});
		}

		private static b_2 predict(GoogleApiClient client, String text) {
			if (!Geocoder.isPresent()) {
				return failed(13, "no geocoder on this device");
			}
			final CountDownLatch done = new CountDownLatch(1);
			final List<Address> addresses = new ArrayList<>();
			final String[] error = new String[1];
			new Geocoder(client.getContext()).getFromLocationName(text, MAX_RESULTS, new Geocoder.GeocodeListener() {
				@Override
				public void onGeocode(List<Address> found) {
					addresses.addAll(found);
					done.countDown();
				}

				@Override
				public void onError(String message) {
					error[0] = message != null ? message : "geocoder failed";
					done.countDown();
				}
			});
			try {
				if (!done.await(WAIT_SECONDS, TimeUnit.SECONDS)) {
					return failed(15, "geocoder timed out");
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return failed(14, "interrupted");
			}
			if (error[0] != null) {
				return failed(7, error[0]);
			}
			List<a_2> predictions = new ArrayList<>();
			for (Address address : addresses) {
				String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
				String full = line != null ? line : address.getFeatureName();
				if (full == null) {
					continue;
				}
				String primary = line != null ? line.split(",")[0].trim() : full;
				predictions.add(new a_2(primary, full));
			}
			return new b_2(new Status(0, null), predictions);
		}

		private static b_2 failed(int code, String message) {
			return new b_2(new Status(code, message), Collections.<a_2>emptyList());
		}
	}
}
