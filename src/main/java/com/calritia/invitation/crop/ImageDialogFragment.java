/*
 * Dialog where the user places a photo under a fixed mask shape and cuts out what shows through
 * it. onCreateView reads index, path and mask_key from the arguments, picks the mask and template
 * images, decodes a scaled-down photo and wires three gesture detectors. Their listeners write
 * straight into the package-visible scale, rotation, translateX and translateY fields, and onTouch
 * turns those four values into the photo's image matrix. cropImage captures the view as drawn,
 * clears the pixels under the mask's opaque parts and hands the result with index to the
 * BitmapLoadListener before removing the dialog.
 */
package com.calritia.invitation.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.invitesu.invitation.R;
import com.calritia.invitation.crop.gesture.MoveGestureDetector;
import com.calritia.invitation.crop.gesture.RotateGestureDetector;

public final class ImageDialogFragment extends DialogFragment implements
        View.OnTouchListener
{

	/**
	 * Position this dialog was opened for, passed back unchanged with the cropped bitmap.
	 */
	private int					index	= 0;
	private String				path	= null;
	private Matrix				matrix	= new Matrix();

	private ScaleGestureDetector scaleDetector;
	private RotateGestureDetector rotateDetector;
	private MoveGestureDetector moveDetector;

	/**
	 * Gesture state shared with the Scale, Rotate and Move listeners. rotation is in degrees, and
	 * translateX and translateY give where the scaled image's centre sits in the view.
	 */
	float scale = 0.8f;
	float rotation = 0f;
	float translateX = 0f;
	float translateY = 0f;

	/**
	 * Pixel size of the decoded, down-sampled photo, used to find its centre.
	 */
	private int height, width;

	private ImageView photoImage, templateImage, maskImage, backgroundImage;

	/**
	 * Its pixel size fixes the size of the crop.
	 */
	Bitmap									maskBitmap;

	Context context;

	private BitmapLoadListener				listener;

	public final void setBitmapLoadListener(BitmapLoadListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState)
	{
		System.out.println("pul got in 2nd");
		index = getArguments().getInt("index");
		path = getArguments().getString("path");
		// requestFeature has to run before the dialog's content is set, so it comes before the
		// layout is returned.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCanceledOnTouchOutside(false);
		View crop_dialog_layout = inflater.inflate(R.layout.crop_fragment, container,
				false);
		photoImage = (ImageView) crop_dialog_layout
				.findViewById(R.id.frag_groom_cp_img);
		maskImage = (ImageView) crop_dialog_layout
				.findViewById(R.id.frag_cp_face_mask);
		templateImage = (ImageView) crop_dialog_layout
				.findViewById(R.id.frag_cp_face_template);

		backgroundImage = (ImageView) crop_dialog_layout
				.findViewById(R.id.frag_crop_bg);

		// Only mask_key 1 or 2 sets maskBitmap. cropImage and onDestroy both read it.
		switch (getArguments().getInt("mask_key"))
		{
		case 1:
			maskBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.crop_mask_heart);
			maskImage.setImageBitmap(maskBitmap);
			backgroundImage.setVisibility(View.GONE);
			break;
		case 2:
			backgroundImage.setVisibility(View.VISIBLE);
			maskBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.mask_gallery);
			maskImage.setImageBitmap(maskBitmap);
			break;
		}

		// The outline drawn over the photo follows the same mask_key values.
		switch (getArguments().getInt("mask_key"))
		{
		case 1:
			templateImage.setBackgroundResource(R.drawable.heart);
			break;
		case 2:
			templateImage.setBackgroundResource(R.drawable.mask_gallery);
			break;
		}

		crop_dialog_layout.findViewById(R.id.frag_crop_button).setOnClickListener(
				new CropButtonListener(this));
		crop_dialog_layout.findViewById(R.id.frag_cancel).setOnClickListener(
				new CropCancelListener(this));
		photoImage.setOnTouchListener(this);
		context = getActivity();
		// Matches the starting scale so the first frame is right before any touch.
		matrix.postScale(scale, scale);
		scaleDetector = new ScaleGestureDetector(getActivity(), new ScaleListener(this));
		rotateDetector = new RotateGestureDetector(
				getActivity(), new RotateListener(this));
		moveDetector = new MoveGestureDetector(getActivity(), new MoveListener(this));

		// Read the bounds first, then decode scaled down to about 1000 px on the longer side
		Bitmap image = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and returns no
		// pixels.
		BitmapFactory.decodeFile(path, options);
		options.inJustDecodeBounds = false;
		int height = options.outHeight;
		int width = options.outWidth;
		int maxSize = 1000;
		// The longer side is divided by 1000 and rounded: 3000 x 2000 gives 3.0, so inSampleSize
		// is 3, while 1200 x 800 gives 1.2, so it is 1 and the photo decodes at full size. Values
		// below 1 act as 1. The local scale variables shadow the field only inside these blocks.
		if (width >= height)
		{
			float scale = (float) width / (float) maxSize;
			options.inSampleSize = Math.round(scale);
		}
		else
		{
			float scale = (float) height / (float) maxSize;
			options.inSampleSize = Math.round(scale);
		}
		image = BitmapFactory.decodeFile(path, options);
		// The fields hold the decoded size rather than the file's, since the view shows the
		// decoded bitmap.
		this.height = image.getHeight();
		this.width = image.getWidth();
		// The image starts at 0.8x with its top-left corner at the view's, so its centre is here.
		translateX = this.width * scale / 2f;
		translateY = this.height * scale / 2f;
		photoImage.setImageBitmap(image);
		photoImage.setImageMatrix(matrix);
		return crop_dialog_layout;
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// Frees the mask's pixels, so nothing may draw maskBitmap after this.
		maskBitmap.recycle();
	}

	@Override
	public final void onResume()
	{
		super.onResume();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	public final void cropImage()
	{
		// Drawing caches hold each view's pixels as shown, so the photo is captured with the
		// scale, rotation and translation the user applied.
		photoImage.buildDrawingCache(true);
		photoImage.setDrawingCacheEnabled(true);

		templateImage.buildDrawingCache(true);
		templateImage.setDrawingCacheEnabled(true);

		maskImage.buildDrawingCache(true);
		maskImage.setDrawingCacheEnabled(true);

		// This bitmap belongs to the view and is released through destroyDrawingCache below.
		Bitmap photoBmp = photoImage.getDrawingCache(true);

		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_OUT keeps the photo only where the mask is transparent. Where the mask is opaque,
		// the result becomes clear.
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		// Offsets that center the mask over the image
		int startY = (photoImage.getHeight() - maskImage.getHeight()) / 2;
		int startX = (photoImage.getWidth() - maskImage.getWidth()) / 2;

		// The crop starts at the view-based offset and takes the mask bitmap's pixel size. For
		// example, a 1080-wide photo view and a 720-wide mask view give startX 180. The region
		// must lie inside the cached photo, or createBitmap throws.
		int finalHeight = maskBitmap.getHeight();
		int finalWidth = maskBitmap.getWidth();
		Bitmap holeBmp = Bitmap.createBitmap(photoBmp, startX, startY, finalWidth,
				finalHeight, null, true);
		Canvas c = new Canvas(holeBmp);
		c.drawBitmap(maskBitmap, 0, 0, p);

		p.setXfermode(null);

		// With no listener set, the crop is still made, then dropped.
		if (listener != null)
		{
			listener.onBitmapLoaded(holeBmp, index);
		}

		// A commit runs asynchronously, so the views are still usable in the lines below.
		getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();

		// The image view's drawing cache is released through the view, which builds a new one if it
		// draws again before the dialog is gone. holeBmp is recycled as soon as the callback
		// returns, so the listener must finish with it, or copy it, inside onBitmapLoaded.
		photoImage.destroyDrawingCache();
		holeBmp.recycle();
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		// Each detector reads every event, and the listeners update the shared fields during these
		// calls, before the matrix is rebuilt.
		scaleDetector.onTouchEvent(event);
		rotateDetector.onTouchEvent(event);
		moveDetector.onTouchEvent(event);

		// The matrix is rebuilt from scratch: scale from the origin, rotate about the scaled
		// centre, then move that centre to the translate point. For a 1000 x 750 bitmap at 0.8,
		// the centre is (400, 300), and the starting translate of (400, 300) moves nothing.
		float focusX = width * scale / 2f;
		float focusY = height * scale / 2f;
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postRotate(rotation, focusX, focusY);
		matrix.postTranslate(translateX - focusX, translateY - focusY);

		ImageView view = (ImageView) v;
		view.setImageMatrix(matrix);
		view.invalidate();
		return true;
	}

}
