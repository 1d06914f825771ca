package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Only logs page load progress, 0 to 100, from the web view; no state changes.
 */
final class VideoTVPlayerActivity$40 extends WebChromeClient
{
  final VideoTVPlayerActivity activity;

  VideoTVPlayerActivity$40(VideoTVPlayerActivity paramVideoTVPlayerActivity)
  {
    super();
    this.activity = paramVideoTVPlayerActivity;
  }

  @Override
  public final void onProgressChanged(WebView paramWebView, int paramInt)
  {
    Log.d("TOUCH", "HAY2 " + paramInt);
  }
}
