package ixvara.group.mediaapps.usatvnewpro;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import app.db.ChannelViewedDb;
import app.db.UserStatsDb;
import app.ui.adapter.MainListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The channel list of the live player: the channel catalogue (assets/channels.txt) in flat arrays
 * that VideoPlayerActivity reads by category offset; a tap plays the channel there.
 */
public class MainListActivity extends ListActivity {

	/**
	 * Refilled on every onCreate; the player reads these arrays.
	 */
	static String[] categoryNames;
	static int[] categoryChannelCounts;
	/** Channel ids in catalogue order; a channel's position here is its "idchanel". */
	static String[] channelIds;
	static String[] channelNames;
	static int[] channelIcons;
	/** Channel id to its link. */
	static HashMap<String, String> channelLinks = new HashMap<String, String>();
	/** Channel id to its position in the arrays above. */
	static HashMap<String, String> channelIndexById = new HashMap<String, String>();
	/** View count of each channel. */
	public static UserStatsDb channelStatsDb;
	/** The channels watched, with their view counts. */
	static ChannelViewedDb channelViewedDb;
	/** The catalogue, searched by name. */
	static ChannelViewedDb searchDb;
	private final ArrayList<Integer> channelCategories = new ArrayList<Integer>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		channelStatsDb = new UserStatsDb(this, "channelstats.db");
		channelViewedDb = new ChannelViewedDb(this, "channelviewed.db");
		searchDb = new ChannelViewedDb(this, "channelsearch.db");
		// Emptied first, so each launch inserts the catalogue afresh.
		searchDb.clearChannels();
		ArrayList<String> categories = new ArrayList<String>();
		ArrayList<String[]> channels = new ArrayList<String[]>();
		for (String[] fields : MainListTVActivity.readCatalogue(this)) {
			if (fields[0].equals("category")) {
				categories.add(fields[1]);
			} else {
				channels.add(fields);
				// This is the index of the latest category line; the catalogue must open with a
				// category line, or the count update below indexes −1.
				channelCategories.add(categories.size() - 1);
			}
		}
		categoryNames = categories.toArray(new String[0]);
		categoryChannelCounts = new int[categoryNames.length];
		channelIds = new String[channels.size()];
		channelNames = new String[channels.size()];
		channelIcons = new int[channels.size()];
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < channels.size(); i++) {
			String[] fields = channels.get(i);
			// A channel line is kind|id|name|description|drawable|link; the id must be numeric,
			// and all six fields are needed.
			int id = Integer.parseInt(fields[1]);
			channelIds[i] = fields[1];
			channelNames[i] = fields[2];
			// getIdentifier gives 0 when no drawable has that name.
			channelIcons[i] = getResources().getIdentifier(fields[4], "drawable", getPackageName());
			channelLinks.put(fields[1], fields[5]);
			channelIndexById.put(fields[1], String.valueOf(i));
			categoryChannelCounts[channelCategories.get(i)]++;
			searchDb.insertChannelWithLink(id, fields[2], fields[3], fields[5], channelIcons[i]);
			// findById reports a missing row with id 0, so each channel gets one stats row and
			// keeps its count across launches.
			if (channelStatsDb.findById(id).getId() == 0) {
				channelStatsDb.addEntry(id);
			}
			rows.add(MainListTVActivity.row(searchDb.getChannel(id)));
		}
		MainListAdapter adapter = new MainListAdapter(this, rows);
		setListAdapter(adapter);
		MainListTVActivity.loadMoreAtEnd(this, adapter::setMaxCount);
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// This list is in catalogue order, so position indexes channelIds directly.
		MainListTVActivity.countView(channelStatsDb, channelViewedDb, searchDb.getChannel(Integer.parseInt(channelIds[position])));
		((MainListAdapter) getListAdapter()).notifyDataSetChanged();
		Intent intent = new Intent(this, VideoPlayerActivity.class);
		intent.putExtra("path", channelLinks.get(channelIds[position]));
		intent.putExtra("idcat", channelCategories.get(position).intValue());
		// The channel's catalogue position, which the player reads with category offsets.
		intent.putExtra("idchanel", position);
		intent.putExtra("type", "tv");
		startActivity(intent);
	}
}
