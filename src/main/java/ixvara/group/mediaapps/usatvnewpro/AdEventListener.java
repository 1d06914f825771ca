/*
 * Reacts to ad-load events from the activity's AdView, mostly by logging them under the ADS tag.
 * When the AdView fails to load, it hides the AdView and shows the activity's BannerView instead,
 * then sets up and starts the banner. It reads the activity's adView and bannerView fields, which
 * onResume assigns before it registers this listener.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;
import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

final class AdEventListener implements AdListener{
	final VideoSongPlayerActivity activity;
	AdEventListener(VideoSongPlayerActivity activity){
		this.activity=activity;
	}

	

	@Override
	public void onDismissScreen(Ad ad) {
		Log.d("ADS", "onDismissScreen");

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		Log.d("ADS", "onFailedToReceiveAd");
		// The isShown check stops a repeated failure from running the banner setup again while the
		// banner is already on screen.
		if (!activity.bannerView.isShown()) {	
			activity.bannerView.setVisibility(View.VISIBLE);
			activity.adView.setVisibility(View.GONE);
			activity.bannerView.a(activity);
			activity.bannerView.c().b(65763043);
			activity.bannerView.c().a(923861582);
			activity.bannerView.a(true);
			activity.bannerView.a();
		}
	
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		Log.d("ADS", "onLeaveApplication");
	}

	@Override
	public void onPresentScreen(Ad ad) {
		Log.d("ADS", "onPresentScreen");

	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("ADS", "onReceiveAd");

	}

}
