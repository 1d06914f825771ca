package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;

/**
 * A click closes the drawer only when it is open; when it is already closed, the click does
 * nothing.
 */
final class VideoTVPlayerActivity$16
	implements View.OnClickListener
{

	VideoTVPlayerActivity$16(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void onClick(View view)
	{
		if(activity.slidingDrawer.e())
			activity.slidingDrawer.c();
	}

	final VideoTVPlayerActivity activity;
}
