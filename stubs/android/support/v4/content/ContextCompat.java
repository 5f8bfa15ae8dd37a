// Stand-in for support-v4's ContextCompat (not in the served support-v4 r7): on the platform Context of
// API 21 and later.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
	protected ContextCompat() {
	}

	/** The drawable resource id, themed by the context (Context.getDrawable). */
	public static Drawable getDrawable(Context context, int id) {
		return context.getDrawable(id);
	}
}
