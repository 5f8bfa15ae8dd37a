/*
 * A SwitchCompat that takes its font from the customTypeface attribute of the TypefaceTextView
 * styleable. It loads each asset path once into a static map shared by every instance. It also
 * keeps a modified flag: the constructor resets it to false, and setChecked copies the new state
 * into it only while it is still false. Once a check makes it true, it stays true until
 * setModified is called.
 */
package com.calritia.invitation.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import com.invitesu.invitation.R;

import java.util.HashMap;
import java.util.Map;

public class TypefaceSwitchCompat extends SwitchCompat {

	/**
	 * Created lazily by the first constructor and never emptied, so each font path is built at
	 * most once while the class is loaded.
	 */
	private static Map<String, Typeface> typefaces;
	private SwitchLayoutListener layoutListener;
	
	private boolean modified;
	public TypefaceSwitchCompat(Context context) {
		this(context, null);
	}
	
	public TypefaceSwitchCompat(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public TypefaceSwitchCompat(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if(typefaces == null) {
			typefaces = new HashMap<String, Typeface>();
		}
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
		if(array != null) {
			String typefaceAssetPath = array.getString(R.styleable.TypefaceTextView_customTypeface);
			
			if(typefaceAssetPath != null) {
				Typeface typeface = null;
				
				if(typefaces.containsKey(typefaceAssetPath)) {
					typeface = typefaces.get(typefaceAssetPath);
				}
				else {
					AssetManager assets = context.getAssets();
					typeface = Typeface.createFromAsset(assets, typefaceAssetPath);
					typefaces.put(typefaceAssetPath, typeface);
				}
				setTypeface(typeface);
			}
			// recycle hands the TypedArray back to the system, so the array must not be used after
			// this line.
			array.recycle();	
		}
		SwitchClickListener clickListener = new SwitchClickListener(this);
		// CompoundButton's constructor calls setChecked for the checked attribute, which can
		// already have set modified; this resets it once construction is done.
		setModified(false);
		setOnClickListener(clickListener);
	}
	
	public void setOnLayoutListener(SwitchLayoutListener listener) {
		layoutListener = listener;
	}
	
	@Override
	protected void onLayout (boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
	
	public void setModified(boolean value) {
		modified = value;
	}

	@Override
	public void setChecked (boolean checked) {
		super.setChecked(checked);
		// For example: with modified false, setChecked(false) leaves it false, setChecked(true)
		// sets it true, and a later setChecked(false) keeps it true.
		if(!modified)
			setModified(checked);
	}
	
}
