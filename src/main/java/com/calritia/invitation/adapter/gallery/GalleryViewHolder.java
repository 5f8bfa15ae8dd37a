/*
 * Holds one gallery cell's views and binds a PhotoGallery to them. GalleryGridAdapter builds a
 * holder for each inflated cell and calls bind for each position, so a recycled holder is rebound
 * to different items over time. bind hands the image view to the item, shows or hides the delete
 * icon according to the upload state, and attaches a delete listener carrying this holder and the
 * item.
 */
package com.calritia.invitation.adapter.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.invitesu.invitation.R;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.view.ProgressCircle;

final class GalleryViewHolder {
    final GalleryGridAdapter adapter;
    private ProgressCircle progressCircle;
    private RelativeLayout progressView;
    private ImageView image;
    private ImageView deleteButton;
    private TextView progressText;
    GalleryProgressAnimation animation;

    GalleryViewHolder(GalleryGridAdapter adapter, View convertView) {
        this.adapter = adapter;
        image = (ImageView) convertView.findViewById(R.id.item_img);
        deleteButton = (ImageView) convertView.findViewById(R.id.delete_image);
        progressCircle = (ProgressCircle) convertView.findViewById(R.id.circle_progress_bar);
        progressView = (RelativeLayout) convertView.findViewById(R.id.progress_view);
        progressText = (TextView) convertView.findViewById(R.id.progress_text);
        // One animation per holder, tied to this cell's progress circle.
        animation = new GalleryProgressAnimation(adapter, progressCircle);
    }

    final void bind(PhotoGallery photoGallery) {
        photoGallery.setImage(image);
        // hide the delete button while an upload is still running
        if (photoGallery.getTransferState() == TransferState.IN_PROGRESS) {
            // INVISIBLE keeps the icon's space in the layout. Any transfer state other than
            // IN_PROGRESS makes it visible again, which matters because holders are reused.
            deleteButton.setVisibility(View.INVISIBLE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }
        // Replaced on every bind so the icon deletes the item now shown, not an earlier one.
        deleteButton.setOnClickListener(new GalleryDeleteClickListener(this, photoGallery));
    }

}
