// Stand-in for the Smaato controller of a rich-media banner page: it keeps the banner and its
// web view.
package com.smaato.soma.internal;

import android.content.Context;
import android.webkit.WebView;

import com.smaato.soma.BannerView;

public final class WebViewController {

	private BannerView bannerView;
	private WebView webView;

	public WebViewController(Context context) {
	}

	public void setBannerView(BannerView bannerView) {
		this.bannerView = bannerView;
	}

	public void setWebView(WebView webView) {
		this.webView = webView;
	}
}
