/*
 * Fills one response row according to the question type. Yes/no questions show an icon, free-text
 * ones show the answer as text, and arrival times use the row's separate time field. The adapter
 * calls bindView for each visible row and reads the public responses list for its count and items.
 */
package com.calritia.invitation.fragments.rsvpresponse;

import android.view.View;

import com.invitesu.invitation.R;
import com.calritia.invitation.dao.RsvpResponse;
import com.calritia.invitation.rsvp.GuestQuestion;

import java.util.List;

final class ResponseBinder {
    public List<RsvpResponse> responses;
    private GuestQuestion questionType;

    public ResponseBinder(final List<RsvpResponse> responseList,
                          final GuestQuestion questionType) {
        responses = responseList;
        this.questionType = questionType;
    }

    public final void bindView(final ResponseViewHolder holder, final int position) {
        RsvpResponse response = responses.get(position);
        String ans = response.getAnswer();
        // TasteBuds keeps 0 when the answer is neither yes nor no, and bind treats 0 as an icon
        // resource, not as the -1 text marker.
        int iconRes = 0;
        switch (questionType) {
            case TasteBuds:
                // Matched case-insensitively, so "YES" maps to the non-veg icon and "No" to the
                // veg icon.
                if (ans.equalsIgnoreCase("yes")) {
                    iconRes = R.drawable.nonveg;
                } else  if (ans.equalsIgnoreCase("no")) {
                    iconRes = R.drawable.veg;
                }
                holder.bind(response.getPicUrl(),
                        response.getName(),
                        "",
                        iconRes);
                break;
           case Arrival:
                // Double underscores become spaces, so "7:30__PM" displays as "7:30 PM".
                ans = ans.replace("__", " ");
                holder.bind(response.getPicUrl(),
                        response.getName(),
                        ans,
                        -1);
                // These lines must follow bind, which hides the time field and shows the answer
                // text. They flip that so only the time appears.
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(ans);
                holder.answerView.setVisibility(View.GONE);
                break;
            case BottomsUp:
                holder.bind(response.getPicUrl(),
                        response.getName(),
                        "",
                        resolveAnswerIcon(ans));
                break;
            case SleepOver:
                holder.bind(response.getPicUrl(),
                        response.getName(),
                        "",
                        resolveAnswerIcon(ans));
                break;
            case NeedRide:
                holder.bind(response.getPicUrl(),
                        response.getName(),
                        "",
                        resolveAnswerIcon(ans));
                break;
            case HeadCount:
                holder.bind(response.getPicUrl(),
                        response.getName(),
                        ans,
                        -1);
                break;
           case Attending:
                holder.bind(response.getPicUrl(),
                        response.getName(),
                        "",
                        resolveAnswerIcon(ans));
                break;
        }
    }

    /**
     * Returns the yes or no icon, matched case-insensitively, or -1 for any other answer. For
     * example, "maybe" gives -1, so the row shows the empty answer text instead of an icon.
     */
    private static int resolveAnswerIcon(final String ans) {
        int iconRes = -1;
        if (ans.equalsIgnoreCase("yes")) {
            iconRes = R.drawable.yes;
        } else {
            if (ans.equalsIgnoreCase("no")) {
                iconRes = R.drawable.no;
            }
        }
        return iconRes;
    }
}
