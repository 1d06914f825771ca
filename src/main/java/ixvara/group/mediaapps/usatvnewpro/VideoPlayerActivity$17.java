package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;

/**
 * Opens the search drawer and brings it to front; the controls are hidden after 100 ms.
 */
final class VideoPlayerActivity$17 implements android.view.View.OnClickListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$17(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onClick(View view) {
        // Removing pending messages first keeps only one hide timer queued.
        owner.hideControlsHandler.removeMessages(0);
        owner.hideControlsHandler.sendEmptyMessageDelayed(0, 100L);
        if (!owner.searchDrawer.e()) {
            owner.searchDrawer.d();
            owner.searchDrawer.bringToFront();
        }
    }

}
