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

    private CurlTouchState(CurlView curlview)
    {
        curlView = curlview;
        position = new PointF();
    }

    /**
     * The byte argument is never read; it only gives this constructor a distinct signature.
     */
    CurlTouchState(CurlView view, byte byte0)
    {
        this(view);
    }
}
