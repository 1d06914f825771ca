package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;

final class VideoTVPlayerActivity$33
	implements NewHorizontalScrollView.ScrollListener
{

	VideoTVPlayerActivity$33(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void onScrolled()
	{
		Log.d("TAG", "onScroll");
		// Every scroll restarts the hide timer, so the controls stay visible until 4 s pass with
		// no scrolling.
		activity.controlsHideHandler.removeMessages(0);
		activity.controlsHideHandler.sendEmptyMessageDelayed(0, 4000L);
	}

	final VideoTVPlayerActivity activity;
}
