package com.calritia.invitation.fragments.editor;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;

/**
 * Attached to each image upload observer. All three callbacks do nothing, so upload progress and
 * errors produce no visible change.
 */
final class ImageUploadListener implements TransferListener {
    final HomeFragment fragment;

    ImageUploadListener(HomeFragment editFragment) {
        fragment = editFragment;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void b() {

    }

    @Override
    public final void onError(int observerId, Exception err) {

    }
}
