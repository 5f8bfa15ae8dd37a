package com.calritia.invitation.fragments.galleryCover1;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.d.a.b.DisplayImageOptions;
import com.d.a.b.e_2;
import com.d.a.b.a.ImageScaleType;
import com.d.a.b.c.b_2;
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
        // A missing extra gives -1 as the wedding id.
        weddingId = this.getIntent().getLongExtra("weddingId", -1);
        // Must be filled before the adapter is built, since its constructor sizes its array from
        // this list.
        photos = WeddingDataManager.getGalleryByWedding(weddingId);
        displayOptions  = new e_2().
        		a(R.drawable.gallary_placeholder).
        		b(R.drawable.gallary_placeholder).
        		c(R.drawable.gallary_placeholder).
        		a().
        		b().
        		d(ImageScaleType.d).
        		a(Bitmap.Config.RGB_565).
        		a(new b_2()).
        		c();
        final CoverGalleryAdapter adapter = new CoverGalleryAdapter(this, this);
        final CoverFlow coverFlow = new CoverFlow(this);
        coverFlow.setAdapter(adapter);
        // Negative spacing makes neighbouring covers overlap.
        coverFlow.setSpacing(-25);
        // Starts on the fifth item.
        coverFlow.setSelection(4, true);
        coverFlow.setAnimationDuration(1000);
        coverFlow.setBackgroundResource(R.drawable.gallery_bg);

        setContentView(coverFlow);
    }
    
}
