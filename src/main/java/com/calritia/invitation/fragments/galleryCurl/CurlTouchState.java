package com.calritia.invitation.fragments.galleryCurl;

import android.graphics.PointF;

/**
 * Position and progress of one touch on a CurlView.
 */
final class CurlTouchState
{

    float progress;
    PointF position;
    final CurlView curlView;

    /**
     * Package-private so the owning CurlView can create it with itself.
     */
    CurlTouchState(CurlView curlView)
    {
        this.curlView = curlView;
        position = new PointF();
    }
}
