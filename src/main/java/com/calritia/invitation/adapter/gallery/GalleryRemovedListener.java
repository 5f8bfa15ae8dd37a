/*
 * Callback told of a gallery item whose deletion the user confirmed.
 */
package com.calritia.invitation.adapter.gallery;

import com.calritia.invitation.dao.PhotoGallery;

public interface GalleryRemovedListener {
    void onGalleryRemoved(PhotoGallery gallery);
}
