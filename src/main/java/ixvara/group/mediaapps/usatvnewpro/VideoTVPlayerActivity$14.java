package ixvara.group.mediaapps.usatvnewpro;

import de.evvarex.toolbox.widget.SwipeableListView;

/**
 * Implements the list's single int callback with an empty body, so that event has no effect here.
 */
final class VideoTVPlayerActivity$14
	implements SwipeableListView.b
{

	VideoTVPlayerActivity$14(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void a(int i)
	{
	}

	final VideoTVPlayerActivity activity;
}
