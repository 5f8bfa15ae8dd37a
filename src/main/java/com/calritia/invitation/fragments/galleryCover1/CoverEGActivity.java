/*
 * Shows one wedding's photo gallery as a full-screen cover-flow carousel. onCreate loads the
 * wedding's photos and builds the image-loading options, then hands itself to CoverGalleryAdapter.
 * The adapter reads both fields to fill the carousel, so both must be set before the adapter is
 * built.
 */
package com.calritia.invitation.fragments.galleryCover1;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.invitesu.invitation.R;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.util.WeddingDataManager;

import java.util.List;

//########## Activity Logic ##########
public class CoverEGActivity extends Activity {

	List<PhotoGallery> photos;
	private long weddingId;
	DisplayImageOptions displayOptions;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when the launching intent has no weddingId extra.
        weddingId = this.getIntent().getLongExtra("weddingId", -1);
        photos = WeddingDataManager.getGalleryByWedding(weddingId);
        // One placeholder covers loading, empty-URI and failed images, and RGB_565 stores 2 bytes
        // per pixel instead of 4.
        displayOptions  = new DisplayImageOptions.Builder().
        		showImageOnLoading(R.drawable.gallary_placeholder).
        		showImageForEmptyUri(R.drawable.gallary_placeholder).
        		showImageOnFail(R.drawable.gallary_placeholder).
        		cacheInMemory(true).
        		cacheOnDisk(true).
        		imageScaleType(ImageScaleType.IN_SAMPLE_INT).
        		bitmapConfig(Bitmap.Config.RGB_565).
        		displayer(new SimpleBitmapDisplayer()).
        		build();
        final CoverGalleryAdapter adapter = new CoverGalleryAdapter(this, this);
        final CoverFlow coverFlow = new CoverFlow(this);
        coverFlow.setAdapter(adapter);
        // Negative spacing makes neighbouring covers overlap by 25 pixels.
        coverFlow.setSpacing(-25);
        coverFlow.setSelection(4, true);
        coverFlow.setAnimationDuration(1000);
        coverFlow.setBackgroundResource(R.drawable.gallery_bg);

        setContentView(coverFlow);
    }
    
}
