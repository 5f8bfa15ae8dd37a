/*
 * Builds a guest's RSVP form for one wedding and sends the answers. onCreateView reads the
 * wedding's RSVP setup, turns its comma-separated question ids into one control per question
 * (Attending is always among them) and records each control in controls. Tapping the arrival field
 * opens a date picker, then a time picker, which fill arrival and the field's text. Submitting
 * replaces the wedding's stored answers with those read from the controls, reads them back into a
 * JSON payload with the wedding code and the user's details, and hands it to WeddingApi with this
 * fragment as error listener; onError then toasts the outcome.
 */
package com.calritia.invitation.fragments.rsvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.invitesu.invitation.R;
import com.calritia.invitation.callback.ErrorListener;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.dao.Rsvp;
import com.calritia.invitation.dao.User;
import com.calritia.invitation.dao.UserRsvpResponse;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.network.WeddingApi;
import com.calritia.invitation.rsvp.GuestQuestion;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A guest's RSVP: one control per question the couple chose; submit stores the answers and sends
 * them to the wedding service.
 */
public final class GuestRsvpFragment extends Fragment implements View.OnClickListener, ErrorListener,
        com.fourmob.datetimepicker.date.e, com.sleepbot.datetimepicker.time.q {
    /**
     * Read from the arguments in onCreateView and used as the key for every stored RSVP lookup and
     * save.
     */
    private long weddingId;
    /**
     * One control per asked question, filled in onCreateView and read back by submit; being a
     * HashMap, it gives submit the questions in no set order.
     */
    private final Map<GuestQuestion, View> controls = new HashMap<>();
    /**
     * Starts at the current time; the date callback sets its day and the time callback its hour
     * and minute.
     */
    private final Calendar arrival = Calendar.getInstance();
    private TextView arrivalText;

    /**
     * The id goes into the arguments bundle, so a fragment re-created by the system still finds it
     * in onCreateView.
     */
    public static GuestRsvpFragment newInstance(long weddingId) {
        Bundle args = new Bundle();
        args.putLong("weddingId", weddingId);
        GuestRsvpFragment fragment = new GuestRsvpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        weddingId = getArguments().getLong("weddingId");
        View view = inflater.inflate(R.layout.fragment_guest_rsvp, container, false);
        Rsvp rsvp = WeddingDataManager.getRsvpByWedding(weddingId);
        ((TextView) view.findViewById(R.id.tv_rsvp_contact)).setText(rsvp.getContactText());
        ((TextView) view.findViewById(R.id.tv_rsvp_info)).setText(rsvp.getInfoText());
        LinearLayout questions = (LinearLayout) view.findViewById(R.id.ll_rsvp_questions);
        List<GuestQuestion> asked = new ArrayList<>();
        // Each comma-separated piece is trimmed and parsed as an integer, so a non-numeric piece
        // throws NumberFormatException; ids that fromId maps to null are skipped and repeats are
        // kept once, e.g. "3, 1,3" yields the questions for 3 then 1.
        for (String id : rsvp.getQuestionIds().split(",")) {
            GuestQuestion question = GuestQuestion.fromId(Integer.parseInt(id.trim()));
            if (question != null && !asked.contains(question)) {
                asked.add(question);
            }
        }
        // Attending is always asked, appended last when the couple's list leaves it out.
        if (!asked.contains(GuestQuestion.Attending)) {
            asked.add(GuestQuestion.Attending);
        }
        for (GuestQuestion question : asked) {
            View control;
            // Arrival gets a tappable TextView that opens the pickers, HeadCount a number-only
            // EditText, and every other question a Switch.
            if (question == GuestQuestion.Arrival) {
                arrivalText = new TextView(getActivity());
                arrivalText.setHint(question.getPrompt());
                arrivalText.setOnClickListener(this);
                control = arrivalText;
            } else if (question == GuestQuestion.HeadCount) {
                EditText count = new EditText(getActivity());
                count.setHint(question.getPrompt());
                count.setInputType(InputType.TYPE_CLASS_NUMBER);
                control = count;
            } else {
                Switch answer = new Switch(getActivity());
                String label = question.getConfirmation();
                // An empty confirmation text falls back to the prompt as the switch label.
                answer.setText(label.length() == 0 ? question.getPrompt() : label);
                control = answer;
            }
            controls.put(question, control);
            questions.addView(control);
        }
        view.findViewById(R.id.submit).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only arrivalText and the submit button have this listener, so any other view here means
        // submit.
        if (v == arrivalText) {
            // The picker starts on arrival's current year, month and day, the month in Calendar's
            // zero-based form.
            com.fourmob.datetimepicker.date.b_2.a(this, arrival.get(Calendar.YEAR), arrival.get(Calendar.MONTH),
                    arrival.get(Calendar.DAY_OF_MONTH), true).show(getFragmentManager(), "datepicker");
        } else {
            submit();
        }
    }

    /**
     * Sets arrival's date while leaving its hour and minute as they were, then opens the time
     * picker on those hour and minute values.
     */
    @Override
    public void a(int year, int month, int day) {
        arrival.set(year, month, day);
        com.sleepbot.datetimepicker.time.i.a(this, arrival.get(Calendar.HOUR_OF_DAY), arrival.get(Calendar.MINUTE))
                .show(getFragmentManager(), "timepicker");
    }

    /**
     * Sets hour and minute, then shows the arrival as day, English month abbreviation and year,
     * two underscores, and a 12-hour time with AM or PM.
     */
    @Override
    public void a(int hour, int minute) {
        arrival.set(Calendar.HOUR_OF_DAY, hour);
        arrival.set(Calendar.MINUTE, minute);
        arrivalText.setText(new SimpleDateFormat("dd MMM yyyy__hh:mm a", Locale.ENGLISH).format(arrival.getTime()));
    }

    private void submit() {
        // Clears this wedding's stored answers before saving the new ones, so the stored set
        // matches the current controls.
        WeddingDataManager.deleteUserRsvpResponses(weddingId);
        List<Map<String, Object>> responses = new ArrayList<>();
        for (Map.Entry<GuestQuestion, View> entry : controls.entrySet()) {
            View control = entry.getValue();
            // Switch is tested first because a Switch is itself a TextView and would otherwise
            // send its label; switches answer yes or no, and text controls send their text, which
            // is empty when nothing was typed or picked.
            String answer = control instanceof Switch ? (((Switch) control).isChecked() ? "yes" : "no")
                    : ((TextView) control).getText().toString();
            WeddingDataManager.saveUserRsvpResponse(weddingId, entry.getKey().getId(), answer);
        }
        // The payload is built from the stored answers read back, each as a questionId and answer
        // pair.
        for (UserRsvpResponse response : WeddingDataManager.getUserRsvpResponses(weddingId)) {
            Map<String, Object> item = new HashMap<>();
            item.put("questionId", response.getQuestionId());
            item.put("answer", response.getAnswer());
            responses.add(item);
        }
        CreateWedding wedding = WeddingDataManager.findWeddingById(weddingId);
        // A user missing from the local store sends an empty name and picture URL instead of
        // failing.
        User user = WeddingDataManager.userDao.load(AppPreferences.getUserId());
        Map<String, Object> json = new HashMap<>();
        json.put("weddingCode", wedding.getWeddingCode());
        json.put("emailId", AppPreferences.getEmailId());
        json.put("name", user != null ? user.getUserName() : "");
        json.put("picUrl", user != null ? user.getPicUrl() : "");
        json.put("responses", responses);
        // The error listener is set before the request starts so that its outcome reaches onError.
        WeddingApi api = new WeddingApi();
        api.setErrorListener(this);
        api.saveRsvp(new Gson().toJson(json));
    }

    @Override
    public void onError(AppException e) {
        // The fragment may no longer be attached when the request ends, and a toast needs its
        // activity; a null exception means the RSVP went through.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), e == null ? "Your RSVP has been sent." : "Your RSVP could not be sent.",
                    Toast.LENGTH_LONG).show();
        }
    }
}
