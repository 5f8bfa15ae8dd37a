/*
 * Grid adapter for JWM items, built on DynamicGridAdapter and sharing its list with the
 * superclass. getView inflates create_jwm_grid_item into a density-scaled cell, caches a
 * JwmViewHolder as the view's tag and binds the item at each position. The holder and the delete
 * listeners reach back into jwms, listener and windowManager through package-private fields.
 */
package com.calritia.invitation.adapter.jwm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;

import com.invitesu.invitation.R;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.dao.JWM;
import com.calritia.invitation.view.dynamicgrid.DynamicGridAdapter;

import java.util.List;

public final class JwmGridAdapter extends DynamicGridAdapter {
    List<JWM> jwms;
    Context context;
    /**
     * Package-private because JwmViewHolder also uses it to scale its image.
     */
    WindowManager windowManager;
    /**
     * Null until setListener is called; the delete confirmation skips it when null.
     */
    JwmRemovedListener listener;

    public final void setListener(JwmRemovedListener listener) {
        this.listener = listener;
    }


    public JwmGridAdapter(Context context, List<JWM> jwms, int columnCount) {
        super(context, jwms, columnCount);
        this.jwms = jwms;
        this.context = context;
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public final int getCount() {
        return jwms.size();
    }

    @Override
    public final Object getItem(int position) {
        return jwms.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        JwmViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the root's XML layout params are dropped and replaced
            // below: 430 wide by 560 tall before scaling, taller than the 430-square image the
            // holder sets.
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.create_jwm_grid_item, null);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(DBConnection.scaleForDensity(windowManager, 430),
                    DBConnection.scaleForDensity(windowManager, 560));
            convertView.setLayoutParams(lp);

            holder = new JwmViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (JwmViewHolder) convertView.getTag();
        }

        JWM jwm = (JWM) getItem(position);
        holder.bind(jwm);
        return convertView;
    }

}
