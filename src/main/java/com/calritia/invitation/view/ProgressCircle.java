/*
 * A ProgressBar that keeps its context. Only the context-and-int constructor stores an int value;
 * the AttributeSet constructors, which layout inflation calls, leave value at 0.
 */
package com.calritia.invitation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressCircle extends ProgressBar {
	private Context context;
	private int value;
	
	public ProgressCircle(Context context, int value) {
		super(context);
		this.context = context;
		this.value = value;
	}
	
	public ProgressCircle(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
	}
	
	public ProgressCircle(Context context, AttributeSet attrs, int defaultStyle) {
		super(context, attrs, defaultStyle);
		this.context = context;
	}
	
}
