package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

final class VideoTVPlayerActivity$39
  implements View.OnTouchListener
{
  final VideoTVPlayerActivity activity;

  VideoTVPlayerActivity$39(VideoTVPlayerActivity paramVideoTVPlayerActivity)
  {
    this.activity = paramVideoTVPlayerActivity;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (this.activity.gestureDetector != null) {
      this.activity.gestureDetector.onTouchEvent(paramMotionEvent);
    }
    this.activity.controlsLayout.setVisibility(0);
    this.activity.volumeSeekBar.setVisibility(0);
    // The gallery panels are shown only once they have loaded.
    if (this.activity.galleryLoaded)
    {
      this.activity.galleryChannelLayout.setVisibility(0);
      this.activity.galleryCategoryLayout.setVisibility(0);
    }
    this.activity.controlsHideHandler.removeMessages(0);
    this.activity.controlsHideHandler.sendEmptyMessageDelayed(0, 5000L);
    if (this.activity.searchFailed) {
      this.activity.searchFailed = false;
    } else {
      Log.d("TOUCH", "HAY2");
    }
    // Returning false leaves the event unconsumed, so the touched view still handles it.
    return false;
  }
}
