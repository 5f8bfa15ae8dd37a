/*
 * Caches the views of one RSVP response row so getView looks them up only when the row is
 * inflated. setImages and setCounts take the yes value first and the no value second, filling the
 * matching pair of views.
 */
package com.calritia.invitation.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class RsvpViewHolder {

    public ImageView noImage;
    public ImageView yesImage;
    public TextView yesCount;
    public TextView noCount;
    public TextView title;
    public TextView completeButton;
    public LinearLayout noLayout ;

    public final void setImages(int yesImageId, int noImageId) {
        yesImage.setImageResource(yesImageId);
        noImage.setImageResource(noImageId);
    }

    public final void setCounts(CharSequence yesCountText, CharSequence noCountText) {
        yesCount.setText(yesCountText);
        noCount.setText(noCountText);
    }
}
