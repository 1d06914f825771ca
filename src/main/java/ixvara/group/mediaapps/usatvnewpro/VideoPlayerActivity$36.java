package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;
import android.view.View;

/**
 * Focus listener that only logs; focus changes have no other effect here.
 */
final class VideoPlayerActivity$36 implements View.OnFocusChangeListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$36(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Log.d("MOVE", "Test3");
    }

}
