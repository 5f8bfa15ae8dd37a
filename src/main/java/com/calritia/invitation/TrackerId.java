package com.calritia.invitation;

/**
 * Names the analytics trackers that DBConnection.getTracker hands out.
 */
public enum TrackerId {
	APP_TRACKER
}
