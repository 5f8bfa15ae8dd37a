/*
 * Dialog for editing the text that goes with one image. onCreateView reads index, path and text
 * from the arguments, fills the edit field with the text and loads the image at path into a
 * preview through Universal Image Loader. The confirm button reports the edited text and index to
 * the DescriptionCallback, hides the keyboard and removes the dialog. The cancel button only hides
 * the keyboard and dismisses.
 */
package com.calritia.invitation.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.invitesu.invitation.R;

public final class ImageEditDialog extends DialogFragment
{

	/**
	 * Index passed back unchanged with the edited text.
	 */
	private int			index					= 0;
	private String		path					= null;
	private String		text					= null;
	EditText			editText;
	private ImageView					selectedImage;

	private DescriptionCallback			callback;

	Context								context;

	public final void setDescriptionCallback(DescriptionCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState)
	{
		index = getArguments().getInt("index");
		path = getArguments().getString("path");
		text = getArguments().getString("text");

		// requestFeature has to run before the dialog's content is set, so it comes first.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);

		View jwm_dialog_layout = inflater.inflate(R.layout.jwm_edit_dialog,
				container, false);

		editText = (EditText) jwm_dialog_layout.findViewById(R.id.jwm_text_edit);
		selectedImage = (ImageView) jwm_dialog_layout
				.findViewById(R.id.jwm_selected_image);

		editText.setText(text);

		// A placeholder shows while loading, for an empty path or on failure. Bitmaps are kept in
		// memory and on disk, sampled down by whole-number factors to fit the view and decoded as
		// RGB_565, at two bytes per pixel.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.gallary_placeholder)
				.showImageForEmptyUri(R.drawable.gallary_placeholder)
				.showImageOnFail(R.drawable.gallary_placeholder)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new SimpleBitmapDisplayer()).build();

		// ImageLoader must have been configured with init before this call.
		ImageLoader.getInstance().displayImage(path, selectedImage,
						options);

		jwm_dialog_layout.findViewById(R.id.jwm_crop_button).setOnClickListener(
				new EditConfirmListener(this));
		jwm_dialog_layout.findViewById(R.id.jwm_cancel).setOnClickListener(
				new EditCancelListener(this));

		context = getActivity();
		return jwm_dialog_layout;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	public final void confirmEdit()
	{
		// Without a callback, the edit is dropped but the dialog still closes.
		if (callback != null)
		{
			callback.onDescriptionChanged(editText.getText().toString(), index);
		}

		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

		getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
	}
}
