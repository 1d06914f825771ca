package ixvara.group.mediaapps.usatvnewpro;

import de.evvarex.toolbox.widget.SwipeableListView;

/**
 * Swipe callback for the channel list; a swiped position is ignored.
 */
final class VideoPlayerActivity$11 implements
        SwipeableListView.b {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$11(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void a(int position) {
    }

}
