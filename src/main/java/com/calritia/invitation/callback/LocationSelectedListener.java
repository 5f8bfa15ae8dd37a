package com.calritia.invitation.callback;

import com.google.android.gms.maps.model.LatLng;
import com.calritia.invitation.error.AppException;

/**
 * Receives the result of a location selection.
 */
public interface LocationSelectedListener {

	/**
	 * On location selected.
	 * 
	 * @param exception
	 *            the exception
	 * @param address
	 *            the address
	 * @param latLng
	 *            the lat lng
	 */
	void onLocationSelected(AppException exception, String address, LatLng latLng);
}
