/*
 * Marker interface with no methods, taken by TypefaceTextView.setOnLayoutListener.
 */
package com.calritia.invitation.view;

public interface TextLayoutListener {

}
