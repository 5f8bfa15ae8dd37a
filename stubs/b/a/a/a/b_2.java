// Stand-in for Fabric's entry point (b_2.a(context, kits...) = Fabric.with): plain no-op, it starts no
// kit and reports nothing anywhere.
package b.a.a.a;

import android.content.Context;

public final class b_2 {
	private b_2() {
	}

	/** Takes the crash-report kits for this application; nothing is started or sent. */
	public static void a(Context context, Object... kits) {
	}
}
