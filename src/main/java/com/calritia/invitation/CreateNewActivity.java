/*
 * Lets a user open a wedding by typing its code, scanning a QR code or tapping the demo link, and
 * sends each source through loadWedding. loadWedding first looks the code up in local storage. A
 * stored wedding is refreshed in the background and the home page opens at once. An unknown code
 * shows a spinning logo and asks WeddingApi, whose answer comes back to onResult, which on success
 * calls loadWedding again so the stored path runs. scanMode is set by each tap and read only for
 * the analytics event, and timer is shared between the load that starts it and the callback that
 * stops it.
 */
package com.calritia.invitation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.zxing.client.android.CaptureActivity;
import com.invitesu.invitation.R;
import com.calritia.invitation.AwsGson.AWSResponseGson;
import com.calritia.invitation.callback.WeddingLoadListener;
import com.calritia.invitation.dao.CreateWedding;
import com.calritia.invitation.contact.ContactDialog;
import com.calritia.invitation.error.AppException;
import com.calritia.invitation.network.WeddingApi;
import com.calritia.invitation.rsvp.ScanMode;
import com.calritia.invitation.util.AppLog;
import com.calritia.invitation.util.AppPreferences;
import com.calritia.invitation.util.WeddingDataManager;
import com.calritia.invitation.view.SpinnerDrawable;

import java.util.Timer;

public class CreateNewActivity extends Activity implements View.OnClickListener, WeddingLoadListener {
    EditText codeEditText;
    ImageView enterButton, qrCodeButton;
    ScanMode scanMode;
    TextView demoButton;
    private TextView createInvitationText;
    WeddingApi weddingApi;
    RelativeLayout progressLayout;
    ImageView progressIcon;
    private ImageView logoView;
    /**
     * Drives LogoSpinTask while a network load runs; it is replaced on each new load and cancelled
     * in onResult.
     */
    Timer timer;
    Drawable iconDrawable;

    /**
     * Pixel sizes of the spinner view and of the icon drawn in it, both computed from screen
     * density in loadWedding.
     */
    int spinnerSize, iconSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_new);
        codeEditText = (EditText)findViewById(R.id.et_create_new_code);

        enterButton = (ImageView) findViewById(R.id.iv_create_new_code_enter);
        qrCodeButton = (ImageView)findViewById(R.id.iv_create_new_qrcode);
        logoView = (ImageView)findViewById(R.id.iv_create_new_logo);
        demoButton = (TextView)findViewById(R.id.tv_demo);
        createInvitationText = (TextView)findViewById(R.id.tv_create_new_invitation);
        progressIcon = (ImageView)findViewById(R.id.iv_progress_icon);
        progressLayout = (RelativeLayout)findViewById(R.id.rl_progress_layout);

        //check device data if available go to home else go to get started page
        boolean isNew = getIntent().getBooleanExtra("isNew", false);
        // When not opened as a new flow, a saved code restarts loading once the layout exists, so
        // a code whose wedding is not stored shows the spinner while it loads.
        if (!isNew) {
            String weddingCode = AppPreferences.getWeddingCode();
            if (!weddingCode.equals("")) {
                loadWedding(weddingCode);
            }
        }


        // Short screens (height at most 800 px, read in DBConnection.onCreate) get the logo pushed
        // 30 px down; the new params replace any layout rules the logo had in XML.
        if (DBConnection.screenHeight <= 800){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,30,0, 0);
            logoView.setLayoutParams(layoutParams);
        }

        enterButton.setOnClickListener(this);
        qrCodeButton.setOnClickListener(this);
        demoButton.setOnClickListener(this);
        createInvitationText.setOnClickListener(this);

        // DBConnection keeps one cached tracker per TrackerId, so this is the same tracker
        // onResult uses.
        Tracker tracker = ((DBConnection)getApplication()).getTracker(TrackerId.APP_TRACKER);
        tracker.setScreenName("CreateNewActivity");
        // Send a screen view.
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_create_new_invitation:
                new ContactDialog(this).showDialog();
                break;
            case R.id.iv_create_new_code_enter:
                // Whitespace-only input counts as empty and shows the toast instead of loading.
                if (codeEditText.getText().toString().trim().length() > 0) {
                    scanMode = ScanMode.MANUAL;

                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Typed codes are lowercased and trimmed before lookup, so " AB12 " is looked
                    // up as "ab12".
                    loadWedding(codeEditText.getText().toString().toLowerCase().trim());
                }
                else {
                    Toast.makeText(this, "Please enter weddingCode first", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_create_new_qrcode:
                scanMode = ScanMode.QR;

                // Request code 0 is what onActivityResult checks to recognise the scan; the extra
                // asks the ZXing scanner for QR codes only.
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_demo:
                scanMode = ScanMode.DEMO;
                // Uses a fixed code through the same path as a typed one, so no typing or scanning
                // is needed.
                loadWedding("asd123");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled or failed scan (result not RESULT_OK) leaves the screen unchanged.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                //scanned weddingCode
                String weddingCode = intent.getStringExtra("SCAN_RESULT");

                // The scanned text is used as returned, without the lowercase and trim that typed
                // codes get.
                loadWedding(weddingCode);
            }
        }
    }

    /**
     * Local lookup decides the path: found opens the home page immediately, not found starts a
     * network load whose result arrives in onResult.
     */
    private void loadWedding(String weddingCode) {
        //first check weddingCode in device
        CreateWedding wedding = WeddingDataManager.findWeddingByCode(weddingCode);
        if (wedding != null) {
            AppLog.logInfo("wedding-----" + wedding.getWeddingCode());
            // A null listener means this background reload reports to nobody, which matters
            // because this activity finishes right after starting it.
            weddingApi = new WeddingApi();
            weddingApi.setLoadListener(null);
            weddingApi.loadWedding(weddingCode);

            // Saving the code lets a later start without the isNew extra reopen this wedding from
            // onCreate.
            AppPreferences.setWeddingCode(wedding.getWeddingCode());


            Intent intent = new Intent(this, HomePageActivity.class);
            intent.putExtra("weddingId", wedding.getWeddingId());
            intent.putExtra("isNew", false);
            // CLEAR_TOP removes activities above an existing home page, and finish() drops this
            // screen so back does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        else {
            // Sizes scale with density: at 480 dpi the spinner is 150 px and the icon 100 px
            // (0.3125 and 0.2084 times dpi, truncated).
            spinnerSize = DBConnection.getLargeIconSize((WindowManager) getSystemService(Context.WINDOW_SERVICE));
            iconSize = DBConnection.getSmallIconSize((WindowManager) getSystemService(Context.WINDOW_SERVICE));


            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(spinnerSize, spinnerSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            progressIcon.setLayoutParams(layoutParams);

            // The app icon is decoded and scaled to an iconSize square before being wrapped in
            // SpinnerDrawable as the spinner background.
            Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon);
            iconBitmap = Bitmap.createScaledBitmap(iconBitmap, iconSize, iconSize, true);
            iconDrawable = new SpinnerDrawable(iconBitmap, this);
            progressIcon.setBackgroundDrawable(iconDrawable);


            progressLayout.setVisibility(View.VISIBLE);

            // A second load (enter tapped again) replaces the spinner's timer, so the earlier one stops.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // LogoSpinTask runs at once and then every 80 ms, about 12 times a second, until timer
            // is cancelled.
            timer.schedule(new LogoSpinTask(this), 0, 80);

            weddingApi = new WeddingApi();
            // Registering this activity makes WeddingApi deliver the answer to onResult.
            weddingApi.setLoadListener(this);
            weddingApi.loadWedding(weddingCode);
        }
    }

    //callback from weddingApi
    @Override
    public final void onResult(AWSResponseGson responseGson, AppException e) {
        // Stopping the spinner and hiding the overlay come first, so every outcome, errors
        // included, ends the loading state.
        timer.cancel();
        progressLayout.setVisibility(View.GONE);
        if (e == null) {
            int code = responseGson.getCode();
            // A response code of 1 means the wedding was found; any other code is reported as an
            // invalid code, while a non-null exception is reported as a connection problem.
            if (code == 1) {
                //success

                //send tracker
                Tracker tracker = ((DBConnection)getApplication()).getTracker(TrackerId.APP_TRACKER);
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("new wedding")
                        // No scan mode ("null") when a stored code is loaded at start.
                        .setAction(String.valueOf(scanMode))
                        .setLabel(responseGson.getLoadWeddingData().getWedding().getWeddingCode())
                        .build());
                // Now stored, so this opens the home page and remembers the code.
                loadWedding(responseGson.getLoadWeddingData().getWedding().getWeddingCode());
            }
            else {
                Toast.makeText(this, "Please enter a valid wedding code", Toast.LENGTH_LONG).show();
            }
        }
        else {
            Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_LONG).show();
        }
    }
}
