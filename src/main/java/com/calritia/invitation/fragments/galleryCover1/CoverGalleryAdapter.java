/*
 * Feeds the hosting activity's photo list into the cover-flow carousel. Each photo gets one
 * square, centre-cropped ImageView, loaded through the shared image loader with the activity's
 * display options.
 */
package com.calritia.invitation.fragments.galleryCover1;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.dao.PhotoGallery;

//########## Adapter Logic ##########
public final class CoverGalleryAdapter extends BaseAdapter {
    private ImageView[] mImages;
    private Context context;
    final CoverEGActivity activity;
    public CoverGalleryAdapter(CoverEGActivity activity, Context context) {
    	this.activity = activity;
        this.context = context;
        // Reads activity.photos here, so the activity must have loaded its list before building
        // the adapter.
        mImages = new ImageView[activity.photos.size()];
		WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // Side length in pixels for every cover. For example, a reported density of 240 gives 240
        // * 1.45833 = 349.99, which is truncated to 349.
        itemSize = (int) (DBConnection.getDisplayDensity(wm) * 1.45833);

    }
    private int itemSize;

    @Override
    public final int getCount() {
        return activity.photos.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the photo at it.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	// A fresh view is made on every call, and convertView is never reused.
    	ImageView imageView = new ImageView(this.context);
    	ImageLoader.getInstance().displayImage(activity.photos.get(position).getImageUrl(),imageView,activity.displayOptions);
        // CoverFlow's transform reads this width and height to centre its rotation, so each cover
        // needs explicit sizes.
        imageView.setLayoutParams(new Gallery.LayoutParams(itemSize, itemSize));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((BitmapDrawable)imageView.getDrawable()).setAntiAlias(true);
        return imageView;
    }
}
