package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;

/**
 * Closes the search drawer on a click, only when it is open.
 */
final class VideoPlayerActivity$14 implements android.view.View.OnClickListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$14(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onClick(View view) {
        if (owner.searchDrawer.e())
            owner.searchDrawer.c();
    }

}
