/*
 * Shows the fixed sample invitation texts as rows, each a switch labelled with one text, and
 * tracks which row is checked. getView tags each switch with its position and attaches a
 * SampleCheckListener, which writes that position back into selectedPosition and forwards it to
 * the SampleSelectionListener given at construction.
 */
package com.calritia.invitation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.invitesu.invitation.R;

/**
 * Adapter to display the sample invitation text
 */
public final class InvitationSampleAdapter extends BaseAdapter {

    public static final String[] sampleTexts = {
            "We shall be privileged to have you in one of the most auspicious moments of our life.",
            "\"We are getting hitched!\" " +
                    "Please join us for the celebration of love, laughter, friendship & family.",
            "We request your benign presence to celebrate our union.",
            "We invite you to share our joy in the celebration of our wedding.",
            "Please come and celebrate with us the freshness of new \"love and life\" as we get hitched.",
            "We cordially invite you to share our wedding celebration of love, laughter, friendship " +
                    "& family."
    };

    /**
     * -1 marks no selection; row positions start at 0, so no switch is drawn checked until one is
     * chosen.
     */
    int selectedPosition = -1;

    private LayoutInflater inflater;
    private int position;
    SampleSelectionListener listener;

    public InvitationSampleAdapter(LayoutInflater inflater, SampleSelectionListener listener) {
        this.inflater = inflater;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return sampleTexts.length;
    }

    @Override
    public Object getItem(int position) {
        return sampleTexts[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_invitation_sample, null);
        }
        // A new holder is built on every call, so findViewById runs for each row shown, recycled
        // or not.
        SampleViewHolder holder = new SampleViewHolder(convertView);
        holder.switchView.setText(sampleTexts[pos]);
        holder.switchView.setTag(pos);
        // The listener is attached before setChecked, so when setChecked turns the selected row's
        // switch on, SampleCheckListener runs and reports that same position again.
        holder.switchView.setOnCheckedChangeListener(new SampleCheckListener(this));
        holder.switchView.setChecked((pos == selectedPosition));
        return convertView;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
