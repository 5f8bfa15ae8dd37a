/*
 * Photo gallery tab for one wedding, limited to 10 photos. onCreate loads the wedding and its
 * photo rows. onCreateView builds the grid adapter over that list and reattaches upload listeners
 * to transfers still running. To add a photo, onClick checks the network and the count and opens
 * the system picker. onActivityResult checks that the chosen file decodes and opens
 * ImageDialogFragment. onBitmapLoaded then saves the bitmap, starts its upload, and appends and
 * persists the row. Removing a photo either queues its URL in shared preferences when the wedding
 * is published or deletes the remote file right away.
 */
package com.calritia.invitation.fragments.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.invitesu.invitation.R;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.adapter.gallery.GalleryGridAdapter;
import com.calritia.invitation.adapter.gallery.GalleryRemovedListener;
import com.calritia.invitation.crop.BitmapLoadListener;
import com.calritia.invitation.crop.ImageDialogFragment;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.PhotoGallery;
import com.calritia.invitation.network.upload.TransferHelper;
import com.calritia.invitation.util.WeddingDataManager;
import com.calritia.invitation.view.dynamicgrid.DynamicGridView;

import java.util.List;

/**
 * @category This Class is used for Displaying the Photo Gallery Screen.
 */

public final class GalleryFragment extends Fragment implements View.OnClickListener ,GalleryRemovedListener ,BitmapLoadListener {

    private DynamicGridView gridView;
    /**
     * Package-visible so GalleryUploadListener can call notifyDataSetChanged on it.
     */
    GalleryGridAdapter adapter;
    /**
     * Package-visible for GalleryUploadListener. It is the list handed to the adapter and the one
     * the 10-photo limit counts.
     */
    List<PhotoGallery> galleries;
    private View emptyView;
    private long weddingId;
    private View addButton;
    private CreateWedding wedding;
    /**
     * Default decode options, used in onActivityResult only to check that a picked file decodes.
     */
    private BitmapFactory.Options decodeOptions;
    /**
     * Path of the bitmap most recently saved for upload in onBitmapLoaded.
     */
    String lastPath;

    /**
     * Initialize the current fragment with weddingID
     *
     * @return list Gallery Fragment
     */
    public static GalleryFragment newInstance(long weddingId) {
        final Bundle args = new Bundle();
        // Stored under "weddingId", the key onCreate reads.
        args.putLong("weddingId", weddingId);
        final GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Initialize the Fragment
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weddingId = getArguments().getLong("weddingId");
        // Both are loaded before the view exists, because observeUploads, the adapter and
        // onGalleryRemoved use them.
        galleries = WeddingDataManager.getGalleryByWedding(weddingId);
        wedding=WeddingDataManager.findWeddingById(weddingId);
    }

    /**
     * Binding the Gallery to list
     *
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_gallery, container, false);
        decodeOptions = new BitmapFactory.Options();
        observeUploads();
        emptyView = view.findViewById(R.id.title_center_text_photo_gallery);
        // The empty-state text is hidden only when photos exist; otherwise it keeps its layout
        // visibility.
        if (galleries.size() > 0) {
            emptyView.setVisibility(View.GONE);
        }
        addButton = view.findViewById(R.id.add_image_photo_gallery);
        addButton.setOnClickListener(this);
        gridView = (DynamicGridView) view.findViewById(R.id.dynamic_grid);
        adapter = new GalleryGridAdapter(getActivity(), galleries, getResources().getInteger(R.integer.column_count));
        gridView.setAdapter(adapter);
        adapter.setListener(this);
        return view;
    }

    /**
     * Attaches an upload listener to every transfer that is still running.
     */
    private void observeUploads() {
        // Rows without an observer id are skipped.
        for (PhotoGallery gallery : galleries) {
            if (gallery.getObserverId() != null) {
                final TransferObserver transferObserver = TransferHelper.getTransferObserver(gallery.getObserverId());
                // Transfers that are completed, failed or canceled are left alone. Any other
                // state, such as in progress, is synced and gets a new listener.
                if (!(TransferState.COMPLETED.equals(transferObserver.getState()) || TransferState.FAILED.equals(transferObserver.getState()) || TransferState.CANCELED.equals(transferObserver.getState()))) {
                    gallery.syncProgress(transferObserver);
                    transferObserver.setTransferListener(new GalleryUploadListener(this));
                }
            }
        }
    }

    /**
     * Setting the result of calling activity to the returning activity
     * param requestCode is code of corresponding activity for returning result
     * param resultCode boolean value getting from called activity when ok/success
     * param data is passing with activity to get the data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // These values are passed to ImageDialogFragment as its arguments.
            final int index = 3;
            final String filePath = TransferHelper.getPathFromUri(getActivity(), data.getData());
            // The picked file must resolve to a path and decode as a bitmap before the crop dialog
            // opens. Otherwise the image_path message is shown.
            if (filePath != null && BitmapFactory.decodeFile(filePath, this.decodeOptions) != null) {
                final ImageDialogFragment imageDialogFragment = new ImageDialogFragment();
                imageDialogFragment.setBitmapLoadListener(this);
                final Bundle arguments = new Bundle();
                arguments.putInt("index", index);
                arguments.putString("path", filePath);
                arguments.putInt("mask_key", 2);
                imageDialogFragment.setArguments(arguments);
                imageDialogFragment.show(getActivity().getSupportFragmentManager(), "Dialog Fragment");
            } else {
                Toast.makeText(getActivity(), R.string.image_path, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Setting the on click listener to perform corresponding action when click on particular view
     * described in its params
     * param view used to pick up to correct the corresponding event
     */
    @Override
    public void onClick(View view) {
        if (view == this.addButton) {
            if(DBConnection.isNetworkAvailable(getActivity())) {
                // Counts every row, including uploads still in progress. At 10 photos, the picker
                // is not opened and the limit message appears.
                if (galleries.size() < 10) {
                    final Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 1 matches the check in onActivityResult.
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                } else {
                    Toast.makeText(getActivity(), "Maximum limit reached", Toast.LENGTH_LONG).show();
                }
            }else{
                DBConnection.showNoInternetDialog(getActivity());
            }
        }
    }

    /**
     * Adds the photo returned by the image dialog to the gallery and starts its upload
     */
    @Override
    public void onBitmapLoaded(final Bitmap bitmap, final int index) {
        final PhotoGallery photoGallery = new PhotoGallery();
        final Uri imageUri = TransferHelper.saveBitmap(bitmap, 2);
        photoGallery.setImageUri(imageUri);
        // If starting the upload fails, the method shows a message and returns before the row is
        // added to the list or saved.
        try {
            lastPath = imageUri.getPath();
            final int observerId = TransferHelper.startUpload(getActivity(),lastPath);
            photoGallery.setObserverId(observerId);
            // Each new upload gets its own listener. Any listener's callback refreshes every row.
            TransferHelper.getTransferObserver(observerId).setTransferListener(new GalleryUploadListener(this));
            photoGallery.setImageUrl(TransferHelper.getImageUrl());
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "Unable to get the file from the given URI.", Toast.LENGTH_LONG).show();
            Log.e("CreateGallaryFragment", "Unable to upload file from the given uri", ex);
            return;
        }
        // The row is added, then the adapter is set again and notified so the grid shows it.
        this.galleries.add(photoGallery);
        gridView.setAdapter(adapter);
        gridView.invalidate();
        adapter.notifyDataSetChanged();
        // The wedding id is set just before the row is persisted.
        photoGallery.setWeddingId(weddingId);
        WeddingDataManager.savePhotoGallery(photoGallery);
        if(this.galleries.size()>0){
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     *Delete the particular image in gallery
     * param photoGallery is corresponding Gallery dao object
     */
    @Override
    public void onGalleryRemoved(final PhotoGallery photoGallery) {

        // Published weddings defer the remote delete: each URL is appended with a leading comma,
        // so the stored value goes from "" to ",u1" to ",u1,u2". Unpublished weddings delete the
        // remote file at once.
        if (wedding.getPublished()) {
            SharedPreferences sharedPref = getActivity().getSharedPreferences("delete_pref", Context.MODE_PRIVATE);
            StringBuilder stringBuilder = new StringBuilder(sharedPref.getString("delete_row", ""));
            SharedPreferences.Editor editor = sharedPref.edit();
            stringBuilder.append("," + photoGallery.getImageUrl());
            editor.putString("delete_row", stringBuilder.toString());
            editor.commit();
        } else {
            TransferHelper.deleteRemoteFile(getActivity(), photoGallery.getImageUrl());
        }
// Removes the row only from this fragment's list.
if(this.galleries.contains(photoGallery))
        this.galleries.remove(photoGallery);
        // Shows the empty-state text again once the last photo is removed.
        if(this.galleries.size()==0)
            emptyView.setVisibility(View.VISIBLE);

        }

}
