/*
 * Collects groom name, bride name, wedding date and phone, checks them field by field, and sends
 * them as Gson-serialised JSON through WeddingApi.createWedding. The answer returns to onResult,
 * which either re-enables the create button after an error or opens SlidingTabActivity for the new
 * wedding id. The listener is registered in onCreate before any request and removed in onDestroy.
 * The date field is filled only by the method a, which also updates calendar.
 */
package com.calritia.invitation;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.Toast;

import com.fourmob.datetimepicker.date.e;
import com.invitesu.invitation.R;
import com.calritia.invitation.callback.CreateWeddingListener;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.gson.CreateWeddingGson;
import com.calritia.invitation.network.WeddingApi;
import com.calritia.invitation.util.EventDateUtils;
import com.calritia.invitation.util.ProgressOverlay;
import com.calritia.invitation.view.TypefaceTextView;

import java.util.Calendar;

public class CreateWeddingActivity extends AppCompatActivity implements View.OnClickListener, e, CreateWeddingListener {
	private EditText groomNameEditText;
	private EditText brideNameEditText;
	private EditText phoneEditText;
	private EditText dateEditText;
	private Calendar calendar;
	private com.fourmob.datetimepicker.date.b_2 datePickerDialog;
	private WeddingApi weddingApi;
	ProgressOverlay progressOverlay;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weddingApi = new WeddingApi();
		weddingApi.setCreateListener(this);
		setContentView(R.layout.activity_create_wedding);
		groomNameEditText =((EditText) findViewById(R.id.groom_name_edit_text)); 
		brideNameEditText = ((EditText)findViewById(R.id.bride_name_edit_text));
		phoneEditText = ((EditText) findViewById(R.id.phone_number_edit_text));
		// The same Roboto typeface object is applied to all four fields.
		Typeface typeface = TypefaceTextView.getTypeface(this,"fonts/Roboto-Regular.ttf");
		groomNameEditText.setTypeface(typeface);
		brideNameEditText.setTypeface(typeface);
		phoneEditText.setTypeface(typeface);
		dateEditText = ((EditText)findViewById(R.id.date_of_marriage_edit_text));
		dateEditText.setOnClickListener(this);
		dateEditText.setTypeface(typeface);
		findViewById(R.id.create_wedding_button).setOnClickListener(this);

		// calendar starts at the current date; its year, zero-based month and day are passed to
		// b_2.a, and a later writes the received values back into calendar.
		calendar = Calendar.getInstance();
		datePickerDialog = com.fourmob.datetimepicker.date.b_2.a(
				this,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH),
				true);
		// Starts with every field's error cleared; the message argument is unused when showError
		// is false.
		setFieldError("", groomNameEditText, false);
		setFieldError("",  brideNameEditText, false);
		setFieldError("",  dateEditText, false);
		setFieldError("",  phoneEditText, false);

		progressOverlay = new ProgressOverlay(this);

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.date_of_marriage_edit_text:
			datePickerDialog.f();
			datePickerDialog.g();
			datePickerDialog.show(getSupportFragmentManager(), "datepicker");
			break;
		case R.id.create_wedding_button:
			// The request object is filled before validation, so it is built even when a check
			// fails and nothing is sent.
			CreateWeddingGson weddingGson = new CreateWeddingGson();
			String groomName = groomNameEditText.getText().toString().trim();
			weddingGson.setGroomName(groomName);
			String brideName = brideNameEditText.getText().toString().trim();
			weddingGson.setBrideName(brideName);
			String date = dateEditText.getText().toString();
			weddingGson.setDate(date);
			String phone = phoneEditText.getText().toString().trim();
			weddingGson.setPhone(phone);

			//check field validation, go next
			if (TextUtils.isEmpty(groomName) || groomName.length() < 2) {
				setFieldError("Groom should have a name with at least 2 characters.", groomNameEditText, true);
				return;
			}
			setFieldError("Groom should have a name with at least 2 characters.", groomNameEditText, false);
			if (TextUtils.isEmpty(brideName) || brideName.length() < 2) {
				setFieldError("Bride should have a name with at least 2 characters.", brideNameEditText, true);
				return;
			}
			setFieldError("Bride should have a name with at least 2 characters.", brideNameEditText, false);
			// The date is not trimmed, so this check only fails when the field is completely
			// empty.
			if (TextUtils.isEmpty(date)) {
				setFieldError("Date of marriage cannot be empty.", dateEditText, true);
				return;
			}
			setFieldError("Date of marriage cannot be empty.", dateEditText, false);
			if (TextUtils.isEmpty(phone) || phone.length() < 2) {
				setFieldError("Phone number should have at least 2 digits.", phoneEditText, true);
				return;
			}
			setFieldError("Phone number should have at least 2 digits.", phoneEditText, false);

			// Disabling the button blocks a second submit while the request runs; onResult
			// re-enables it only after an error, since success finishes the activity.
			v.setEnabled(false);
			progressOverlay.show();
			com.google.gson.Gson gson = new com.google.gson.Gson();
			String createWeddingGsonString = gson.toJson(weddingGson, CreateWeddingGson.class);
			weddingApi.createWedding(createWeddingGsonString);
			break;
		}		
	}

	/**
	 * Acts only when the field's direct parent is a TextInputLayout; it then shows or removes the
	 * end error icon and the layout's error text together.
	 */
	private static void setFieldError(String errorMessage, EditText editText, boolean showError) {
		ViewParent parent = editText.getParent();
		if (parent instanceof TextInputLayout) {
			TextInputLayout textInputLayout = (TextInputLayout) parent;
			editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, showError? R.drawable.erroricon : 0, 0);
			textInputLayout.setErrorEnabled(showError);
			textInputLayout.setError(!showError? null : errorMessage);
		}
	}

	@Override
	public final void onResult(CreateWeddingGson result, AppException e) {
		progressOverlay.hide();
		if(e!=null) {
			findViewById(R.id.create_wedding_button).setEnabled(true);
			//TODO handle error
			Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
			return;
		}
		// The new wedding id from the server result goes to SlidingTabActivity, and finish()
		// removes the form from the back stack.
		Intent intent = new Intent(this, SlidingTabActivity.class);
		intent.putExtra("weddingId", result.getWeddingId());
		startActivity(intent);
		finish();

	}

	@Override
	public final void a(int year, int month, int day) {
		calendar.set(year, month, day);
		dateEditText.setText(EventDateUtils.formatDate(calendar.getTime()));
	}

	@Override
	protected void onDestroy() {
		// Clearing the listener means a response arriving after destroy no longer calls onResult
		// on this finished activity.
		if (weddingApi != null) {
			weddingApi.setCreateListener(null);
		}
		super.onDestroy();
	}
}
