// Stand-in for appcompat's AppCompatActivity: support-v4's FragmentActivity whose support action bar
// is the platform action bar of the window's theme.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

	/** The platform action bar (getActionBar); null under a theme without one. */
	public ActionBar getSupportActionBar() {
		return getActionBar();
	}
}
