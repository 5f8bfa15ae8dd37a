/*
 * Handles the delete icon on a gallery cell. With a network connection it asks for confirmation
 * and passes itself to a GalleryDeleteConfirmListener, which reads the holder and gallery back
 * from it; offline it shows the no-internet dialog and deletes nothing.
 */
package com.calritia.invitation.adapter.gallery;

import android.view.View;

import com.calritia.invitation.DBConnection;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.util.DialogHelper;

final class GalleryDeleteClickListener implements View.OnClickListener {
    final GalleryViewHolder holder;
    final PhotoGallery gallery;

    GalleryDeleteClickListener(GalleryViewHolder holder, PhotoGallery gallery){
        this.holder = holder;
        this.gallery = gallery;
    }

    @Override
    public final void onClick(View view) {
        if (DBConnection.isNetworkAvailable(holder.adapter.context)) {
            DialogHelper.showConfirmDialog(holder.adapter.context, " Delete!!",
                    "Are you sure you want to delete this?", "Ok",
                    "Cancel", new GalleryDeleteConfirmListener(this));
        } else {
            DBConnection.showNoInternetDialog(holder.adapter.context);
        }
    }
}
