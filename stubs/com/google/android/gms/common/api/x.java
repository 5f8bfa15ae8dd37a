// Stand-in for Google Play services' ResultCallback (common.api.x): a(result) receives a PendingResult's
// result on the main thread.
package com.google.android.gms.common.api;

public interface x<R extends w> {
	void a(R result);
}
