package ixvara.group.mediaapps.usatvnewpro;

import app.popup.ActionMenu;

/**
 * Only stores the activity, so cancelling this menu has no effect here.
 */
final class VideoTVPlayerActivity$20
	implements ActionMenu.ServerCancelListener
{

	VideoTVPlayerActivity$20(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	final VideoTVPlayerActivity activity;
}
