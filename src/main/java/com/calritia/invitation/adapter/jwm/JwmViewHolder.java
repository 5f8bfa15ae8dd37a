/*
 * Holds one JWM cell's views and binds a JWM item to them. JwmGridAdapter creates a holder for
 * each inflated cell, and the holder sizes its image with the adapter's window manager. The
 * adapter calls bind for each position, so a holder is reused for different items. bind sets the
 * description text, hands the image view to the item, sets the delete icon's visibility from the
 * upload state and attaches a delete listener holding this holder and the item.
 */
package com.calritia.invitation.adapter.jwm;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.invitesu.invitation.R;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.view.ProgressCircle;

final class JwmViewHolder {
    final JwmGridAdapter adapter;
    private ProgressCircle progressCircle;
    private RelativeLayout progressView;
    private ImageView image;
    private ImageView deleteButton;
    private TextView text;
    JwmProgressAnimation animation;

    JwmViewHolder(JwmGridAdapter adapter, View convertView) {
        this.adapter = adapter;
        image = (ImageView) convertView.findViewById(R.id.jwm_img);
        // The image is forced to a square of 430 before scaling, inside the 430 by 560 cell the
        // adapter sets.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(DBConnection.scaleForDensity(adapter.windowManager, 430),
                DBConnection.scaleForDensity(adapter.windowManager, 430));
        image.setLayoutParams(imageParams);
        deleteButton = (ImageView) convertView.findViewById(R.id.delete_jwm);
        text = (TextView) convertView.findViewById(R.id.jwm_text);
        progressCircle = (ProgressCircle) convertView.findViewById(R.id.jwm_progress_bar);
        progressView = (RelativeLayout) convertView.findViewById(R.id.jwm_progress_view);
        animation = new JwmProgressAnimation(this, progressCircle);
    }

    final void bind(JWM jwm) {
        text.setText(jwm.getDescription());
        jwm.setImage(image);
        // hide the delete button while an upload is still running
        if (jwm.getTransferState() == TransferState.IN_PROGRESS) {
            // INVISIBLE keeps the icon's layout space; every state other than IN_PROGRESS makes it
            // visible again on a reused holder.
            deleteButton.setVisibility(View.INVISIBLE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }
        // A new listener on each bind ties the icon to the item now shown.
        deleteButton.setOnClickListener(new JwmDeleteClickListener(this, jwm));
    }
}
