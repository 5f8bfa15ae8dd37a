// Stand-in for Google Play services' AutocompletePredictionBuffer (places.b_2): the predictions of one
// autocomplete call and its status. b() = getStatus, c() = getCount, a() = release, iterable.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class b_2 implements Result, Iterable<a_2> {
	private final Status status;
	private final List<a_2> predictions;

	b_2(Status status, List<a_2> predictions) {
		this.status = status;
		this.predictions = new ArrayList<>(predictions);
	}

	public Status b() {
		return status;
	}

	public int c() {
		return predictions.size();
	}

	public void a() {
		predictions.clear();
	}

	@Override
	public Iterator<a_2> iterator() {
		return predictions.iterator();
	}
}
