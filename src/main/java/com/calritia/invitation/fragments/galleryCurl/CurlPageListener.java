/*
 * Single callback that receives a CurlPageData together with a width, a height and an index.
 */
package com.calritia.invitation.fragments.galleryCurl;

public interface CurlPageListener
{

    public void onPageUpdated(CurlPageData page, int width, int height, int index);
}
