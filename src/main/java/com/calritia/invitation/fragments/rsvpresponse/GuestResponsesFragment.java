/*
 * Shows every guest's answer to one RSVP question. The question id arrives as a fragment argument
 * and is turned into a question type in onCreate. onCreateView uses that type for the heading,
 * then hands it, with the responses for that question, to a ResponseBinder behind the list's
 * adapter. The back arrow returns to the previous screen.
 */
package com.calritia.invitation.fragments.rsvpresponse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.invitesu.invitation.R;
import com.calritia.invitation.dao.RsvpResponse;
import com.calritia.invitation.rsvp.GuestQuestion;
import com.calritia.invitation.util.WeddingDataManager;

import java.util.List;

public final class GuestResponsesFragment extends Fragment {
    private int questionId;
    private GuestQuestion questionType;

    /**
     * Bundles the values as arguments so they survive the system recreating the fragment.
     */
    public static GuestResponsesFragment newInstance(final int questionId,
                                             final String date) {
        Bundle args = new Bundle();
        args.putInt("questionId", questionId);
        args.putString("weddingDate", date);
        GuestResponsesFragment fragment = new GuestResponsesFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionId = getArguments().getInt("questionId");
        // Resolved once here, before onCreateView, which relies on it for the title and the
        // binder.
        questionType = GuestQuestion.fromId(questionId);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rsvp_response_guests,
                container, false);
        TextView title = (TextView) view.findViewById(R.id.tv_name);
        title.setText("Guest responses");
        ImageView back = (ImageView) view.findViewById(R.id.iv_back);
        back.setBackgroundResource(R.drawable.header_logo_back);
        back.setOnClickListener(new BackPressOnClickListener(this));
        final TextView question = (TextView)view.findViewById(R.id.question_title);
        question.setText(questionType.getLabel());

        final ListView answersList = (ListView)view.
                findViewById(R.id.answers_list);
        // Responses come from WeddingDataManager for this question id, and no request is made in
        // this fragment.
        List<RsvpResponse> responseList = WeddingDataManager.getRsvpResponsesByQuestion(
                questionId);

        answersList.setAdapter(new ResponseListAdapter(
                inflater, new ResponseBinder(responseList, questionType)));
        return view;
    }
}
