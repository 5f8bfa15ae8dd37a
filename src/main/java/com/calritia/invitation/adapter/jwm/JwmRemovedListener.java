/*
 * Callback told of a JWM item whose deletion the user confirmed.
 */
package com.calritia.invitation.adapter.jwm;

import com.calritia.invitation.dao.JWM;

public interface JwmRemovedListener {
    void onJwmRemoved(JWM jwm);
}
