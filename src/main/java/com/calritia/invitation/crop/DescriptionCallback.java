/*
 * Receives the edited description text with the index the edit dialog was given.
 */
package com.calritia.invitation.crop;

public interface DescriptionCallback {

	void onDescriptionChanged(String description, int index);
	
}
