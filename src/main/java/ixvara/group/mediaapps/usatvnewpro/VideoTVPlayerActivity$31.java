package ixvara.group.mediaapps.usatvnewpro;

import app.popup.ActionMenu;

/**
 * Only stores the activity, so cancelling this menu has no effect here.
 */
final class VideoTVPlayerActivity$31
	implements ActionMenu.ServerCancelListener
{

	VideoTVPlayerActivity$31(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	final VideoTVPlayerActivity activity;
}
