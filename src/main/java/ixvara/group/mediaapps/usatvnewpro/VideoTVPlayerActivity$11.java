package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;

import it.sephiroth.demo.slider.widget.MultiDirectionSlidingDrawer;

/**
 * Receives the drawer's scroll start and end callbacks and only logs each one, changing no player
 * state.
 */
final class VideoTVPlayerActivity$11
	implements MultiDirectionSlidingDrawer.d
{

	VideoTVPlayerActivity$11(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void a()
	{
		Log.d("BACKGROUND", "START");
	}

	@Override
	public final void b()
	{
		Log.d("BACKGROUND", "END");
	}

	final VideoTVPlayerActivity activity;
}
