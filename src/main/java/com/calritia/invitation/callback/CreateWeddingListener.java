/*
 * Callback for a wedding creation: CreateWeddingHandler passes the created data with a null error,
 * or null with an AppException.
 */
package com.calritia.invitation.callback;

import com.calritia.invitation.error.AppException;
import com.calritia.invitation.gson.CreateWeddingGson;

public interface CreateWeddingListener {
	void onResult(CreateWeddingGson createWeddingGson, AppException e);
}
