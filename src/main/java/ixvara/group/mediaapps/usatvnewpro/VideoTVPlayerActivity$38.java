package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;
import android.widget.ImageView;

/**
 * Toggles between a locked screen orientation and sensor-driven rotation; the shared static flag
 * is what decides which way the next click goes.
 */
final class VideoTVPlayerActivity$38
  implements View.OnClickListener
{
  final VideoTVPlayerActivity activity;
  private final ImageView rotationIcon;

  VideoTVPlayerActivity$38(VideoTVPlayerActivity paramVideoTVPlayerActivity, ImageView paramImageView)
  {
    this.activity = paramVideoTVPlayerActivity;
    this.rotationIcon = paramImageView;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (VideoTVPlayerActivity.autoPlayEnabled)
    {
      VideoTVPlayerActivity.autoPlayEnabled = false;
      this.rotationIcon.setImageResource(R.drawable.tv_rolationlock);
      String str = VideoTVPlayerActivity.getOrientationName(VideoTVPlayerActivity.appContext);
      // Only these four names lock the screen; any other name leaves the flag cleared and the icon
      // showing locked, with the previous requested orientation kept.
      if (str.equals("portrait")) {
        this.activity.setRequestedOrientation(1);
      }
      if (str.equals("reverse portrait")) {
        this.activity.setRequestedOrientation(9);
      }
      if (str.equals("landscape")) {
        this.activity.setRequestedOrientation(0);
      }
      if (str.equals("reverse landscape")) {
        this.activity.setRequestedOrientation(8);
      }
    }
    else
    {
      VideoTVPlayerActivity.autoPlayEnabled = true;
      this.rotationIcon.setImageResource(R.drawable.tv_rolation);
      // -1 is SCREEN_ORIENTATION_UNSPECIFIED, handing rotation back to the system.
      this.activity.setRequestedOrientation(-1);
    }
  }
}
