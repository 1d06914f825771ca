package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;
import android.widget.AdapterView;

import app.db.ChannelViewedDb;
import app.model.ChannelItem;

import java.util.HashMap;

final class VideoTVPlayerActivity$15
	implements AdapterView.OnItemClickListener
{

	VideoTVPlayerActivity$15(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		// The position indexes the adapter's backing list directly, so it must match the rows on
		// screen; a row whose "id" is not numeric makes parseInt throw.
		HashMap<String, String> hashmap = (HashMap)activity.channelAdapter.getItems().get(i);
		int j = Integer.parseInt(hashmap.get("id"));
		VideoTVPlayerActivity.currentUrl = MainListTVActivity.channelDb.getStreamUrl(j);
		// The drawer is closed before playback starts, so the video is not covered by the channel
		// list.
		if(activity.slidingDrawer.e())
			activity.slidingDrawer.c();
		VideoTVPlayerActivity.normalizeStreamUrl();
		activity.startPlayback();
		ChannelItem channelitem = MainListTVActivity.channelDb.getChannel(j);
		int k = MainListTVActivity.historyDb.getHistory(j).getViewCount();
		// The history count is read once and k + 1 is written to both stores, so they match; a
		// history count of 4 gives 5 in both.
		MainListTVActivity.historyDb.setViewCount(j, k + 1);
		// Add the channel to the viewed list on first view, otherwise update its count
		if(MainListTVActivity.viewedDb.getViewed(j).getId() == 0)
		{
			ChannelViewedDb channelvieweddb = MainListTVActivity.viewedDb;
			String s = channelitem.getName();
			String s2 = channelitem.getImageUrl();
			int i1 = channelitem.getCategoryId();
			channelvieweddb.addChannel(j, s, s2, i1, k + 1);
		} else
		{
			MainListTVActivity.viewedDb.setViewCount(j, k + 1);
		}
		activity.currentChannelId = hashmap.get("id");
	}

	final VideoTVPlayerActivity activity;
}
