/*
 * Marker interface with no methods, taken by TypefaceSwitchCompat.setOnLayoutListener.
 */
package com.calritia.invitation.view;

public interface SwitchLayoutListener {

}
