// Stand-in for Google Play services' ConnectionCallbacks (common.api.p): a(Bundle) when the API client
// has connected, a(int) when the connection was suspended.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface p {
	void a(Bundle connectionHint);

	void a(int cause);
}
