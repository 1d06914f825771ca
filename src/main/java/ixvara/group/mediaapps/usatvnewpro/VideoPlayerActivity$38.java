package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Any touch shows the sliders, and the channel views once the list is ready, for 5 seconds.
 */
final class VideoPlayerActivity$38 implements View.OnTouchListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$38(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {

        if (owner.gestureDetector != null) {
            owner.gestureDetector.onTouchEvent(motionevent);
        }

        owner.brightnessSeekBar.setVisibility(View.VISIBLE);
        owner.volumeSeekBar.setVisibility(View.VISIBLE);

        if (owner.listReady) {
            owner.galleryChannelView.setVisibility(View.VISIBLE);
            owner.galleryCatView.setVisibility(View.VISIBLE);
        }

        owner.hideControlsHandler.removeMessages(0);
        owner.hideControlsHandler.sendEmptyMessageDelayed(0, 5000L);
        // A set inputBlocked flag is consumed by the next touch.
        if (!owner.inputBlocked)
            Log.d("TOUCH", "HAY2");
        else
            owner.inputBlocked = false;

        // Returning false lets the touched view handle the event too.
        return false;
    }

}
