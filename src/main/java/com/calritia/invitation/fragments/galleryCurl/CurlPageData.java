package com.calritia.invitation.fragments.galleryCurl;

import android.graphics.Bitmap;

/**
 * What a CurlPageListener fills in for one page: the page's bitmap.
 */
public final class CurlPageData
{

    private Bitmap bitmap;

    public final void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }

    /**
     * Null when the listener sets no bitmap; the page then draws nothing.
     */
    public final Bitmap getBitmap()
    {
        return bitmap;
    }
}
