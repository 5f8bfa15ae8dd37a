// Stand-in for Google Play services' Result: what a PendingResult delivers. The app's callbacks only
// receive it.
package com.google.android.gms.common.api;

public interface Result {
}
