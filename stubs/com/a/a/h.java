// Stand-in for Crashlytics' kit (com.a.a.h, given to b.a.a.a.b_2.a): plain, it collects and sends no
// crash report.
package com.a.a;

public class h {
	public h() {
	}
}
