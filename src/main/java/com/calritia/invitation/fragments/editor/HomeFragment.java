/*
 * Edits one stored wedding: the groom and bride names, the wedding date and a photo for each
 * partner. The wedding id arrives through the fragment arguments, onCreate loads the record
 * through WeddingDataManager, and onCreateView fills the fields from it. Picking a photo runs
 * through onClick, onActivityResult, an ImageDialogFragment and onBitmapLoaded, with code 1
 * meaning groom and 2 meaning bride at every step. onBitmapLoaded uploads the image and persists
 * the record. The save button validates the three fields in order and writes them back through the
 * same DAO.
 */
package com.calritia.invitation.fragments.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.invitesu.invitation.R;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.SlidingTabActivity;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.crop.BitmapLoadListener;
import com.calritia.invitation.crop.ImageDialogFragment;
import com.calritia.invitation.network.upload.TransferHelper;
import com.calritia.invitation.util.EventDateUtils;
import com.calritia.invitation.util.WeddingDataManager;
import com.calritia.invitation.view.TypefaceTextView;
import com.calritia.invitation.view.tipsView.TipsBuilder;

import java.util.Calendar;

/**
 * Acts as the click listener for every clickable view it sets up, and as the BitmapLoadListener
 * handed to the crop dialog.
 */
public final class HomeFragment extends Fragment implements View.OnClickListener,
        com.fourmob.datetimepicker.date.e, BitmapLoadListener {
    /**
     * Package-private so the two focus listeners can read and rewrite the name fields.
     */
    EditText groomNameEdit;
    EditText brideNameEdit;
    /**
     * Row id read from the arguments; the save path reloads the record by this id.
     */
    private long weddingId;
    private EditText dateOfMarriageEdit;
    /**
     * In-memory copy of the record. When it is null, onCreateView leaves the fields and previews
     * untouched.
     */
    private CreateWedding wedding;
    private com.fourmob.datetimepicker.date.b_2 datePicker;
    private Calendar calendar;
    private View rootView;
    private ImageView groomImageView;
    private ImageView brideImageView;
    /**
     * Preview sources. After a pick they hold the local URI of the saved bitmap, not the uploaded
     * URL.
     */
    private String groomImageUrl;
    private String brideImageUrl;
    /**
     * Default options, used only to test that a picked file decodes.
     */
    private BitmapFactory.Options bitmapOptions;
    private ImageView saveButton;

    /**
     * The id travels in the arguments Bundle, so it is still present when the system recreates the
     * fragment.
     */
    public static HomeFragment newInstance(long weddingId) {
        Bundle arguments = new Bundle();
        arguments.putLong("wedding_id", weddingId);
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(arguments);
        return homeFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view is built, because onCreateView depends on the loaded wedding.
        weddingId = getArguments().getLong("wedding_id");
        wedding = WeddingDataManager.createWeddingDao.load(weddingId);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_home_screen, container, false);

        bitmapOptions = new BitmapFactory.Options();

        groomNameEdit = (EditText) rootView.findViewById(R.id.groom_name_edit_text);
        brideNameEdit = (EditText) rootView.findViewById(R.id.bride_name_edit_text);

        groomNameEdit.setOnFocusChangeListener(new GroomNameFocusListener(this));
        brideNameEdit.setOnFocusChangeListener(new BrideNameFocusListener(this));

        Typeface typeface = TypefaceTextView.getTypeface(getActivity(), "fonts/Roboto-Light.ttf");
        groomNameEdit.setTypeface(typeface);
        brideNameEdit.setTypeface(typeface);

        dateOfMarriageEdit = (EditText) rootView.findViewById(R.id.date_of_marriage_edit_text);
        dateOfMarriageEdit.setOnClickListener(this);
        dateOfMarriageEdit.setTypeface(typeface);

        groomImageView = (ImageView) rootView.findViewById(R.id.groom_image_view);
        rootView.findViewById(R.id.groom_image_view_upload).setOnClickListener(this);
        rootView.findViewById(R.id.groom_image_view_mask_label);
        groomImageView.setOnClickListener(this);

        brideImageView = (ImageView) rootView.findViewById(R.id.bride_image_view);
        rootView.findViewById(R.id.bride_image_view_upload).setOnClickListener(this);
        rootView.findViewById(R.id.bride_image_view_mask_label);
        brideImageView.setOnClickListener(this);

        calendar = Calendar.getInstance();
        // The picker starts on today's date, taken from calendar.
        datePicker = com.fourmob.datetimepicker.date.b_2.a(this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), false);

        if (wedding != null) {
            groomNameEdit.setText(wedding.getGroomName());
            brideNameEdit.setText(wedding.getBrideName());
            dateOfMarriageEdit.setText(wedding.getWeddingDate());

            brideImageUrl = wedding.getBrideImageURL();
            groomImageUrl = wedding.getGroomImageURL();

            // Previews load even when a URL is null. The loader then shows the upload icon, but
            // the side's upload overlay is still hidden.
            showImagePreview(brideImageView, 2);
            showImagePreview(groomImageView, 1);
        }

        saveButton = (ImageView) rootView.findViewById(R.id.save_wedding_info);
        saveButton.setOnClickListener(this);

        // The save-button tip is built and shown each time the view is created.
        new TipsBuilder(getActivity())
                .setAnchor(saveButton)
                .setText(getActivity().getResources().getString(R.string.TIP_home_save_button))
                .setDuration(300)
                .setStyle(1)
                .setActivity(getActivity())
                .build()
                .show(getActivity());

        // Start with every field's error text and icon cleared.
        showFieldError("", groomNameEdit, false);
        showFieldError("", brideNameEdit, false);
        showFieldError("", dateOfMarriageEdit, false);

        return rootView;
    }

    @Override
    public final void onClick(View clickedView) {
        Intent intent;
        switch (clickedView.getId()) {
            case R.id.groom_image_view_upload:
            case R.id.groom_image_view:
                // The picked image is uploaded later in onBitmapLoaded, so the picker opens only
                // when the network is available. Request code 1 marks the groom.
                if (DBConnection.isNetworkAvailable(getActivity())) {
                    intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(
                            Intent.createChooser(intent, "Select Picture"), 1
                    );
                } else {
                    DBConnection.showNoInternetDialog(getActivity());
                }
                break;
            case R.id.bride_image_view_upload:
            case R.id.bride_image_view:
                // Same flow as the groom's, with request code 2 marking the bride.
                if (DBConnection.isNetworkAvailable(getActivity())) {
                    intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(
                            Intent.createChooser(intent, "Select Picture"), 2
                    );
                } else {
                    DBConnection.showNoInternetDialog(getActivity());
                }
                break;
            case R.id.save_wedding_info:
                // Values are trimmed first, so "  A  " counts as one character and fails the
                // length check.
                String groomName = groomNameEdit.getText().toString().trim();
                String brideName = brideNameEdit.getText().toString().trim();
                String dateOfMarriage = dateOfMarriageEdit.getText().toString().trim();

                // Checks run in the order groom, bride, date. The first failure breaks out of the
                // switch, so only that field shows an error, and later fields keep whatever error
                // state they already had.
                if (TextUtils.isEmpty(groomName) || groomName.length() < 2) {
                    showFieldError("Groom should have a name with at least 2 characters.",
                            groomNameEdit, true);
                    break;
                }

                // A field's error is cleared only once it passes. For example, a corrected groom
                // name loses its error when the next save reaches the bride check.
                showFieldError("", groomNameEdit, false);

                if (TextUtils.isEmpty(brideName) || brideName.length() < 2) {
                    showFieldError("Bride should have a name with at least 2 characters." , brideNameEdit, true);
                    break;
                }

                showFieldError("", brideNameEdit, false);

                if (TextUtils.isEmpty(dateOfMarriage)) {
                    showFieldError("Date of marriage cannot be empty.", dateOfMarriageEdit, true);
                    break;
                }

                showFieldError("", dateOfMarriageEdit, false);

                // The record is reloaded so the update starts from the stored row, which already
                // carries the image URLs and observer ids written by onBitmapLoaded.
                wedding = WeddingDataManager.createWeddingDao.load(weddingId);
                wedding.setGroomName(groomName);
                wedding.setBrideName(brideName);
                wedding.setWeddingDate(dateOfMarriage);
                WeddingDataManager.createWeddingDao.update(wedding);

                // The hosting activity must be a SlidingTabActivity; any other host makes the cast
                // throw ClassCastException. The activity is notified only after the update.
                Toast.makeText(getActivity(), "Saved!", Toast.LENGTH_SHORT).show();
                ((SlidingTabActivity) getActivity()).onWeddingInfoSaved();
                break;

            case R.id.date_of_marriage_edit_text:
                // Clearing focus fires BrideNameFocusListener, so the bride name is capitalized
                // before the dialog opens.
                brideNameEdit.clearFocus();
                datePicker.f();
                datePicker.g();
                datePicker.show(getActivity().getSupportFragmentManager(), "datepicker");
                break;

        }
    }

    /**
     * Acts only when the field's direct parent is a TextInputLayout; otherwise the call does
     * nothing. Passing false removes both the message and the icon.
     */
    private static void showFieldError(String msg, EditText editText, boolean showError) {
        ViewParent parent = editText.getParent();
        if (parent instanceof TextInputLayout) {
            TextInputLayout layout = (TextInputLayout) parent;
            setErrorDrawable(editText, showError);
            layout.setErrorEnabled(showError);
            layout.setError(showError ? msg : null);
        }
    }

    private static void setErrorDrawable(EditText editText, boolean showError) {
        // Resource id 0 means no drawable. When showError is true the error icon goes in the right
        // position; otherwise all four positions are cleared.
        int errorIcon = showError ? R.drawable.erroricon : 0;
        int leftIcon = 0;
        int bottomIcon = 0;
        int topIcon = 0;
        editText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, topIcon, errorIcon, bottomIcon);
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Codes 1 and 2 follow the same path and differ only in the
        // code passed on.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Uri uri = data.getData();
                String path = TransferHelper.getPathFromUri(getActivity(), uri);
                // A full decode checks that the file is a readable image. A null path or a failed
                // decode only shows a toast, and no dialog opens.
                if (path == null
                        || BitmapFactory.decodeFile(path, bitmapOptions) == null) {
                    Toast.makeText(getActivity(), R.string.image_path, Toast.LENGTH_LONG).show();
                } else {
                    showMaskDialog(1, path);
                }
            } else if (requestCode == 2) {
                Uri uri = data.getData();
                String path = TransferHelper.getPathFromUri(getActivity(), uri);
                if (path == null
                        || BitmapFactory.decodeFile(path, bitmapOptions) == null) {
                    Toast.makeText(getActivity(), R.string.image_path, Toast.LENGTH_LONG).show();
                } else {
                    showMaskDialog(2, path);
                }
            }
        }
    }

    /**
     * The 1/2 code is stored under "index" next to the file path; mask_key is always 1 here.
     */
    private void showMaskDialog(final int requestCode, String path) {
        ImageDialogFragment dialogFragment = new ImageDialogFragment();
        dialogFragment.setBitmapLoadListener(this);
        Bundle bundle = new Bundle();
        bundle.putInt("index", requestCode);
        bundle.putString("path", path);
        bundle.putInt("mask_key", 1);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "Dialog Fragment");
    }

    @Override
    public final void onBitmapLoaded(Bitmap maskedBitmap, int uploadFlag) {
        Uri maskedUri = TransferHelper.saveBitmap(maskedBitmap, 1);
        String picturePath = maskedUri.getPath();
        int observerId = TransferHelper.startUpload(getActivity(), picturePath);
        if (uploadFlag == 1) {
            groomImageUrl = maskedUri.toString();
            wedding.setGroomObserverId(observerId);
            TransferHelper.getTransferObserver(observerId).setTransferListener(
                    new ImageUploadListener(this)
            );
            wedding.setGroomImageURL(TransferHelper.getImageUrl());
            showImagePreview(groomImageView, 1);
        } else if (uploadFlag == 2) {
            brideImageUrl = maskedUri.toString();
            wedding.setBrideObserverId(observerId);
            TransferHelper.getTransferObserver(observerId).setTransferListener(
                    new ImageUploadListener(this)
            );
            wedding.setBrideImageURL(TransferHelper.getImageUrl());
            showImagePreview(brideImageView, 2);
        }

        // Runs for any flag, so the record is persisted even when neither side matched.
        WeddingDataManager.createWeddingDao.update(wedding);
    }

    /**
     * The upload icon is the placeholder while loading, for an empty URI and on failure. Images
     * are cached in memory and on disk, subsampled by an integer factor, and decoded as RGB_565 at
     * 2 bytes per pixel.
     */
    private static void loadImage(ImageView imageView, String imageUrl) {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.uploadicon)
                .showImageForEmptyUri(R.drawable.uploadicon)
                .showImageOnFail(R.drawable.uploadicon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        ImageLoader.getInstance().displayImage(imageUrl, imageView, defaultOptions);
    }

    /**
     * After the load starts, the side's heart is shown and its upload button is hidden but keeps
     * its space (INVISIBLE). Its mask label is removed from layout (GONE). Flags other than 1 and
     * 2 do nothing.
     */
    private void showImagePreview(ImageView imageView, int imageFlag) {
        if (imageFlag == 1) {
            loadImage(imageView, groomImageUrl);
            rootView.findViewById(R.id.groom_image_view_heart).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.groom_image_view_upload).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.groom_image_view_mask_label).setVisibility(View.GONE);
        } else if (imageFlag == 2){
            loadImage(imageView, brideImageUrl);
            rootView.findViewById(R.id.bride_image_view_heart).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.bride_image_view_upload).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.bride_image_view_mask_label).setVisibility(View.GONE);
        }
    }

    @Override
    public final void a(int year, int month, int day) {
        calendar.set(year, month, day);
        dateOfMarriageEdit.setText(EventDateUtils.formatDate(calendar.getTime()));
    }
}
