/*
 * Holds one photo gallery image with its page number, observer id and wedding, plus transient
 * state for uploading and showing it. imageUri, transferState and progress are not constructor
 * arguments; setters and syncProgress fill them. setImage prefers the local imageUri and otherwise
 * loads imageUrl through Universal Image Loader. deleteFromDB passes the object to
 * WeddingDataManager.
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

public class PhotoGallery {

    private Long id;
    private String imageUrl;
    /**
     * This is an Integer here, while JWM keeps its page number as a String.
     */
    private Integer pageNumber;
    private Integer observerId;
    /**
     * Primitive, so it defaults to 0 and never holds null.
     */
    private long weddingId;

    private Uri imageUri;
    private TransferState transferState;
    /**
     * Holds a whole percent from syncProgress and stays 0 until that method is first called.
     */
    private int progress;

    public PhotoGallery() {
    }

    public PhotoGallery(Long id) {
        this.id = id;
    }

    /**
     * Fills only the stored fields; the upload state starts at null, with progress at 0.
     */
    public PhotoGallery(Long id, String imageUrl, Integer pageNumber, Integer observerId, long weddingId) {
        this.id = id;
        this.imageUrl = imageUrl;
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

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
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

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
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

    // Shows the local image if one is set, otherwise loads the remote one
    public void setImage(ImageView view){
        if(imageUri != null){
            // The image is shown straight from the Uri, bypassing the loader's placeholder and
            // caches.
            view.setImageURI(imageUri);
        }else {
            // Loading, empty-URL and failure states all show the gallery placeholder. The decoded
            // bitmap is cached in memory and on disk, subsampled by a whole-number factor and held
            // as RGB_565 at two bytes per pixel.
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
        // The ratio is computed in double and truncated by the cast: 1 byte of 3 gives 33. A zero
        // total raises no exception; it yields 0 when nothing was transferred and Integer.MAX_VALUE
        // when something was.
        setProgress((int)((observer.getBytesTransferred()*100.0)/observer.getBytesTotal()));
        // transferState comes from the same observer, so it is stored alongside the percent just
        // computed.
        setTransferState(observer.getState());
    }

    public void deleteFromDB(){
        // Delegates to WeddingDataManager.deletePhotoGallery with this object.
        WeddingDataManager.deletePhotoGallery(this);
    }
}
