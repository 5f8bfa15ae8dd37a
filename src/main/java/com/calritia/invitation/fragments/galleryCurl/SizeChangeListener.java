/*
 * Single callback that receives a new width and height as ints.
 */
package com.calritia.invitation.fragments.galleryCurl;

public interface SizeChangeListener {
    public void onSizeChanged(int width, int height);
}
