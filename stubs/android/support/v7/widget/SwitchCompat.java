// Stand-in for appcompat's SwitchCompat: the platform Switch.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCompat extends Switch {

	public SwitchCompat(Context context) {
		super(context);
	}

	public SwitchCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** With defStyle 0 the platform switch would have no text, thumb or track: it takes the switch style. */
	public SwitchCompat(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle != 0 ? defStyle : android.R.attr.switchStyle);
	}
}
