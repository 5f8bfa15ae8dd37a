/*
 * Runs a contact-us flow in a full-screen popup. showDialog inflates the form and attaches a
 * ContactSubmitListener, which validates the input, stores the trimmed name, email and phone in
 * this object's package-visible fields and then calls sendEnquiry. sendEnquiry shows a spinner and
 * has a Timer redraw it every 80 ms through ContactTimerTask and ContactRedrawTask. It then
 * serializes the three values with Gson and passes them to WeddingApi, with this object as the
 * callback. onResult stops the timer, hides the spinner and reports the outcome. showDialog must
 * run before sendEnquiry, because the progress views are looked up there.
 */
package com.calritia.invitation.contact;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.invitesu.invitation.R;
import com.calritia.invitation.DBConnection;
import com.calritia.invitation.callback.LoginCallback;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.gson.EnquiryGson;
import com.calritia.invitation.network.WeddingApi;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.view.SpinnerDrawable;
import com.calritia.invitation.view.TypefaceTextView;

import java.util.Timer;

public final class ContactDialog implements LoginCallback {
    /**
     * Kept so onResult can dismiss the popup after a successful send.
     */
    private PopupWindow popupWindow;
    final Activity activity;
    /**
     * Both views are assigned in showDialog; sendEnquiry and ContactRedrawTask dereference them,
     * so they cannot be used before the dialog is shown.
     */
    ImageView progressIcon;
    RelativeLayout progressLayout;
    int spinnerSize;
    int iconSize;
    /**
     * Shared with ContactRedrawTask, which invalidates it on each timer tick.
     */
    Drawable spinnerDrawable;
    /**
     * Replaced on every sendEnquiry call; onResult cancels the current one.
     */
    Timer animationTimer;
    /**
     * Written by ContactSubmitListener just before it calls sendEnquiry.
     */
    String name;
    String email;
    String phone;
    private WeddingApi weddingApi;

    public ContactDialog(Activity activity) {
        this.activity = activity;
    }

    public final void showDialog() {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent, so the layout's root layout params are not applied; the popup
        // supplies its size explicitly below.
        View dialogView = inflater.inflate(R.layout.dialog_contact_us, null);
        final EditText et_email = (EditText) dialogView.findViewById(R.id.et_email);
        final EditText et_contact = (EditText) dialogView.findViewById(R.id.et_phone);
        final EditText et_name = (EditText) dialogView.findViewById(R.id.et_name);
        Typeface typeface = TypefaceTextView.getTypeface(activity, "fonts/Roboto-Light.ttf");
        et_email.setTypeface(typeface);
        et_name.setTypeface(typeface);
        et_contact.setTypeface(typeface);

        final FrameLayout fl_submit = (FrameLayout) dialogView.findViewById(R.id.fl_send);
        progressIcon = (ImageView) dialogView.findViewById(R.id.iv_progress_icon);
        progressLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_progress_layout);

        // The last argument makes the popup focusable, which the text fields need in order to
        // receive keyboard input.
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation(dialogView, Gravity.CENTER, 0, 0);

        // The listener gets the three fields and this dialog, so it can fill in name, email and
        // phone before starting the send.
        fl_submit.setOnClickListener(new ContactSubmitListener(this, et_email, et_contact, et_name));
    }

    public final void sendEnquiry() {
        spinnerSize = DBConnection.getLargeIconSize((WindowManager) activity.getSystemService
                (Context.WINDOW_SERVICE));
        iconSize = DBConnection.getSmallIconSize((WindowManager) activity.getSystemService
                (Context.WINDOW_SERVICE));

        // spinnerSize sizes the icon view, while iconSize sizes the bitmap drawn inside it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(spinnerSize, spinnerSize);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressIcon.setLayoutParams(params);

        Bitmap iconBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.app_icon);
        iconBitmap = Bitmap.createScaledBitmap(iconBitmap, iconSize, iconSize, true);
        spinnerDrawable = new SpinnerDrawable(iconBitmap, activity);
        progressIcon.setBackgroundDrawable(spinnerDrawable);
        progressLayout.setVisibility(View.VISIBLE);
        // Timer tasks run on the Timer's own background thread, so each tick posts the redraw to
        // the UI thread; a delay of 0 and a period of 80 ms give about 12 redraws a second.
        animationTimer = new Timer();
        animationTimer.schedule(new ContactTimerTask(this), 0, 80);

        EnquiryGson enquiryGson = new EnquiryGson();
        enquiryGson.setName(name);
        enquiryGson.setEmail(email);
        enquiryGson.setPhone(phone);

        Gson gson = new Gson();
        // When set by ContactSubmitListener these are trimmed strings, so blank fields go into the
        // JSON as empty strings rather than being omitted.
        String json = gson.toJson(enquiryGson, EnquiryGson.class);
        AppLog.logInfo("json-----------" + json);
        weddingApi = new WeddingApi();
        weddingApi.setLoginListener(this);
        weddingApi.sendEnquiry(json);
    }

    @Override
    public final void onResult(AWSResponseGson response, AppException e) {
        // Stops further ticks, though a redraw already posted to the UI thread can still run once
        // after this.
        animationTimer.cancel();
        progressLayout.setVisibility(View.GONE);
        // The e == null test comes first, so getCode is not called when the request failed; only
        // code 1 counts as success, and every other code gets the connection message.
        if (e == null && response.getCode() == 1) {
            Toast.makeText(activity, "Thank you, we will get in touch with you soon.", Toast.LENGTH_LONG).show();
            popupWindow.dismiss();
        } else {
            // The popup stays open here so the user can submit again.
            Toast.makeText(activity, "Please check your internet connection.", Toast.LENGTH_LONG).show();
        }
    }

}
