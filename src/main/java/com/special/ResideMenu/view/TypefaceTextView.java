/*
 * Text view that reads a font asset path from the customTypeface attribute and applies it. One
 * static cache is shared by all instances, so each font file is loaded from assets only once.
 */
package com.special.ResideMenu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.special.ResideMenu.R;

import java.util.HashMap;
import java.util.Map;

public class TypefaceTextView extends TextView {
	private static Map<String, Typeface> typefaceCache;

	public TypefaceTextView(Context context) {
		this(context, null);
	}

	public TypefaceTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

		// Created lazily by the first view and shared by all later ones.
		if (typefaceCache == null)
			typefaceCache = new HashMap<String, Typeface>();

		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
		if (attributes != null) {

			String fontName = attributes.getString(R.styleable.TypefaceTextView_customTypeface);

			// Without the attribute the view keeps its default typeface.
			if (fontName != null) {

				Typeface typeface = null;
				if (typefaceCache.containsKey(fontName)) {
					typeface = typefaceCache.get(fontName);
				} else {

					typeface = Typeface.createFromAsset(context.getAssets(),
							fontName);
					typefaceCache.put(fontName, typeface);

				}

				setTypeface(typeface);

			}
			// The styled attributes are recycled after reading, as TypedArray requires.
			attributes.recycle();
		}
	}

}
