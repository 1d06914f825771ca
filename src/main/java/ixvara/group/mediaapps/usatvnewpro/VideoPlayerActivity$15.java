package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;

/**
 * Hides the ad and its button, releasing the ad view between the two state calls.
 */
final class VideoPlayerActivity$15 implements View.OnClickListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$15(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onClick(View view) {
        owner.clearAdState();

        owner.adView.release();
        owner.adView.setVisibility(View.GONE);
        owner.hideAdsButton.setVisibility(View.GONE);

        owner.resetAdState();
    }

}
