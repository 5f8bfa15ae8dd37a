/*
 * Manages a wedding's image gallery, loaded from WeddingDataManager into items and shown in a
 * DynamicGridView through JwmGridAdapter. The add button opens the system picker with request 1
 * while fewer than four images exist. The picked file goes through ImageDialogFragment, and
 * onBitmapLoaded then saves the bitmap, starts a TransferHelper upload, and appends and stores the
 * item. Description edits return through onDescriptionChanged by list index. Removals arrive in
 * onJwmRemoved, which either queues the remote URL in preferences or deletes it at once, depending
 * on whether the wedding is published. UploadListener pushes transfer progress into the items, and
 * observeUploads reattaches it to unfinished transfers when the view is rebuilt.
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
import com.calritia.invitation.adapter.jwm.JwmGridAdapter;
import com.calritia.invitation.adapter.jwm.JwmRemovedListener;
import com.calritia.invitation.crop.BitmapLoadListener;
import com.calritia.invitation.crop.DescriptionCallback;
import com.calritia.invitation.crop.ImageDialogFragment;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.network.upload.TransferHelper;
import com.calritia.invitation.util.WeddingDataManager;
import com.calritia.invitation.view.dynamicgrid.DynamicGridView;

import java.util.List;

public final class JwmFragment extends Fragment implements View.OnClickListener, JwmRemovedListener,
		BitmapLoadListener, DescriptionCallback {
	JwmGridAdapter adapter;
	private DynamicGridView gridView;
	private View addButton;
	private BitmapFactory.Options decodeOptions;

	/**
	 * Passed to JwmGridAdapter and read directly by GalleryItemClickListener and UploadListener;
	 * dialog indices are positions in this list.
	 */
	List<JWM> items;
	private long weddingId;
	private View emptyView;
	private CreateWedding wedding; // decides whether removed images are deleted now or queued
	String imagePath; // local path of the image last uploaded

	public static JwmFragment newInstance(long weddingId) {
		Bundle bundle = new Bundle();
		bundle.putLong("weddingId", weddingId);
		final JwmFragment fragment = new JwmFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weddingId = getArguments().getLong("weddingId");
		// Loaded in onCreate because onCreateView and observeUploads both read items.
		items = WeddingDataManager.getJwmByWedding(weddingId);
		wedding = WeddingDataManager.findWeddingById(weddingId);

	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_jab_we_met, container, false);
		// Default options decode the full image; they are used only to check that a picked file
		// decodes as a bitmap at all.
		decodeOptions = new BitmapFactory.Options();

		observeUploads();

		emptyView = rootView.findViewById(R.id.title_center_text_jwm_fragment);
		// The empty-state text is hidden as soon as at least one image exists.
		if (items.size() > 0) {
			emptyView.setVisibility(View.GONE);
		}
		addButton = rootView.findViewById(R.id.add_image_jwm);
		addButton.setOnClickListener(this);

		int columnCount = getResources().getInteger(R.integer.column_count);
		gridView = (DynamicGridView) rootView.findViewById(R.id.jwm_grid);
		adapter = new JwmGridAdapter(getActivity(), items, columnCount);
		gridView.setAdapter(adapter);
		adapter.setListener(this);
		gridView.setOnItemClickListener(new GalleryItemClickListener(this));
		return rootView;
	}

	private void observeUploads() {

		for (JWM item : items) {
			if (item.getObserverId() != null) {
				final TransferObserver observer = TransferHelper.getTransferObserver(item.getObserverId());
				// Only transfers still running get a new listener; completed, failed or cancelled
				// ones keep the state already stored on the item.
				if (!(TransferState.COMPLETED).equals(observer.getState())
						&& !(TransferState.FAILED).equals(observer.getState())
						&& !(TransferState.CANCELED).equals(observer.getState())) {
					// Syncing before attaching the listener shows current progress at once instead
					// of waiting for the next callback.
					item.syncProgress(observer);
					observer.setTransferListener(new UploadListener(this));
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {
				// The picked content URI is mapped to a file path; a null path falls to the toast
				// below.
				String path = TransferHelper.getPathFromUri(getActivity(), data.getData());
				// A picked file that is not a decodable image returns null here and shows the same
				// toast as a missing path.
				if (path != null && (BitmapFactory.decodeFile(path, decodeOptions) != null)) {
					final ImageDialogFragment dialog = new ImageDialogFragment();
					dialog.setBitmapLoadListener(this);
					final Bundle arguments = new Bundle();
					arguments.putInt("index", 3);
					arguments.putString("path", path);
					arguments.putInt("mask_key", 2);
					dialog.setArguments(arguments);
					dialog.show(getActivity().getSupportFragmentManager(), "Dialog Fragment");
				} else {
					final Toast toast = Toast.makeText(getActivity(), R.string.image_path, Toast.LENGTH_LONG);
					toast.show();
				}

			}
		}
	}

	@Override
	public void onClick(final View v) {
		if (v == addButton) {

			if (DBConnection.isNetworkAvailable(getActivity())) {
				// With four images already present the picker is not opened; at three it still is.
				if (items.size() < 4) {
					final Intent photoPickerIntent = new Intent();
					photoPickerIntent.setType("image/*");
					photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
					startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), 1);

				} else {
					final Toast toast = Toast.makeText(getActivity(), "Maximum limit reached", Toast.LENGTH_LONG);
					toast.show();
				}
			} else {
				DBConnection.showNoInternetDialog(getActivity());
			}
		}
	}

	@Override
	public void onBitmapLoaded(final Bitmap photo, final int index) {
		final Uri uri = TransferHelper.saveBitmap(photo, 2);
		final JWM item = new JWM();
		item.setWeddingId(weddingId);
		// The placeholder is chosen by how many images exist once this one is added, so the first
		// image gets jwm_default_1, the second jwm_default_2, and so on.
		final int size = items.size();
		String textPlaceHolder;
		switch (size + 1) {
		case 1:
			textPlaceHolder = getResources().getString(R.string.jwm_default_1);
			break;
		case 2:
			textPlaceHolder = getResources().getString(R.string.jwm_default_2);
			break;
		case 3:
			textPlaceHolder = getResources().getString(R.string.jwm_default_3);
			break;
		case 4:
			textPlaceHolder = getResources().getString(R.string.jwm_default_4);
			break;
		default:
			// Any count above four, that is four or more existing images, gets jwm_default_5.
			textPlaceHolder = getResources().getString(R.string.jwm_default_5);
			break;
		}
		item.setDescription(textPlaceHolder);
		item.setImageUri(uri);
		// If the upload cannot start, the item is neither added nor stored.
		try {
			imagePath = uri.getPath();
			// The returned observer id ties the item to its transfer, so observeUploads and
			// UploadListener can later sync its progress.
			int observerId = TransferHelper.startUpload(getActivity(), imagePath);
			item.setObserverId(observerId);
			TransferHelper.getTransferObserver(observerId).setTransferListener(new UploadListener(this));
			item.setImageUrl(TransferHelper.getImageUrl());

		} catch (final Exception e) {

			Toast.makeText(getActivity(), "Unable to get the file from the given URI.", Toast.LENGTH_LONG).show();
			Log.e("CreateGallaryFragment", "Unable to upload file from the given uri", e);
			return;
		}

		items.add(item);
		// Re-setting the adapter and then notifying refreshes the grid so the new item appears.
		gridView.setAdapter(adapter);
		gridView.invalidate();
		adapter.notifyDataSetChanged();
		// The item is stored only after it joined the list, and only when the upload started.
		WeddingDataManager.insertJwm(item);
		if (items.size() > 0) {
			emptyView.setVisibility(View.GONE);
		}

	}

	@Override
	public void onDescriptionChanged(final String description, final int index) {
		// The index comes from the dialog arguments set by GalleryItemClickListener and names the
		// same item only if the list has not changed since the dialog opened.
		final JWM item = items.get(index);
		item.setDescription(description);
		WeddingDataManager.updateJwm(item);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onJwmRemoved(JWM item) {

		// published weddings queue the image url for later deletion
		if (wedding.getPublished()) {

			final SharedPreferences preference = getActivity().getSharedPreferences("delete_pref", Context.MODE_PRIVATE);
			// Each URL is appended with a leading comma: starting from "", removing a then b
			// stores ",a" and then ",a,b".
			final StringBuilder deleteRows = new StringBuilder(preference.getString("delete_row", ""));
			final SharedPreferences.Editor editor = preference.edit();
			editor.putString("delete_row", deleteRows.append("," + item.getImageUrl()).toString());
			// commit writes the preference synchronously, before the item leaves the list.
			editor.commit();

		} else {
			TransferHelper.deleteRemoteFile(getActivity(), item.getImageUrl());
		}
		// remove(Object) drops only the first element equal to item.
		if (items.contains(item)) {
			items.remove(item);
		}
		int size = items.size();
		// Removing the last image brings back the empty-state text.
		if (size == 0) {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

}
