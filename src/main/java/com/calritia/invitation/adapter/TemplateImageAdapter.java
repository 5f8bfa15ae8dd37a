/*
 * Supplies image views for a fixed set of four template drawables, one per position, and reuses a
 * recycled ImageView when the list passes one in.
 */
package com.calritia.invitation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.invitesu.invitation.R;

public final class TemplateImageAdapter extends BaseAdapter {

    /**
     * The order here fixes each template's position, and getCount follows the array length.
     */
    private final int[] templateImages = {R.drawable.temp1, R.drawable.temp2, R.drawable.temp3, R.drawable.temp4};

    private Context context;

    public TemplateImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return templateImages.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem yields null and getItemId yields 0, so callers must work from the position
        // itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // not recycled, create a new view
            imageView = new ImageView(context);
        } else {
            imageView = (ImageView) convertView;
        }
        // Scale type and layout params are applied again on every call, covering both new and
        // recycled views. AbsListView.LayoutParams suit children of list and grid views.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setImageResource(templateImages[position]);
        return imageView;
    }
}
