// Stand-in for the AdMob listener, in the shape its callers use: a() received, a(ErrorCode)
// failed, b() present screen, c() dismiss screen, d() leave application.
package com.google.ads;

public interface AdListener {

	void a();

	void a(AdRequest.ErrorCode errorCode);

	void b();

	void c();

	void d();
}
