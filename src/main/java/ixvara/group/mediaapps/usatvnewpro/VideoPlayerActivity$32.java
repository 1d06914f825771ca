package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;

/**
 * While scrolling, the controls stay up and hide 4 seconds after the last scroll.
 */
final class VideoPlayerActivity$32 implements
        NewHorizontalScrollView.ScrollListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$32(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onScrolled() {
        Log.d("TAG", "onScroll");
        owner.hideControlsHandler.removeMessages(0);
        owner.hideControlsHandler.sendEmptyMessageDelayed(0, 4000L);
    }

}
