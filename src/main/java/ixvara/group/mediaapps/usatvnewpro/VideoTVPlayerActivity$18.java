package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;

final class VideoTVPlayerActivity$18
	implements View.OnClickListener
{

	VideoTVPlayerActivity$18(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Removing any pending hide message first keeps a single hide timer, which now fires after
		// 100 ms.
		activity.controlsHideHandler.removeMessages(0);
		activity.controlsHideHandler.sendEmptyMessageDelayed(0, 100L);
		if(!activity.slidingDrawer.e())
		{
			// The drawer is opened only when it is closed and is then brought to the front so the
			// other controls do not cover it.
			activity.slidingDrawer.d();
			activity.slidingDrawer.bringToFront();
		}
	}

	final VideoTVPlayerActivity activity;
}
