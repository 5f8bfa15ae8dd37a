/*
 * Holds one JWM record together with transient upload and display state. The seven-argument
 * constructor and the first group of accessors carry the record's values. imageBitmap, imageUri,
 * transferState and progress are set only through setters or syncProgress. setImage shows imageUri
 * when present and otherwise loads imageUrl through Universal Image Loader, and syncProgress
 * copies an upload's byte counts and state from an S3 TransferObserver.
 */
package com.calritia.invitation.dao;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.invitesu.invitation.R;
import com.calritia.invitation.util.WeddingDataManager;

public class JWM {

    private Long id;
    private String imageUrl;
    private String description;
    private String title;
    private String pageNumber;
    private Integer observerId;
    /**
     * This is a primitive long, unlike Invitation's Long weddingId, so it cannot be null and is 0
     * until set.
     */
    private long weddingId;

    /**
     * setImage never reads this bitmap; only imageUri or imageUrl decides what is shown.
     */
    private Bitmap imageBitmap = null;
    private Uri imageUri;
    private TransferState transferState;
    /**
     * Holds the percent uploaded as written by syncProgress; it stays 0 until the first sync.
     */
    private int progress;

    public JWM() {
    }

    public JWM(Long id) {
        this.id = id;
    }

    /**
     * Leaves the upload and display fields at their defaults: null for the objects and 0 for
     * progress.
     */
    public JWM(Long id, String imageUrl, String description, String title, String pageNumber, Integer observerId, long weddingId) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.description = description;
        this.title = title;
        this.pageNumber = pageNumber;
        this.observerId = observerId;
        this.weddingId = weddingId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getObserverId() {
        return observerId;
    }

    public void setObserverId(Integer observerId) {
        this.observerId = observerId;
    }

    public long getWeddingId() {
        return weddingId;
    }

    public void setWeddingId(long weddingId) {
        this.weddingId = weddingId;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public TransferState getTransferState() {
        return transferState;
    }

    public void setTransferState(TransferState transferState) {
        this.transferState = transferState;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    // Shows the local image if one is set, otherwise loads the remote one
    public void setImage(ImageView view){
        // A local Uri is shown directly on the view, without the loader's placeholder, caching or
        // scaling.
        if(imageUri != null){
            view.setImageURI(imageUri);
        }else {
            // One placeholder covers loading, a null or empty imageUrl, and a failed load. RGB_565
            // uses two bytes per pixel instead of four for ARGB_8888, and IN_SAMPLE_INT decodes at
            // a size reduced by a whole-number factor.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.gallary_placeholder)
                    .showImageForEmptyUri(R.drawable.gallary_placeholder)
                    .showImageOnFail(R.drawable.gallary_placeholder)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new SimpleBitmapDisplayer())
                    .build();

            ImageLoader.getInstance().displayImage(imageUrl, view, options);
        }
    }

    public void syncProgress(TransferObserver observer){
        // Percent of the bytes transferred over the bytes total, truncated by the cast: 50 of 200
        // gives 25, and 1 of 3 gives 33. The division is done in double, so a zero total throws
        // nothing. The result is 0 when nothing was transferred either and Integer.MAX_VALUE when
        // something was.
        setProgress((int)((observer.getBytesTransferred()*100.0)/observer.getBytesTotal()));
        // The observer's state is stored right after the percent, so both fields come from the
        // same call.
        setTransferState(observer.getState());
    }

    public void deleteFromDB(){
        // Delegates to WeddingDataManager.deleteJwm with this object; nothing here touches a DAO
        // directly.
        WeddingDataManager.deleteJwm(this);
    }

}
