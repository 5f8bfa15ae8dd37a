/*
 * Grid adapter for photo gallery items, built on DynamicGridAdapter and holding the same list it
 * passes to the superclass. getView inflates create_gallary_grid_item into a density-scaled square
 * cell, caches a GalleryViewHolder in the view's tag and binds the item at that position. The
 * holder's delete flow later changes galleries, calls listener and updates the grid through this
 * adapter's package-private fields.
 */
package com.calritia.invitation.adapter.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;

import com.invitesu.invitation.R;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.view.dynamicgrid.DynamicGridAdapter;

import java.util.List;

public final class GalleryGridAdapter extends DynamicGridAdapter {
    List<PhotoGallery> galleries;
    Context context;
    ViewGroup container;
    /**
     * Kept for DBConnection.scaleForDensity when sizing each new cell.
     */
    private WindowManager windowManager;
    /**
     * May stay null; the delete confirmation checks it before calling.
     */
    GalleryRemovedListener listener;

    public final void setListener(GalleryRemovedListener listener) {
        this.listener = listener;
    }

    public GalleryGridAdapter(Context context, List<PhotoGallery> galleries, int columnCount) {
        super(context, galleries, columnCount);
        this.galleries = galleries;
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public final int getCount() {
        return galleries.size();
    }

    @Override
    public final Object getItem(int position) {
        return galleries.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GalleryViewHolder holder;
        if (convertView == null) {
            // The layout is inflated without a parent, so its root layout params are not applied;
            // the cell size is set explicitly below, 430 by 430 before scaling.
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.create_gallary_grid_item, null);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(DBConnection.scaleForDensity(windowManager, 430),
                    DBConnection.scaleForDensity(windowManager, 430));
            convertView.setLayoutParams(lp);

            holder = new GalleryViewHolder(this, convertView);
            convertView.setTag(holder);
            // Records the grid that last received a newly inflated cell; recycled cells leave it
            // unchanged.
            this.container = parent;
        } else {
            holder = (GalleryViewHolder) convertView.getTag();
        }

        PhotoGallery gallery = (PhotoGallery) getItem(position);
        holder.bind(gallery);
        return convertView;
    }
}
