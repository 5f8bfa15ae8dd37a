// Stand-in for Google Play services' OnConnectionFailedListener (common.api.q): a(result) when the API
// client could not connect.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface q {
	void a(ConnectionResult result);
}
