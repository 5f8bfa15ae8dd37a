/*
 * Upload listener shared by GalleryFragment's transfers. Each callback, whatever transfer id
 * fired, re-syncs every gallery row that has an observer id from TransferHelper's observer. It
 * then notifies the owner's adapter so the grid redraws. onError also logs the failing transfer id
 * first. The listener reads the fragment's galleries list and adapter directly.
 */
package com.calritia.invitation.fragments.editor;

import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.network.upload.TransferHelper;

import java.util.Iterator;

final class GalleryUploadListener implements TransferListener {
    final GalleryFragment owner;

    GalleryUploadListener(GalleryFragment galleryfragment){
        owner = galleryfragment;
    }
    @Override
    public void onError(final int id, final Exception ex) {
        Log.e("CreateGallaryFragment", "Error during upload: " + id, ex);
        // The failing id is not used to pick a row: every row with an observer id is refreshed.
        final Iterator<PhotoGallery> iterator = owner.galleries.iterator();
        while (iterator.hasNext()) {
            final PhotoGallery photoGallery = iterator.next();
            if (photoGallery.getObserverId() != null) {
                photoGallery.syncProgress(TransferHelper.getTransferObserver(photoGallery.getObserverId()));
            }
        }
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Progress on one upload refreshes all rows. For example, with two active uploads, a
        // callback from either syncs both.
        final Iterator<PhotoGallery> iterator = owner.galleries.iterator();
        while (iterator.hasNext()) {
            final PhotoGallery photoGallery = iterator.next();
            if (photoGallery.getObserverId() != null) {
                photoGallery.syncProgress(TransferHelper.getTransferObserver(photoGallery.getObserverId()));
            }
        }
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // State changes such as completion reach the grid through the same full refresh.
        final Iterator<PhotoGallery> iterator = owner.galleries.iterator();
        while (iterator.hasNext()) {
            final PhotoGallery photoGallery = iterator.next();
            if (photoGallery.getObserverId() != null) {
                photoGallery.syncProgress(TransferHelper.getTransferObserver(photoGallery.getObserverId()));
            }
        }
        owner.adapter.notifyDataSetChanged();
    }
}
