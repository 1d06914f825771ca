// Stand-in for an AdMob ad request: e() marks it as a test request.
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}

	private boolean testing;

	public void e() {
		testing = true;
	}
}
