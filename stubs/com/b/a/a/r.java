// Stand-in for the async HTTP library's text response handler (com.b.a.a.r), the type its client's POST
// takes: a g that reads the answer's body as UTF-8 text.
package com.b.a.a;

import java.nio.charset.StandardCharsets;

public abstract class r implements g {
	@Override
	public final void onSuccess(int status, byte[] body) {
		onText(new String(body, StandardCharsets.UTF_8));
	}

	/** The answer's body, on the client's worker thread. */
	protected abstract void onText(String body);
}
