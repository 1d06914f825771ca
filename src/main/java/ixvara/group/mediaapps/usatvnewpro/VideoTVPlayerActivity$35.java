package ixvara.group.mediaapps.usatvnewpro;

import android.widget.SeekBar;

final class VideoTVPlayerActivity$35
	implements SeekBar.OnSeekBarChangeListener
{

	VideoTVPlayerActivity$35(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekbar, int i, boolean flag)
	{
		// The progress is scaled by 1/15, so a progress of 15 passes 1.0 and a progress of 30
		// passes 2.0.
		VideoTVPlayerActivity.access$3200(activity, (float)i / 15F);
		VideoTVPlayerActivity.access$1300(activity);
		VideoTVPlayerActivity.access$1400(activity);
		activity.controlsHideHandler.removeMessages(0);
		// The hide timer is restarted at 500 ms on every change, so the hide fires only once the
		// changes stop.
		activity.controlsHideHandler.sendEmptyMessageDelayed(0, 500L);
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekbar)
	{
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekbar)
	{
	}

	final VideoTVPlayerActivity activity;
}
