package ixvara.group.mediaapps.usatvnewpro;

import android.content.Intent;
import android.net.Uri;

import app.popup.ActionMenu;

import java.util.StringTokenizer;

/**
 * Server menu where position 4 opens the current URL outside the player and other positions switch
 * stream.
 */
final class VideoPlayerActivity$18 implements
        ActionMenu.ServerSelectListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$18(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onItemClick(int groupPos, int pos) {
        if (pos == 4) {
            // Opens the last token of the current URL in an external viewer
            StringTokenizer stringTokenizer = new StringTokenizer(VideoPlayerActivity.currentUrl, "pageUrl");
            String longUrl = "";
            // countTokens shrinks as tokens are taken, so this loop stops before the last token
            // when there are three or more.
            for (int j = 0; j < stringTokenizer.countTokens(); j++) {
                longUrl = stringTokenizer.nextToken();
            }
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(longUrl));
            owner.startActivity(i);
        } else {
            // Positions 3, 2 and 5 map to server indexes 1, 2 and 3; other positions do nothing.
            if (pos == 3) {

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
}
