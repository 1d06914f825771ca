package ixvara.group.mediaapps.usatvnewpro;

import de.evvarex.toolbox.widget.SwipeableListView;

final class VideoTVPlayerActivity$13
	implements SwipeableListView.a_2
{

	VideoTVPlayerActivity$13(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void a()
	{
		// Load the next page while more channels remain, otherwise stop the list's loading state
		if(activity.channelAdapter.getCount() < activity.channelAdapter.getItems().size())
			(activity. new ChannelRefreshTask((byte) 0)).execute(new Void[0]);
		else
			((SwipeableListView)activity.channelListView).b();
	}

	final VideoTVPlayerActivity activity;
}
