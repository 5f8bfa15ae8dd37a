/*
 * Transfer listener that HomeFragment attaches to the observer of each photo upload, one for the
 * groom and one for the bride. It keeps a reference to the fragment that created it.
 */
package com.calritia.invitation.fragments.editor;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

final class ImageUploadListener implements TransferListener {
    final HomeFragment fragment;

    ImageUploadListener(HomeFragment editFragment) {
        fragment = editFragment;
    }

    @Override
    public final void onStateChanged(int id, TransferState state) {

    }

    @Override
    public final void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

    }

    @Override
    public final void onError(int observerId, Exception err) {

    }
}
