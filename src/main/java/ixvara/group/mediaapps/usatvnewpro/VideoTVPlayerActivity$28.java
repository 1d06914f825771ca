package ixvara.group.mediaapps.usatvnewpro;

import app.popup.ActionMenu;

final class VideoTVPlayerActivity$28
	implements ActionMenu.ServerSelectListener
{

	VideoTVPlayerActivity$28(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void onItemClick(int i, int j)
	{
		// The codes 4, 3, 2, 5, 6 and 7 map to streams 0 to 5, with playlistIndex kept in step
		// with the URL. A stream list shorter than the chosen index throws.
		if(j == 4)
		{
			VideoTVPlayerActivity.currentUrl = activity.streamList.get(0);
			activity.playlistIndex = 0;
			VideoTVPlayerActivity.normalizeStreamUrl();
			activity.startPlayback();
		} else
		if(j == 3)
		{
			VideoTVPlayerActivity.currentUrl = activity.streamList.get(1);
			activity.playlistIndex = 1;
			VideoTVPlayerActivity.normalizeStreamUrl();
			activity.startPlayback();
		} else
		if(j == 2)
		{
			VideoTVPlayerActivity.currentUrl = activity.streamList.get(2);
			activity.playlistIndex = 2;
			VideoTVPlayerActivity.normalizeStreamUrl();
			activity.startPlayback();
		} else
		if(j == 5)
		{
			VideoTVPlayerActivity.currentUrl = activity.streamList.get(3);
			activity.playlistIndex = 3;
			VideoTVPlayerActivity.normalizeStreamUrl();
			activity.startPlayback();
		} else
		if(j == 6)
		{
			VideoTVPlayerActivity.currentUrl = activity.streamList.get(4);
			activity.playlistIndex = 4;
			VideoTVPlayerActivity.normalizeStreamUrl();
			activity.startPlayback();
		} else
		if(j == 7)
		{
			VideoTVPlayerActivity.currentUrl = activity.streamList.get(5);
			activity.playlistIndex = 5;
			VideoTVPlayerActivity.normalizeStreamUrl();
			activity.startPlayback();
		}
	}

	final VideoTVPlayerActivity activity;
}
