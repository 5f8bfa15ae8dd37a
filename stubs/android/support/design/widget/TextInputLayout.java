// Stand-in for the design library's TextInputLayout: a vertical LinearLayout around its EditText that
// shows an error message in a TextView under it.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
	private TextView errorView;

	public TextInputLayout(Context context) {
		this(context, null);
	}

	public TextInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** False hides the message; with true the next setError shows it. */
	public void setErrorEnabled(boolean enabled) {
		// True does nothing here, whereas the design library's version adds the error view at
		// once.
		if (!enabled) {
			setError(null);
		}
	}

	/** Shows the message under the field; null or empty hides it. */
	public void setError(CharSequence error) {
		if (errorView == null) {
			if (TextUtils.isEmpty(error)) {
				return;
			}
			errorView = new TextView(getContext());
			errorView.setTextColor(Color.rgb(0xD5, 0x00, 0x00));
			addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		errorView.setText(error);
		errorView.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
	}
}
