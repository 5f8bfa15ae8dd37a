// Stand-in for appcompat's AlertDialog (android.support.v7.app.k), built by the builder l: it is the
// platform android.app.AlertDialog.
package android.support.v7.app;

import android.content.Context;

public class k extends android.app.AlertDialog {
	protected k(Context context) {
		super(context);
	}
}
