// Stand-in for the Smaato banner settings: the publisher and ad space ids, and the page-finished
// notice of internal/BannerWebView.
package com.smaato.soma.internal.settings;

public final class AdViewSettings {

	private int publisherId;
	private int adSpaceId;

	public void a(int publisherId) {
		this.publisherId = publisherId;
	}

	public void b(int adSpaceId) {
		this.adSpaceId = adSpaceId;
	}

	public void notifyPageFinished() {
	}
}
