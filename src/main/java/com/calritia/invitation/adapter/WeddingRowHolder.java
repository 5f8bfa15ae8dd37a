/*
 * Holds the four views of one wedding row, found once at inflation and reused on each bind.
 */
package com.calritia.invitation.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class WeddingRowHolder {
    TextView brideName;
    TextView groomName;
    ImageView brideImage;
    ImageView groomImage;
}
