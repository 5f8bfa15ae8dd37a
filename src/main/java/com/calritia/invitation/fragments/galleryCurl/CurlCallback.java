/*
 * Hooks that CurlRenderer calls at each frame start, when the page pixel size changes and after
 * surface setup.
 */
package com.calritia.invitation.fragments.galleryCurl;

public interface CurlCallback
{

    public abstract void onFrameStart();

    public abstract void onPageSizeChanged(int width, int height);

    public abstract void onSurfaceReady();
}
