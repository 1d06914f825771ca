package ixvara.group.mediaapps.usatvnewpro;

import app.popup.ActionMenu;

/**
 * Server menu for four sources: positions 4, 3, 2 and 5 map to indexes 0, 1, 2 and 3.
 */
final class VideoPlayerActivity$25 implements
        ActionMenu.ServerSelectListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$25(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onItemClick(int groupPos, int pos) {
        // Each branch needs serverUrls to hold that index, else get throws.
        if (pos == 4) {
            VideoPlayerActivity.currentUrl = owner.serverUrls.get(0);
            VideoPlayerActivity.normalizeStreamUrl();
            owner.startLoading();

        } else if (pos == 3) {

            VideoPlayerActivity.currentUrl = owner.serverUrls.get(1);
            VideoPlayerActivity.normalizeStreamUrl();
            owner.startLoading();

        } else if (pos == 2) {

            VideoPlayerActivity.currentUrl = owner.serverUrls.get(2);
            VideoPlayerActivity.normalizeStreamUrl();
            owner.startLoading();

        } else if (pos == 5) {

            VideoPlayerActivity.currentUrl = owner.serverUrls.get(3);
            VideoPlayerActivity.normalizeStreamUrl();
            owner.startLoading();

        }
    }
}
