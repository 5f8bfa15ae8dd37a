// Stand-in for appcompat's AlertDialog.Builder (android.support.v7.app.l): collects title, message,
// icon, cancelable flag and two buttons, and builds them into the dialog k over the platform
// android.app.AlertDialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class l {
	private final Context context;
	private CharSequence title;
	private CharSequence message;
	private Drawable icon;
	private boolean cancelable = true;
	private CharSequence positiveText;
	private DialogInterface.OnClickListener positiveListener;
	private CharSequence negativeText;
	private DialogInterface.OnClickListener negativeListener;

	public l(Context context) {
		this.context = context;
	}

	/** Title (setTitle). */
	public l a(CharSequence title) {
		this.title = title;
		return this;
	}

	/** Message (setMessage). */
	public l b(CharSequence message) {
		this.message = message;
		return this;
	}

	/** Icon beside the title (setIcon). */
	public l a(Drawable icon) {
		this.icon = icon;
		return this;
	}

	/** The dialog cannot be cancelled with back or a touch outside (setCancelable(false)). */
	public l b() {
		this.cancelable = false;
		return this;
	}

	/** Positive button (setPositiveButton); a click calls the listener, then closes the dialog. */
	public l a(CharSequence text, DialogInterface.OnClickListener listener) {
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}

	/** Negative button (setNegativeButton); a click calls the listener, then closes the dialog. */
	public l b(CharSequence text, DialogInterface.OnClickListener listener) {
		this.negativeText = text;
		this.negativeListener = listener;
		return this;
	}

	/** Builds the dialog without showing it (create). */
	public k c() {
		k dialog = new k(context);
		if (title != null) {
			dialog.setTitle(title);
		}
		if (message != null) {
			dialog.setMessage(message);
		}
		if (icon != null) {
			dialog.setIcon(icon);
		}
		if (positiveText != null) {
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
		}
		if (negativeText != null) {
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
		}
		dialog.setCancelable(cancelable);
		return dialog;
	}

	/** Builds the dialog and shows it (show). */
	public k d() {
		k dialog = c();
		dialog.show();
		return dialog;
	}
}
