package ixvara.group.mediaapps.usatvnewpro;

import app.popup.ActionMenu;

/**
 * Cancel listener for the server menu; it holds only its owner.
 */
final class VideoPlayerActivity$21 implements
        ActionMenu.ServerCancelListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$21(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }
}
