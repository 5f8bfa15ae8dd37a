/*
 * Shows weddings as rows, one per CreateWedding, with the groom's and bride's names and photos.
 * getView inflates a row once, caches its four views in a WeddingRowHolder kept as the view tag,
 * and on every bind sets the names and starts loading both image URLs through the shared
 * ImageLoader. The constructor keeps the list it is given by reference.
 */
package com.calritia.invitation.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.invitesu.invitation.R;
import com.calritia.invitation.WeddingListActivity;
import com.calritia.invitation.dao.CreateWedding;

import java.util.List;

/**
 * Adapter for displaying the particular weddings that were created by a user.
 */
public final class WeddingListAdapter extends BaseAdapter {

    /**
     * getCount, getItem and getView read this list as it is at call time; after it changes,
     * notifyDataSetChanged is needed before the list view shows the change.
     */
    List<CreateWedding> weddings;
    private WeddingListActivity activity;

    public WeddingListAdapter(WeddingListActivity activity, List<CreateWedding> weddings) {
        this.weddings = weddings;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return weddings.size();
    }

    @Override
    public Object getItem(int position) {
        return getWedding(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        /** create a new view of my layout and inflate it in the row */
        if (convertView == null) {

            WeddingRowHolder weddingRowHolder = new WeddingRowHolder();

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false gives the row the list's layout params
            // without adding it to the parent.
            convertView = inflater.inflate(R.layout.row_wedding_list, parent, false);
            weddingRowHolder.groomName = (TextView) convertView.findViewById(R.id.choose_another_groom_text);
            weddingRowHolder.brideName = (TextView) convertView.findViewById(R.id.choose_another_bride_text);
            weddingRowHolder.groomImage = (ImageView) convertView.findViewById(R.id.choose_another_groom_image);
            weddingRowHolder.brideImage = (ImageView) convertView.findViewById(R.id.choose_another_bride_image);
            convertView.setTag(weddingRowHolder);
        }

        // A recycled row already carries its holder in the tag, so only binding runs for it.
        WeddingRowHolder holder = (WeddingRowHolder) convertView.getTag();
        CreateWedding wedding = weddings.get(position);

        holder.groomName.setText(wedding.getGroomName());
        holder.brideName.setText(wedding.getBrideName());
        loadImage(holder.groomImage, wedding.getGroomImageURL());
        loadImage(holder.brideImage, wedding.getBrideImageURL());
        return convertView;
    }

    /**
     * Builds new display options on each call. The placeholder covers loading, an empty URI and a
     * failed load; images are cached in memory and on disk, decoded with an integer sample size,
     * and stored as RGB_565, two bytes per pixel instead of four.
     */
    private static void loadImage(ImageView image, String url) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.gallary_placeholder)
                .showImageForEmptyUri(R.drawable.gallary_placeholder)
                .showImageOnFail(R.drawable.gallary_placeholder)

                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        // ImageLoader must be initialised with a configuration before the first row binds,
        // otherwise this call throws.
        ImageLoader.getInstance().displayImage(url, image, options);
    }

    public final CreateWedding getWedding(int position) {
        return weddings.get(position);
    }
}
