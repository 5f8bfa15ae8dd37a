/*
 * Holds one response row's views and writes a guest's photo, name and answer into them. bind
 * chooses between an icon and a text answer, using -1 as the text marker. Every row loads its
 * picture with the same static image options.
 */
package com.calritia.invitation.fragments.rsvpresponse;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.invitesu.invitation.R;
import com.calritia.invitation.util.AppLog;

final class ResponseViewHolder {
    public ImageView pictureView;
    public TextView nameView;
    public ImageView responseIconView;
    public TextView timeView;
    public TextView answerView;
    /**
     * Shared by all holders: one placeholder for loading, missing and failed pictures, cached in
     * memory and on disk, decoded as RGB_565 at 2 bytes per pixel.
     */
    public static DisplayImageOptions PLACEHOLDER_OPTIONS = new DisplayImageOptions.Builder().showImageOnLoading(
            R.drawable.gallary_placeholder).showImageForEmptyUri(
            R.drawable.gallary_placeholder).showImageOnFail(
            R.drawable.gallary_placeholder).cacheInMemory(true
            ).cacheOnDisk(true
            ).imageScaleType(
            ImageScaleType.IN_SAMPLE_INT).bitmapConfig(
            Bitmap.Config.RGB_565).displayer(
            new SimpleBitmapDisplayer()).build();

    public ResponseViewHolder(final View rootView) {
        pictureView = (ImageView)rootView.findViewById(R.id.iv_pic);
        nameView = (TextView)rootView.findViewById(R.id.name);
        responseIconView = (ImageView)rootView.findViewById(R.id.response_icon);
        answerView = (TextView)rootView.findViewById(R.id.guest_ans_text);
        timeView = (TextView)rootView.findViewById(R.id.tv_time);
    }

    public final void bind(String picUrl, String name, String answer, int iconRes) {
        // Reset on each bind because rows are recycled. ResponseBinder re-shows it afterwards only
        // for arrival answers.
        timeView.setVisibility(View.GONE);
        // -1 means show the answer as text, and any other value is taken as a drawable resource
        // for the icon.
        if(iconRes == -1){
            responseIconView.setVisibility(View.GONE);
            answerView.setVisibility(View.VISIBLE);
            answerView.setText(answer);
        } else {
            responseIconView.setVisibility(View.VISIBLE);
            answerView.setVisibility(View.GONE);
            responseIconView.setImageResource(iconRes);
        }
        // A null or empty name clears the text, so a recycled row keeps no earlier guest's name.
        if (name != null && !name.equals("")) {
            nameView.setText(name);
        } else {
            nameView.setText("");
        }
        // Logs every picture URL before loading it.
        AppLog.logInfo("imageUrl-----" + picUrl);
       ImageLoader.getInstance().displayImage(picUrl, pictureView, PLACEHOLDER_OPTIONS);
    }

}
