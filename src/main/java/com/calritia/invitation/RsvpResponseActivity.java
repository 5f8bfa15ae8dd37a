/*
 * Shows the couple's RSVP answers for the "weddingId" wedding in one content frame.
 * RsvpResponsesFragment is shown first. showCompleteResponse then puts GuestResponsesFragment for
 * one question on the back stack, so back returns to the summary.
 */
package com.calritia.invitation;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.invitesu.invitation.R;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.fragments.rsvpresponse.GuestResponsesFragment;
import com.calritia.invitation.fragments.rsvpresponse.RsvpResponsesFragment;
import com.calritia.invitation.util.WeddingDataManager;

/**
 * The couple's view of the RSVP answers: counts per question, then the guests of one question.
 */
public class RsvpResponseActivity extends FragmentActivity {
    private long weddingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rsvp_response);
        weddingId = getIntent().getLongExtra("weddingId", -1);
        // Added only on first creation; after recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, RsvpResponsesFragment.newInstance(weddingId)).commit();
        }
    }

    public final void showCompleteResponse(int questionId) {
        // The wedding is looked up only to pass its date to the guest list.
        CreateWedding wedding = WeddingDataManager.findWeddingById(weddingId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, GuestResponsesFragment.newInstance(questionId, wedding.getWeddingDate()))
                .addToBackStack(null).commit();
    }
}
