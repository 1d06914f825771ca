package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;

import it.sephiroth.demo.slider.widget.MultiDirectionSlidingDrawer;

/**
 * Receives the drawer's open callback and only logs it; the stored activity is never read here.
 */
final class VideoTVPlayerActivity$10
	implements MultiDirectionSlidingDrawer.c
{

	VideoTVPlayerActivity$10(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void a()
	{
		Log.d("BACKGROUND", "OPEN");
	}

	final VideoTVPlayerActivity activity;
}
