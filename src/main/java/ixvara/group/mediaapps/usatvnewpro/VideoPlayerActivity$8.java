package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;

import it.sephiroth.demo.slider.widget.MultiDirectionSlidingDrawer;

/**
 * Drawer open callback that only logs; opening triggers no other work.
 */
final class VideoPlayerActivity$8 implements MultiDirectionSlidingDrawer.c {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$8(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void a() {
        Log.d("BACKGROUND", "OPEN");
    }

}
