/*
 * Single outcome callback: UserInfoHandler passes null for success and an AppException for
 * failure.
 */
package com.calritia.invitation.callback;

import com.calritia.invitation.error.AppException;

public interface ErrorListener {

	void onError(AppException e);

}
