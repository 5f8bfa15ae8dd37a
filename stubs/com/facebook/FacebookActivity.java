// Stand-in for the Facebook SDK's sign-in screen: a plain activity that LoginManager's sign-in Intent
// targets. It shows nothing and finishes (RESULT_CANCELED); a signed-in answer is a RESULT_OK Intent
// carrying the account's extras "id", "name" and "email", which CallbackManager reads.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
