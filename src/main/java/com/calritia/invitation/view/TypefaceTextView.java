/*
 * A TextView that applies the font named by its customTypeface attribute. Fonts are built from
 * assets by the static getTypeface, which caches one Typeface per asset path in a map shared by
 * every instance and by any other caller. isInEditMode is overridden to return true.
 */
package com.calritia.invitation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.invitesu.invitation.R;

import java.util.HashMap;
import java.util.Map;

public class TypefaceTextView extends TextView {

	private static Map<String, Typeface> typefaces;
	private TextLayoutListener layoutListener;
	
	public TypefaceTextView(Context context) {
		this(context, null);
	}
	
	public TypefaceTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if(typefaces == null) {
			typefaces = new HashMap<String, Typeface>();
		}
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
		if(array != null) {
			String typefaceAssetPath = array.getString(R.styleable.TypefaceTextView_customTypeface);
			
			if(typefaceAssetPath != null) {
				Typeface typeface = getTypeface(context, typefaceAssetPath);
				setTypeface(typeface);
			}
			array.recycle();	
		}
	}
	
	/**
	 * Creates the cache itself, so it also works when called before any view exists. On a miss,
	 * createFromAsset throws if the asset path does not exist, and nothing is cached.
	 */
	public static Typeface getTypeface(Context context, String typefaceAssetPath) {
		Typeface typeface;
		if(typefaces == null) {
			typefaces = new HashMap<String, Typeface>();
		}
		// Two views that name the same path share one Typeface object; only the first one builds
		// it.
		if(typefaces.containsKey(typefaceAssetPath)) {
			typeface = typefaces.get(typefaceAssetPath);
		}
		else {
			typeface = Typeface.createFromAsset(context.getAssets(), typefaceAssetPath);
			typefaces.put(typefaceAssetPath, typeface);
		}
		
		return typeface;
	}
	
	public void setOnLayoutListener(TextLayoutListener listener) {
		layoutListener = listener;
	}
	
	@Override
	protected void onLayout (boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
	
	@Override
	public boolean isInEditMode() {
		// Any check of isInEditMode in this view or TextView sees true, even when running on a
		// device.
		return true;
	}
}
