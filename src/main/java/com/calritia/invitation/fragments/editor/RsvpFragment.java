/*
 * Edits a wedding's RSVP card, which holds a contact message, an info message and six optional
 * guest-question switches, and saves it as an Rsvp through WeddingDataManager. onCreate loads the
 * wedding and any saved Rsvp. onCreateView fills the texts from the saved Rsvp, or from the
 * wedding's names, phone and date, then restores the switch states and styles each switch label.
 * The submit button writes the fields and the selected question ids back, inserting an Rsvp the
 * first time and updating it afterwards, then notifies SlidingTabActivity. Selected questions
 * travel as a comma-separated id string built by saveQuestionSwitches and read by
 * restoreQuestionSwitches.
 */
package com.calritia.invitation.fragments.editor;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.invitesu.invitation.R;
import com.calritia.invitation.SlidingTabActivity;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.Rsvp;
import com.calritia.invitation.rsvp.GuestQuestion;
import com.calritia.invitation.util.WeddingDataManager;
import com.calritia.invitation.view.tipsView.TipsBuilder;
import com.calritia.invitation.view.tipsView.TipsTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RsvpFragment extends Fragment implements View.OnClickListener {
	public static RsvpFragment newInstance(Long weddingId) {
		final Bundle bundle = new Bundle();
		bundle.putLong("weddingId", weddingId);
		final RsvpFragment instance = new RsvpFragment();
		instance.setArguments(bundle);
		return instance;
	}

	private CreateWedding wedding;
	private long weddingId;
	private View rootView;
	private EditText topMsgEditText;
	private ImageView editToggleButton;
	private EditText infoEditText;
	private View submitButton;
	private Rsvp rsvp;
	private TipsTracker tipsTracker;
	private ScrollView scrollView;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weddingId = getArguments().getLong("weddingId");
        // get wedding info form db
        wedding = WeddingDataManager.findWeddingById(weddingId);
        // Null until this wedding's RSVP is first saved; onCreateView and the submit branch in
        // onClick both depend on that.
        rsvp = WeddingDataManager.getRsvpByWedding(weddingId);
    }
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.fragment_create_rsvp, container, false);
        topMsgEditText = (EditText) rootView.findViewById(R.id.top_msg_edit_text);
        // The contact message starts read-only and is unlocked by the toggle icon handled in
        // onClick.
        topMsgEditText.setEnabled(false);
        // The touch listener lets this field scroll its own text inside the surrounding
        // ScrollView.
        topMsgEditText.setOnTouchListener(new RsvpTouchListener(this));
        
        infoEditText = (EditText) rootView.findViewById(R.id.info_msg_edit_text);

        editToggleButton = (ImageView)rootView.findViewById(R.id.enable_edit_top_msg_image_view);
        editToggleButton.setOnClickListener(this);

        scrollView =  (ScrollView) rootView.findViewById(R.id.rsvp_scroll_view);
        submitButton =  rootView.findViewById(R.id.submit);

        submitButton.setOnClickListener(this);
        if(rsvp == null) {
            //rsvp not defined
            String groomName ;
            String bride;
            String phone;
            groomName = wedding.getGroomName();
            bride = wedding.getBrideName();
            phone = wedding.getPhone();
            //show greeting and phone number
            StringBuilder builder = new StringBuilder();
            // With groom "A", bride "B" and phone "P" the default message is "A & B" on one line
            // and "P" on the next.
            builder.append(groomName + " & " + bride + "\n" + phone);
            topMsgEditText.setText(builder.toString());
            String date = "";

            if (TextUtils.isEmpty(wedding.getWeddingDate())) {
                // Without a stored date the hint ends "...do revert before the wedding date."
                // instead of a concrete date.
                date = "the wedding date.";

            }else {
                date = wedding.getWeddingDate();
            }

            // The colour is ARGB with alpha 0x7f, a half-transparent grey for the hint text.
            infoEditText.setHintTextColor(Color.parseColor("#7f808080"));
            infoEditText.setHint("Eg: Only Adults are Allowed, dress code is black & do revert before "+ date);


        }else {


            String topMsg = rsvp.getContactText();
            // A saved but empty contact text falls back to the same generated greeting as a new
            // RSVP.
            if(topMsg != null && !TextUtils.isEmpty(topMsg)) {
                topMsgEditText.setText(topMsg);
            }else {
                //show greeting and phone number
                StringBuilder builder = new StringBuilder();

                builder.append(wedding.getGroomName() + " & " + wedding.getBrideName() + "\n" + wedding.getPhone());
                topMsgEditText.setText(builder.toString());
            }
            String body = rsvp.getInfoText();
            infoEditText.setHintTextColor(Color.parseColor("#7f808080"));
            if(TextUtils.isEmpty(body)) {
                String date = "";

                if (TextUtils.isEmpty(wedding.getWeddingDate())) {
                    date = "the wedding date.";

                }else {
                    date = wedding.getWeddingDate();
                }
                infoEditText.setHint("Eg: Only Adults are Allowed, dress code is black & do revert before "+ date);
            }else {
                // Saved info text is shown as real text, so the example hint only appears while
                // the body is empty.
                infoEditText.setText(body);
            }
            //set questions shown
            restoreQuestionSwitches(rsvp);
        }
        
        // Pairs the i-th GuestQuestion value with the switch tagged q(i+1), so enum order must
        // match the layout's tags q1 to q6 and there must be at least six values.
        GuestQuestion[] values = GuestQuestion.values();
        int color = getResources().getColor(R.color.q_des_text);
        for (int i = 0; i < 6; i++) {
            SwitchCompat view = (SwitchCompat)rootView.findViewWithTag("q" + (i + 1));
            GuestQuestion q = values[i];
            SpannableString ss=  new SpannableString(q.getPrompt());
           
            
            switch (q) {
            case HeadCount:
            	// The first 9 characters are enlarged 1.3 times and characters from 10 to the end
            	// are coloured; index 9 stays unstyled, and a prompt shorter than 10 characters
            	// makes setSpan throw.
            	ss.setSpan(new RelativeSizeSpan(1.3f),0,9, 0);
            	ss.setSpan(new ForegroundColorSpan(color), 10, q.getPrompt().length(), 0);
				break;
            case BottomsUp:
            	ss.setSpan(new RelativeSizeSpan(1.3f),0,11, 0);
            	ss.setSpan(new ForegroundColorSpan(color), 12, q.getPrompt().length(), 0);
            	
				break;
            case NeedRide:
            	ss.setSpan(new RelativeSizeSpan(1.3f),0,11, 0);
            	ss.setSpan(new ForegroundColorSpan(color), 12, q.getPrompt().length(), 0);
            	
				break;
            case TasteBuds:
            	ss.setSpan(new RelativeSizeSpan(1.3f),0,10, 0);
            	ss.setSpan(new ForegroundColorSpan(color), 11, q.getPrompt().length(), 0);
			
				break;
			case Arrival:
				// Arrival has no enlarged title part; its whole prompt gets the description
				// colour.
				ss.setSpan(new ForegroundColorSpan(color), 0, q.getPrompt().length(), 0);
				break;
			case SleepOver:
				ss.setSpan(new RelativeSizeSpan(1.3f),0,10, 0);
            	ss.setSpan(new ForegroundColorSpan(color), 11, q.getPrompt().length(), 0);
				break;
			default:
				break;
			}
            
            view.setText(ss);
        }

		
		return rootView;
	}
	
	 @Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The pager may set the hint before the page has its activity and views: no tip then.
		if (rootView == null) {
			return;
		}
		// A new TipsTracker is built on every visibility change; tip id 4 is what records whether
		// this tip was already shown.
		tipsTracker = new TipsTracker(getActivity());
		if(isVisibleToUser && !tipsTracker.wasShown(4)) {

			// Scrolling towards scrollY 2000 moves the view to the bottom (ScrollView clamps to
			// its maximum scroll), where the submit button sits. The tip's 1000 ms delay matches
			// this 1000 ms animation.
			ObjectAnimator objectAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", 2000);
			objectAnimator.setDuration(1000);
			objectAnimator.start();
			TipsBuilder builder = new TipsBuilder(getActivity());
			builder.setTarget(submitButton)
			.setText(getActivity().getResources().getString(R.string.TIP_rsvp_save_button))
			.setDelay(1000)
			.setId(4)
			.build()
			.show(getActivity());
		}
	}

	@Override
    public void onClick(View v) {
        if(v == editToggleButton) {
        	if(topMsgEditText.isEnabled()) {
        		// The cursor is moved back to the start before locking, so the field shows the
        		// beginning of the message.
        		topMsgEditText.setSelection(0);
        		topMsgEditText.setEnabled(false);
        		editToggleButton.setImageResource(R.drawable.edittext);
        	} else {//enableig edit text
        		// While the field is editable the icon shows the save image; tapping it again
        		// locks the field.
        		editToggleButton.setImageResource(R.drawable.save_invitation);
        		topMsgEditText.setEnabled(true);
        	}
        } else if(v == submitButton) {
            //save info to db
            if(rsvp == null) {
                //create new object
                rsvp = new Rsvp();
                rsvp.setWeddingId(weddingId);
                rsvp.setInfoText(infoEditText.getText().toString());
                rsvp.setContactText(topMsgEditText.getText().toString());
                saveQuestionSwitches(rsvp);
                // After this insert rsvp is non-null, so any later save in this fragment takes the
                // update branch.
                WeddingDataManager.insertRsvp(rsvp);

            } else {
                rsvp.setInfoText(infoEditText.getText().toString());
                rsvp.setContactText(topMsgEditText.getText().toString());
                rsvp.setWeddingId(weddingId);
                saveQuestionSwitches(rsvp);
                WeddingDataManager.updateRsvp(rsvp);
                //update old one
            }
            // The host activity must be a SlidingTabActivity for the onRsvpSaved call that
            // follows.
            Toast.makeText(getActivity(), "Saved!", Toast.LENGTH_SHORT).show();
            ((SlidingTabActivity)getActivity()).onRsvpSaved();
        }
    }

    private void restoreQuestionSwitches(Rsvp rsvp) {
        // Expects the stored form written by saveQuestionSwitches, e.g. "7,2,5", which yields the
        // tags q7, q2 and q5.
        String questionIds = rsvp.getQuestionIds();
        //split this into ids and open switches
        String[] split = questionIds.split(",");
        for(int i = 0; i< split.length; i++) {
            String tag = "q" + split[i];
            SwitchCompat view = (SwitchCompat)rootView.findViewWithTag(tag);
            // An id with no matching tagged switch (7, unless some view carries tag q7) is
            // skipped, not treated as an error.
            if(view != null) {
                //present, enable it
                view.setChecked(true);
            }
        }
    }
    private void saveQuestionSwitches(Rsvp rsvp) {
        List<Integer> ids = new ArrayList<Integer>();
        // question 7 is always included
        ids.add(7);
        // With q2 and q5 checked the list becomes [7, 2, 5], because 7 is added before the loop.
        for (int i = 1; i <= 6; i++) {
            String tag = "q" + i;
            SwitchCompat view = (SwitchCompat)rootView.findViewWithTag(tag);
            boolean checked = false;
            if(view != null) {
                checked = view.isChecked();
            }
            //if it is checked, store it
            if(checked) {
                ids.add(i);
            }

        }
        Integer[] integers = ids.toArray(new Integer[ids.size()]);
        // Arrays.toString gives "[7, 2, 5]"; stripping the brackets and spaces leaves "7,2,5".
        String questionIds  = Arrays.toString(integers);
        questionIds = questionIds.replace("[", "");
        questionIds = questionIds.replace("]", "");
        questionIds = questionIds.replace(" ", "");
        rsvp.setQuestionIds(questionIds);
    }
}
