package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;

final class VideoTVPlayerActivity$9
  implements View.OnClickListener
{
  final VideoTVPlayerActivity activity;

  VideoTVPlayerActivity$9(VideoTVPlayerActivity paramVideoTVPlayerActivity)
  {
    this.activity = paramVideoTVPlayerActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Hides both ad views and the hide button; the ad view's b() runs before it is hidden.
    VideoTVPlayerActivity.access$2600(this.activity);
    if (this.activity.bannerView.isShown()) {
      this.activity.bannerView.setVisibility(8);
    }
    if (this.activity.adView.isShown())
    {
      this.activity.adView.b();
      this.activity.adView.setVisibility(8);
    }
    this.activity.hideAdsButton.setVisibility(8);
    VideoTVPlayerActivity.access$2500(this.activity);
  }
}
