package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Web page progress is only logged; playback does not wait on it.
 */
final class VideoPlayerActivity$39 extends WebChromeClient {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$39(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        Log.d("TOUCH", "HAY2 " + newProgress);
    }
}
