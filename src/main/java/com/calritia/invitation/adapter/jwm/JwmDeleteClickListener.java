/*
 * Handles the delete icon on a JWM cell. With a network connection it shows a confirmation dialog
 * whose confirm action, JwmDeleteConfirmListener, reads the holder and item back from this
 * listener; offline it shows the no-internet dialog and leaves the item alone.
 */
package com.calritia.invitation.adapter.jwm;

import android.view.View;

import com.calritia.invitation.DBConnection;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.util.DialogHelper;

final class JwmDeleteClickListener implements View.OnClickListener {

    final JwmViewHolder holder;
    final JWM jwm;

    JwmDeleteClickListener(JwmViewHolder holder, JWM jwm){
        this.holder = holder;
        this.jwm = jwm;
    }

    @Override
    public final void onClick(View v) {
        if (DBConnection.isNetworkAvailable(holder.adapter.context)) {
            DialogHelper.showConfirmDialog(holder.adapter.context, " Delete!!",
                    "Are you sure you want to delete this?", "Ok",
                    "Cancel", new JwmDeleteConfirmListener(this));
        } else {
            DBConnection.showNoInternetDialog(holder.adapter.context);
        }
    }
}
