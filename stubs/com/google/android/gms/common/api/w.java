// Stand-in for Google Play services' Result (common.api.w): what a PendingResult delivers. The app's
// callbacks only receive it.
package com.google.android.gms.common.api;

public interface w {
}
