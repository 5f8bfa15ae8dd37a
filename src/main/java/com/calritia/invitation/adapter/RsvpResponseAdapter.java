/*
 * Shows one row per RSVP question chosen for a wedding, each with a title, two counts, two icons
 * and a button for the complete responses. The question ids are read once from the wedding's RSVP
 * record at construction. getView reuses row views through RsvpViewHolder, and bindQuestion fills
 * the counts and icons from WeddingDataManager and returns the GuestQuestion whose label and id
 * the row then shows.
 */
package com.calritia.invitation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.invitesu.invitation.R;
import com.calritia.invitation.RsvpResponseActivity;
import com.calritia.invitation.rsvp.GuestQuestion;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.util.WeddingDataManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class RsvpResponseAdapter extends BaseAdapter {

    RsvpResponseActivity activity;
    /**
     * Split once from the comma-separated string, so "1,3,6" gives three rows in that order;
     * nothing outside the constructor updates it.
     */
    private final String[] questionIds;
    private CreateWedding wedding;

    public RsvpResponseAdapter(RsvpResponseActivity activity, CreateWedding wedding) {
        this.activity = activity;
        this.wedding = wedding;
        questionIds = WeddingDataManager.getRsvpByWedding(wedding.getWeddingId()).getQuestionIds().split(",");
    }

    @Override
    public int getCount() {
        return questionIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        /** create a new view of my layout and inflate it in the row */
        if (convertView == null) {

            // Views are looked up once per inflated row and kept in the tag; recycled rows go
            // straight to binding.
            RsvpViewHolder rsvpViewHolder = new RsvpViewHolder();

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_rsvp_response_item, parent, false);
            rsvpViewHolder.noImage = (ImageView) convertView.findViewById(R.id.no_image);
            rsvpViewHolder.yesImage = (ImageView) convertView.findViewById(R.id.yes_image);
            rsvpViewHolder.noCount = (TextView) convertView.findViewById(R.id.no_count);
            rsvpViewHolder.yesCount = (TextView) convertView.findViewById(R.id.yes_count);
            rsvpViewHolder.title = (TextView) convertView.findViewById(R.id.response_title);
            rsvpViewHolder.noLayout = (LinearLayout) convertView.findViewById(R.id.ll_no);
            rsvpViewHolder.completeButton = (TextView) convertView.findViewById(R.id.complete_response_btn);
            // One listener per inflated row is enough, because the question id it needs is read
            // from the button's tag at click time and that tag is reset on every bind.
            rsvpViewHolder.completeButton.setOnClickListener(new RsvpButtonClickListener(this));
            convertView.setTag(rsvpViewHolder);
        }

        RsvpViewHolder holder = (RsvpViewHolder) convertView.getTag();
        GuestQuestion question = bindQuestion(questionIds[position], holder);
        // A recycled row may have had the no column hidden, so every question other than id 6
        // makes it visible again.
        if(question.getId()==6){
            holder.noLayout.setVisibility(View.GONE);
        }else {
            holder.noLayout.setVisibility(View.VISIBLE);
        }
        holder.title.setText(question.getLabel());
        holder.completeButton.setTag(question.getId());
        // Title colour and background are set on every bind so a recycled row never keeps another
        // row's styling. Even positions, such as 0 and 2, get the darker grey and odd positions
        // the lighter one.
        holder.title.setTextColor(Color.parseColor("#353535"));
        if(position%2 ==0){
            convertView.setBackgroundColor(Color.parseColor("#d2d2d2"));
        }else {
            convertView.setBackgroundColor(Color.parseColor("#ececec"));
        }
        return convertView;
    }

    /**
     * Maps one question id string to its two counts and two icons, sets them on the holder and
     * returns the matching GuestQuestion. An id outside "1" to "7" sets nothing and returns null.
     */
    private GuestQuestion bindQuestion(String id, RsvpViewHolder holder) {
        switch (id) {
            case "1":
                // The "yes" count is shown in the no column next to the nonveg image, and the "no"
                // count in the yes column next to the veg image.
                long tasteBudsCountYes = WeddingDataManager.countRsvpAnswers(1, "yes");
                long tasteBudsCountNo = WeddingDataManager.countRsvpAnswers(1, "no");
                holder.setCounts(String.valueOf(tasteBudsCountNo), String.valueOf(tasteBudsCountYes));
                holder.setImages(R.drawable.veg, R.drawable.nonveg);
                return GuestQuestion.TasteBuds;
            case "2":
                // Questions 2, 4, 5 and 7 follow one pattern: the yes count and yes icon go first,
                // the no count and no icon second.
                long bottomsCount = WeddingDataManager.countRsvpAnswers(2, "yes");
                long bottomsCountNo = WeddingDataManager.countRsvpAnswers(2, "no");
                holder.setCounts(String.valueOf(bottomsCount), String.valueOf(bottomsCountNo));
                holder.setImages(R.drawable.yes, R.drawable.no);
                return GuestQuestion.BottomsUp;
            case "3":

                String weddingDate = wedding.getWeddingDate();
                // The stored wedding date has to match this pattern: day, short month name and
                // four-digit year. The same format object is also passed to countRsvpsOnDate.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");

                Calendar cal = Calendar.getInstance();
                try {
                    cal.setTime(dateFormat.parse(weddingDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                long sameDayCount = WeddingDataManager.countRsvpsOnDate(cal, 0, dateFormat);
                long oneDayCount = WeddingDataManager.countRsvpsOnDate(cal, -1, dateFormat);
                holder.setCounts(String.valueOf(sameDayCount), String.valueOf(oneDayCount));
                holder.setImages(R.drawable.same_day, R.drawable.one_day);
                return GuestQuestion.Arrival;
            case "4":
                long sleepOverCount = WeddingDataManager.countRsvpAnswers(4, "yes");
                long sleepOverCountNo = WeddingDataManager.countRsvpAnswers(4, "no");
                holder.setCounts(String.valueOf(sleepOverCount), String.valueOf(sleepOverCountNo));
                holder.setImages(R.drawable.yes, R.drawable.no);
                return GuestQuestion.SleepOver;
            case "5":
                long needRideCount = WeddingDataManager.countRsvpAnswers(5, "yes");
                long needRideCountNo = WeddingDataManager.countRsvpAnswers(5, "no");
                holder.setCounts(String.valueOf(needRideCount), String.valueOf(needRideCountNo));
                holder.setImages(R.drawable.yes, R.drawable.no);
                return GuestQuestion.NeedRide;
            case "6":
                int headcount = WeddingDataManager.getTotalGuestCount();
                long attendingHead = WeddingDataManager.countRsvpAnswers(7, "yes");
                // The first figure adds the total guest count to the yes answers of question 7, so
                // 10 and 4 give "14 ". The second figure is the guest count alone, "10 ". Both
                // carry a trailing space.
                holder.setCounts((attendingHead + headcount) + " ", headcount + " ");
                holder.setImages(R.drawable.headcount_icon, R.drawable.headcount_icon);
                return GuestQuestion.HeadCount;
            case "7":
                long attendingCount = WeddingDataManager.countRsvpAnswers(7, "yes");
                long attendingCountNo = WeddingDataManager.countRsvpAnswers(7, "no");
                holder.setCounts(String.valueOf(attendingCount), String.valueOf(attendingCountNo));
                holder.setImages(R.drawable.yes, R.drawable.no);
                return GuestQuestion.Attending;
        }
        return null;
    }
}
