/*
 * Editor tab for creating, editing and deleting the events of one wedding. The wedding id from the
 * arguments loads the event list, and renderEventChips turns that list into TextView chips tagged
 * with their list index. Long-pressing a chip copies that event's id into the save and delete
 * buttons' tags and fills the form. Saving validates the fields, writes either a new event or the
 * tagged one through WeddingDataManager, then runs clearForm, reloadEvents and renderEventChips in
 * that order so the chips match the stored list. The date and time pickers report back through the
 * two a callbacks, and LocationActivity returns a place that is kept as the location field's tag.
 */
package com.calritia.invitation.fragments.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.invitesu.invitation.R;
import com.sleepbot.datetimepicker.time.q;
import com.calritia.invitation.LocationActivity;
import com.calritia.invitation.dao.Event;
import com.calritia.invitation.gson.PlaceGson;
import com.calritia.invitation.util.DialogHelper;
import com.calritia.invitation.util.EventDateUtils;
import com.calritia.invitation.util.WeddingDataManager;
import com.calritia.invitation.view.TypefaceTextView;
import com.calritia.invitation.view.tipsView.TipsBuilder;
import com.calritia.invitation.view.tipsView.TipsTracker;
import com.wefika.flowlayout.FlowLayout;

import java.util.Calendar;
import java.util.List;

/**
 * @category This class is used for Displaying Event Screen.
 */

public final class EventFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener,
        com.fourmob.datetimepicker.date.e, q {

    private EditText dateEdit;
    private FlowLayout chipsBox;
    private EditText locationEdit;
    private EditText timeEdit;
    private EditText nameEdit;
    private EditText addressEdit;
    private Typeface typeface;
    private View rootView;
    private View saveButton;
    private com.sleepbot.datetimepicker.time.i timePicker;
    private com.fourmob.datetimepicker.date.b_2 datePicker;
    private long weddingId;
    /**
     * Shared by both picker callbacks. The date callback sets only the year, month and day, and
     * the time callback sets only the hour and minute, so each keeps what the other set.
     */
    private Calendar calendar;
    /**
     * Its order defines the chip index tags. It must be reloaded before the chips are rendered
     * again, or a long press could open the wrong event.
     */
    private List<Event> events;
    /**
     * Package-visible for EventDeleteHandler. Its tag holds the selected event's id, or null when
     * no event is selected.
     */
    View deleteButton;

    /**
     * Initialize the current fragment with wedding id
     *
     * @return list wedding event Fragment
     */
    public static EventFragment newInstance(long weddingId) {
        // Stored under "wedding_id", the key onCreate reads back.
        final Bundle args = new Bundle();
        args.putLong("wedding_id", weddingId);
        final EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Initialize the Fragment
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weddingId = getArguments().getLong("wedding_id");
        // Loaded once here. Later changes are picked up only through reloadEvents.
        events = WeddingDataManager.getEventsByWedding(weddingId);
    }

    /**
     * Binding the events to list
     *
     * @return vIew
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_create_event_tab, container, false);
        saveButton = rootView.findViewById(R.id.create_or_update_event_image_view);
        saveButton.setOnClickListener(this);
        deleteButton = rootView.findViewById(R.id.delete_event_image_view);
        // View.findViewById returns the view itself when its own id matches, so the listener ends
        // up on the delete button.
        deleteButton.findViewById(R.id.delete_event_image_view).setOnClickListener(this);

        dateEdit = (EditText) rootView.findViewById(R.id.date_of_event_edit_text);
        dateEdit.setOnClickListener(this);

        timeEdit = (EditText) rootView.findViewById(R.id.time_of_event_edit_text);
        timeEdit.setOnClickListener(this);

        nameEdit = (EditText) rootView.findViewById(R.id.event_name_edit_text);
        addressEdit = (EditText) rootView.findViewById(R.id.event_address_edit_text);
        locationEdit = (EditText) rootView.findViewById(R.id.location_edit_text);
        typeface = TypefaceTextView.getTypeface(getActivity(), "fonts/Roboto-Light.ttf");

        dateEdit.setTypeface(typeface);
        timeEdit.setTypeface(typeface);
        nameEdit.setTypeface(typeface);
        addressEdit.setTypeface(typeface);
        locationEdit.setTypeface(typeface);

        chipsBox = (FlowLayout) rootView.findViewById(R.id.event_list_chips_box_layout);

        calendar = Calendar.getInstance();
        // Both pickers open at the current date and time taken from calendar.
        datePicker = com.fourmob.datetimepicker.date.b_2.a(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
        timePicker = com.sleepbot.datetimepicker.time.i.a(this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        // The list from onCreate is drawn at once. listHeader is assigned afterwards and is used
        // only later, as the anchor for the tip shown after a save.
        renderEventChips();
        listHeader = (TextView) rootView.findViewById(R.id.event_list_header_title);

        final Spanned headerText = Html.fromHtml("<font color=\"#202020\">YOUR EVENT LIST (</font>&nbsp;<font color=\"#ff2d55\">LONG PRESS TO EDIT/DELETE</font>&nbsp;<font color=\"#202020\">)</font>");
        listHeader.setText(headerText);

        locationEdit.setOnClickListener(this);
        rootView.findViewById(R.id.undo_event_editing_image_view).setOnClickListener(this);

        // Starts every validated field without an error. The location field is never validated.
        setFieldError("", dateEdit, false);
        setFieldError("", timeEdit, false);
        setFieldError("", nameEdit, false);
        setFieldError("", addressEdit, false);

        // Stays disabled and dimmed until a chip is long-pressed.
        deleteButton.setEnabled(false);
        deleteButton.setAlpha(0.5f);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only passes the call to the superclass.
        super.setUserVisibleHint(isVisibleToUser);
        
    }

    /**
     * Shows or clears the error message and icon of a field
     * param editText to which error validation need to set.
     */
    private static void setFieldError(final String message, final EditText editText, final boolean showError) {
        // Only a field whose direct parent is a TextInputLayout is changed; for any other parent
        // the call does nothing. When showError is false, the message is ignored and both the icon
        // and the error text are cleared.
        final ViewParent parent = editText.getParent();
        if (parent instanceof TextInputLayout) {
            final TextInputLayout textInputLayout = (TextInputLayout) parent;
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, showError ? R.drawable.erroricon : 0, 0);
            textInputLayout.setErrorEnabled(showError);
            textInputLayout.setError((!showError) ? null : message);
        }
    }

    /**
     * Setting the on click listener to perform corresponding action when click on particular view
     * param view is on which view clicked
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.location_edit_text) {
            final Intent intent = new Intent(getActivity(), LocationActivity.class);
            intent.putExtra("place", (PlaceGson) locationEdit.getTag());
            // Request code 1 is the one onActivityResult checks. The current place tag, which may
            // be null, is passed along.
            startActivityForResult(intent, 1);
            return;
        }
        if (id == R.id.create_or_update_event_image_view) {
            // The checks are nested, so validation stops at the first empty field and only that
            // field shows an error. For example, with a date but no time, the time field gets the
            // error and name and address are not checked.
            boolean valid = true;
            if (TextUtils.isEmpty(dateEdit.getText().toString())) {
                setFieldError("Event date is required.", dateEdit, true);
                valid = false;
            } else {
                setFieldError("", dateEdit, false);
                if (TextUtils.isEmpty(timeEdit.getText().toString())) {
                    setFieldError("Event time is required.", timeEdit, true);
                    valid = false;
                } else {
                    setFieldError("", timeEdit, false);
                    if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                        setFieldError("Event name is required.", nameEdit, true);
                        valid = false;
                    } else {
                        setFieldError("", nameEdit, false);
                        if (TextUtils.isEmpty(addressEdit.getText().toString())) {
                            setFieldError("Event address is required.", addressEdit, true);
                            valid = false;
                        } else {
                            setFieldError("", addressEdit, false);
                        }
                    }
                }
            }
            if(valid) {
                // A null tag means no chip was long-pressed, so a new Event is created. Otherwise
                // the stored event with that id is loaded and updated in place.
                final Long eventId = (Long) saveButton.getTag();
                if (eventId == null) {
                    saveEvent(new Event());
                    clearForm();
                    reloadEvents();
                    renderEventChips();
                    Toast.makeText(getActivity(), "Event created.", Toast.LENGTH_SHORT).show();
                } else {
                    saveEvent(WeddingDataManager.getEventById(eventId));
                    clearForm();
                    reloadEvents();
                    renderEventChips();
                    Toast.makeText(getActivity(), "Event edited.", Toast.LENGTH_SHORT).show();
                }
                // After each successful save, a tip anchored below the list header appears after a
                // 1000 ms delay.
                new TipsBuilder(getActivity())
                        .setTarget(listHeader)
                        .setText(getActivity().getResources().getString(R.string.TIP_events_more))
                        .setDelay(1000).setPosition(TipsTracker.POSITION_BELOW).build().show(getActivity());
            }
        } else if (id == R.id.delete_event_image_view) {
            // Only asks for confirmation here. The deletion itself runs in EventDeleteHandler.
            DialogHelper.showConfirmDialog(getActivity(), "Delete Event", "Are you sure you want to delete this?", "Ok", "Cancel",
                    new EventDeleteHandler(this));
        } else if (id == R.id.undo_event_editing_image_view) {
            // Undo drops the selection both in the form and in the chip highlight.
            clearForm();
            deselectChips();
        } else if (id == R.id.date_of_event_edit_text) {
            datePicker.f();
            datePicker.g();
            datePicker.show(getActivity().getSupportFragmentManager(), "datepicker");
        } else if (id == R.id.time_of_event_edit_text) {
            timePicker.show(getActivity().getSupportFragmentManager(), "timepicker");
        }
    }

    /**
     * Clearing the data of all fields
     */
    void clearForm() {
        // Clearing both button tags makes the next save create a new event, and it disables delete
        // again.
        deleteButton.setTag(null);
        deleteButton.setEnabled(false);
        deleteButton.setAlpha(0.5f);
        saveButton.setTag(null);
        locationEdit.setTag(null);
        // Fills the fields from a fresh Event so they show its values. fillForm also sets the
        // location tag from that event.
        fillForm(new Event());
        setFieldError("", dateEdit, false);
        setFieldError("", timeEdit, false);
        setFieldError("", nameEdit, false);
        setFieldError("", addressEdit, false);
        // Moves focus to a separate focus_manager view, off the edit fields.
        rootView.findViewById(R.id.focus_manager).requestFocus();
    }

    /**
     * used to update event by holding selected saved event item
     */
    @Override
    public boolean onLongClick(View view) {
        boolean handled = false;
        // Resets every chip first, so only the pressed chip ends up highlighted.
        deselectChips();
        final Object tag = view.getTag();

        if (tag != null) {
            // The tag is the list index set by renderEventChips. For example, the third chip
            // carries 2 and opens events.get(2).
            final Event event = events.get((int) tag);
            // Both buttons get the same id: save then updates this event and delete removes it.
            saveButton.setTag(event.getId());
            deleteButton.setTag(event.getId());
            deleteButton.setEnabled(true);
            deleteButton.setAlpha(1.0f);
            fillForm(event);
            view.setBackgroundResource(R.drawable.create_event_box_new_selected);
            // Chips built by renderEventChips are always TextViews. The check only guards other
            // views that use this listener.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
            }
            handled = true;
        }
        return handled;
    }

    /**
     * used to receive the place picked in the location activity
     * param requestCode is code of corresponding activity for returning result
     * param resultCode boolean value getting from called activity when ok/success
     * param data is passing with activity to get the data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handles the location request sent from onClick, and only when it finished with OK.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            final PlaceGson placeGson = data.getParcelableExtra("place");
            if (placeGson != null) {
                locationEdit.setText(placeGson.getAddress());
                locationEdit.setTag(placeGson);
                return;
            }
            // An OK result without a place clears both the text and the tag, so no earlier place
            // gets saved.
            locationEdit.setText("");
            locationEdit.setTag(null);
        }
    }

    /**
     * To set the date for event
     * param year year
     * param month month of year
     * param day day of month
     * setting the calender time for date selected
     */
    @Override
    public void a(final int year, final int month, final int day) {
        // Changes only the date part of the shared calendar. The hour and minute chosen earlier
        // are kept.
        calendar.set(year, month, day);
        dateEdit.setText(EventDateUtils.formatDate(calendar.getTime()));
    }

    /**
     * To set the time for event
     * param hourOfDay hour of day
     * param minute minute
     * setting the calender time for time selected
     */
    @Override
    public void a(final int hourOfDay, final int minute) {
        // Changes only the time of day. The date chosen earlier stays in the calendar and in the
        // date field.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        timeEdit.setText(EventDateUtils.formatTime(calendar.getTime()));
    }

    /**
     * To save the event with required data
     * param event is corresponding object of event dao
     */
    private void saveEvent(final Event event) {
        // Date and time are stored as the formatted text shown in the fields, not as a timestamp.
        event.setEventDate(dateEdit.getText().toString());
        event.setEventTime(timeEdit.getText().toString());
        event.setVenue(addressEdit.getText().toString());
        event.setEventName(nameEdit.getText().toString());

        final PlaceGson placeGson = (PlaceGson) locationEdit.getTag();

        // With no place tag, the address and both coordinates are saved as empty strings, even if
        // the location field holds text.
        if (placeGson == null) {
            event.setAddress1("");
            event.setLat("");
            event.setLang("");
        } else {
            event.setAddress1(locationEdit.getText().toString());
            final LatLng latLng = placeGson.getLatLng();
            // Coordinates are saved as text through String.valueOf; for example, a latitude of
            // 12.5 is saved as "12.5".
            event.setLat(String.valueOf(latLng.latitude));
            event.setLang(String.valueOf(latLng.longitude));
        }
        // Set on every save, so new events are tied to this fragment's wedding.
        event.setWeddingId(weddingId);
        WeddingDataManager.saveEvent(event);
    }

    /**
     * To reload the event list
     * event list is updating with newly updated object
     */
    void reloadEvents() {
        // Must run after any save or delete and before renderEventChips, so that chip indexes
        // point to the current rows.
        events = WeddingDataManager.getEventsByWedding(weddingId);
    }

    /**
     * Package-visible. It is assigned in onCreateView and serves as the target of the post-save
     * tip.
     */
    TextView listHeader;

    /**
     * To unselect all the selected event and get back to its normal state
     */
    private void deselectChips() {
        final int childCount = chipsBox.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // The cast holds because renderEventChips adds only TextViews to chipsBox. The colors
            // reset to the unselected style used there.
            final TextView textView = (TextView) chipsBox.getChildAt(i);
            textView.setBackgroundResource(R.drawable.create_event_box_new);
            textView.setTextColor(Color.parseColor("#282828"));
        }
    }

    /**
     * Adding the view to flow layout
     *
     */
    void renderEventChips() {
        // Removes the old chips first, so rendering again does not duplicate them.
        chipsBox.removeAllViews();
        // A single LayoutParams object is shared by every chip.
        final FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 20);
        int index = 0;
        for (Event event : events) {
            final TextView textView = new TextView(getActivity());
            textView.setLayoutParams(layoutParams);
            textView.setPadding(20, 15, 20, 15);
            textView.setText(event.getEventName());
            textView.setTextColor(Color.parseColor("#282828"));
            textView.setTypeface(typeface);
            textView.setBackgroundResource(R.drawable.create_event_box_new);
            // The index is boxed as an Integer, and onLongClick casts it back to pick the event.
            textView.setTag(index);
            textView.setOnLongClickListener(this);
            chipsBox.addView(textView);
            index++;
        }
    }

    /**
     * To fill the edit text view with corresponding data
     * param event is corresponding dao object
     */
    private void fillForm(final Event event) {
        dateEdit.setText(event.getEventDate());
        timeEdit.setText(event.getEventTime());
        addressEdit.setText(event.getVenue());
        nameEdit.setText(event.getEventName());
        locationEdit.setText(event.getAddress1());
        // A place object is rebuilt only when both the address and latitude are set; longitude is
        // assumed present with them. Otherwise the tag is cleared, so no earlier event's place stays.
        if (event.getAddress1() != null && !event.getAddress1().equals("")
                && event.getLat() != null && !event.getLat().equals("")) {
            PlaceGson placeGson = new PlaceGson();
            placeGson.setAddress(event.getAddress1());
            // Parses the text written by saveEvent, for example "12.5" back to 12.5. A non-numeric
            // latitude or longitude would make Double.valueOf throw.
            placeGson.setLatLng(new LatLng(Double.valueOf(event.getLat()), Double.valueOf(event.getLang())));
            locationEdit.setTag(placeGson);
        } else {
            locationEdit.setTag(null);
        }
    }
}
