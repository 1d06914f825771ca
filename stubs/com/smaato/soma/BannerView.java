// Stand-in for the Smaato banner view. It loads nothing: a() asks for no banner, so its
// listener hears of none; it keeps its listener and settings.
package com.smaato.soma;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.smaato.soma.internal.settings.AdViewSettings;

public class BannerView extends RelativeLayout {

	/** What the banner does when the user leaves the app from it. */
	public static final class State {
		public void onLeaveApplication() {
		}

		public void onLeaveApplicationAfterLoad() {
		}
	}

	private final AdViewSettings settings = new AdViewSettings();
	private final State state = new State();
	private d listener;
	private boolean locationUpdate;

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(d listener) {
		this.listener = listener;
	}

	public AdViewSettings c() {
		return settings;
	}

	public void a(boolean locationUpdate) {
		this.locationUpdate = locationUpdate;
	}

	/** Asks for a new banner; the stand-in serves none. */
	public void a() {
	}

	public int getBackgroundColor() {
		return Color.TRANSPARENT;
	}

	public State getBannerState() {
		return state;
	}
}
