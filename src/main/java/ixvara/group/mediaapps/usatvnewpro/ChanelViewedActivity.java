/*
 * Lists the channels in MainListTVActivity's history store, rebuilt on every resume with the
 * shared row builder, and lets the list grow as its end scrolls into view; a tap plays the chosen
 * channel.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.app.ListActivity;
import android.view.View;
import android.widget.ListView;

import app.model.ChannelItem;
import app.ui.adapter.TextIconListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The recently watched TV channels, most viewed first; a tap plays the channel again.
 */
public class ChanelViewedActivity extends ListActivity {

	private ArrayList<ChannelItem> channels;

	@Override
	protected void onResume() {
		super.onResume();
		// Read again on each resume, so view counts changed by a play show on return.
		channels = MainListTVActivity.historyDb.getChannels();
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		for (ChannelItem channel : channels) {
			rows.add(MainListTVActivity.row(channel));
		}
		TextIconListAdapter adapter = new TextIconListAdapter(this, rows);
		setListAdapter(adapter);
		MainListTVActivity.loadMoreAtEnd(this, adapter::setMaxCount);
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// play takes a catalogue position rather than a history row, so the row's channel id is
		// turned into its index in MainListTVActivity.channelIds.
		MainListTVActivity.play(this, MainListTVActivity.channelIds.indexOf(String.valueOf(channels.get(position).getId())));
	}
}
