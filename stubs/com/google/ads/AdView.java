// Stand-in for the AdMob banner view. It serves no ad: every load, asked by loadAd or by
// the layout's ads:loadAdOnCreate attribute, ends in a failed-request call to its listener.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

	private static final String ADS_NAMESPACE = "http://schemas.android.com/apk/lib/com.google.ads";

	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs.getAttributeBooleanValue(ADS_NAMESPACE, "loadAdOnCreate", false)) {
			loadAd(new AdRequest());
		}
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onFailedToReceiveAd(AdView.this, AdRequest.ErrorCode.NO_FILL);
				}
			}
		});
	}

	/** Stops loading; the stand-in has nothing in flight. */
	public void stopLoading() {
	}
}
