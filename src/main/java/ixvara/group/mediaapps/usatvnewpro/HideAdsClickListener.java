/*
 * Handles a tap on the hide-ads button: it hides whichever of the activity's two ad views is
 * showing, stops the AdView's loading before hiding it, and then hides the button itself.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;

final class HideAdsClickListener implements View.OnClickListener{
	final VideoSongPlayerActivity activity;
	HideAdsClickListener(VideoSongPlayerActivity activity) {		
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.bannerView.isShown()) {
			activity.bannerView.setVisibility(View.GONE);
		}
		if (activity.adView.isShown()) {
			activity.adView.stopLoading();
			activity.adView.setVisibility(View.GONE);
		}
		activity.hideAdsButton.setVisibility(View.GONE);
		
	}
}
