/*
 * Adapts the binder's response list to a ListView. Each row is inflated once and its view holder
 * is cached in the row's tag, so recycled rows skip the findViewById lookups.
 */
package com.calritia.invitation.fragments.rsvpresponse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.invitesu.invitation.R;

final class ResponseListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ResponseBinder binder;

    public ResponseListAdapter(final LayoutInflater inflater,
                               final ResponseBinder binder) {
        super();
        this.inflater = inflater;
        this.binder = binder;
    }

    @Override
    public final View getView(final int position, final View convertView,
                              final ViewGroup parent) {
        ResponseViewHolder holder;
        View view = convertView;
        // Only a new row gets a holder, because a recycled convertView already carries one in its
        // tag.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_rsvp_response_item_detail,
                    parent, false);
            holder = new ResponseViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ResponseViewHolder) view.getTag();
        }

        // Binding runs for new and recycled rows alike, overwriting whatever the previous response
        // left.
        binder.bindView(holder, position);
        return view;
    }

    @Override
    public final int getCount() {
        return binder.responses.size();
    }

    @Override
    public final Object getItem(final int position) {
        return binder.responses.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }
}
