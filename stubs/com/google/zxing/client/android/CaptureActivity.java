// Stand-in for the ZXing barcode scanner's CaptureActivity: a plain activity with no camera. It finishes
// at once (RESULT_CANCELED); a scan's answer is a RESULT_OK Intent carrying the code as "SCAN_RESULT".
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
