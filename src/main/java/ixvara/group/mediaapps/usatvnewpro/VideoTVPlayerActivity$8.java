package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;

import com.google.ads.AdListener;
import com.google.ads.AdRequest;

final class VideoTVPlayerActivity$8
  implements AdListener
{
  final VideoTVPlayerActivity activity;

  VideoTVPlayerActivity$8(VideoTVPlayerActivity paramVideoTVPlayerActivity)
  {
    this.activity = paramVideoTVPlayerActivity;
  }

  @Override
  public final void a()
  {
    Log.d("ADS", "onReceiveAd");
  }

  /**
   * On a failed ad load, the banner is shown and the ad view hidden, but only if the banner is not
   * already on screen, so repeated failures don't set it up again.
   */
  @Override
  public final void a(AdRequest.ErrorCode paramErrorCode)
  {
    Log.d("ADS", "onFailedToReceiveAd");
    // Switch to the fallback banner when the ad could not be loaded
    if (!this.activity.bannerView.isShown())
    {
      this.activity.bannerView.setVisibility(0);
      this.activity.adView.setVisibility(8);
      // Setup calls precede the final a() call; keep this order.
      this.activity.bannerView.a(this.activity);
      this.activity.bannerView.c().b(65763043);
      this.activity.bannerView.c().a(923861582);
      this.activity.bannerView.a(true);
      this.activity.bannerView.a();
    }
  }

  @Override
  public final void b()
  {
    Log.d("ADS", "onPresentScreen");
  }

  @Override
  public final void c()
  {
    Log.d("ADS", "onDismissScreen");
  }

  @Override
  public final void d()
  {
    Log.d("ADS", "onLeaveApplication");
  }
}
