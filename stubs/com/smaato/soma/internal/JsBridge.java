// Stand-in for the Smaato bridge between a banner's page and the app; it exposes nothing.
package com.smaato.soma.internal;

import android.content.Context;
import android.os.Handler;

public final class JsBridge {

	public JsBridge(Handler handler, Context context, BannerWebView bannerWebView) {
	}
}
