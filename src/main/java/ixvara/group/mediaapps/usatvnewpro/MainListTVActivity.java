package ixvara.group.mediaapps.usatvnewpro;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.db.ChannelViewedDb;
import app.db.LinkPlayDb;
import app.db.UserStatsDb;
import app.model.Category;
import app.model.ChannelItem;
import app.model.ViewCount;
import app.ui.adapter.TvListAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * The TV channel list: loads the channel catalogue (assets/channels.txt) and lists its channels;
 * a tap plays the channel in VideoTVPlayerActivity. Category 0 of the player's strip holds the
 * most viewed channels.
 */
public class MainListTVActivity extends ListActivity {

	/**
	 * Index 0 is the "Top" category; catalogue categories follow from 1, each with position equal
	 * to its index here.
	 */
	static ArrayList<Category> categoryList = new ArrayList<Category>();
	/** Channel ids in catalogue order; a channel's position here is its "idchanel". */
	static ArrayList<String> channelIds = new ArrayList<String>();
	/** Channel id to the position of its category. */
	static HashMap<String, String> channelMap = new HashMap<String, String>();
	/** Channel id to its logo drawable id. */
	static HashMap<String, String> channelLogos = new HashMap<String, String>();
	static List<HashMap<String, String>> topChannels = new ArrayList<HashMap<String, String>>();
	/** The catalogue: name, description, logo and link of each channel. */
	static ChannelViewedDb channelDb;
	/** The channels watched, with their view counts. */
	static ChannelViewedDb historyDb;
	/** View count of each channel. */
	public static UserStatsDb statsDb;
	/** The server last played for each channel, counted from 1. */
	static LinkPlayDb serverDb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		channelDb = new ChannelViewedDb(this, "tvcatalogue.db");
		historyDb = new ChannelViewedDb(this, "tvhistory.db");
		statsDb = new UserStatsDb(this, "tvstats.db");
		serverDb = new LinkPlayDb(this, "tvserver.db");
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		// These static collections outlive the activity; without clearing, a second onCreate would
		// append duplicates.
		categoryList.clear();
		channelIds.clear();
		channelMap.clear();
		channelLogos.clear();
		channelDb.clearChannels();
		Category top = new Category();
		top.setLabel("Top");
		categoryList.add(top);
		for (String[] fields : readCatalogue(this)) {
			// A channel joins the latest category; channels before any category line count toward
			// "Top", at position 0.
			Category category = categoryList.get(categoryList.size() - 1);
			if (fields[0].equals("category")) {
				category = new Category();
				category.setLabel(fields[1]);
				category.setPosition(categoryList.size());
				categoryList.add(category);
				continue;
			}
			// Fields: kind|id|name|description|drawable|link; the id must be numeric and all six
			// fields present.
			int id = Integer.parseInt(fields[1]);
			int logo = getResources().getIdentifier(fields[4], "drawable", getPackageName());
			channelDb.insertChannelWithLink(id, fields[2], fields[3], fields[5], logo);
			// findById reports a missing row with id 0, so each channel gets one stats row and its
			// count is kept across launches.
			if (statsDb.findById(id).getId() == 0) {
				statsDb.addEntry(id);
			}
			category.setSize(category.getSize() + 1);
			channelIds.add(fields[1]);
			// Stored as text; play parses it back.
			channelMap.put(fields[1], String.valueOf(category.getPosition()));
			channelLogos.put(fields[1], String.valueOf(logo));
			rows.add(row(channelDb.getChannel(id)));
		}
		// Must come after the loop: loadTopChannels keeps only ids present in channelMap.
		topChannels = loadTopChannels();
		TvListAdapter adapter = new TvListAdapter(this, rows);
		setListAdapter(adapter);
		loadMoreAtEnd(this, adapter::setMaxCount);
	}

	/**
	 * When the list's last row shows, raises its adapter's cap by 15 rows (setMaxCount), as the
	 * players' search drawers load more; the list is redrawn only when rows were left.
	 */
	static void loadMoreAtEnd(final ListActivity activity, final IntConsumer setMaxCount) {
		activity.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				// Fires when the last row is in view: with 15 rows, first 8 and 7 visible, 8 + 7 ≥
				// 15, so the cap rises to 30. An empty list never fires.
				if (total > 0 && first + visible >= total) {
					setMaxCount.accept(total + 15);
					// A redraw only when raising the cap revealed more rows than were shown.
					if (activity.getListAdapter().getCount() > total) {
						((BaseAdapter) activity.getListAdapter()).notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int state) {
			}
		});
	}

	/** The catalogue's lines split on '|', comments and blank lines left out. */
	static List<String[]> readCatalogue(Context context) {
		List<String[]> lines = new ArrayList<String[]>();
		try {
			// A failure to open or read returns the lines read so far, possibly none.
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("channels.txt"), "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// Only a '#' in the first column marks a comment. split drops trailing empty
				// fields, so a line ending in empty fields yields fewer entries.
				if (line.trim().length() > 0 && !line.startsWith("#")) {
					lines.add(line.split("\\|"));
				}
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}

	static HashMap<String, String> row(ChannelItem channel) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("id", String.valueOf(channel.getId()));
		// The title goes under "link" and the summary under "dec".
		map.put("link", channel.getTitle());
		map.put("dec", channel.getSummary());
		map.put("res", String.valueOf(channel.getResId()));
		map.put("view", String.valueOf(channel.getTotal()));
		return map;
	}

	/** The channels viewed at least once, most viewed first. */
	static List<HashMap<String, String>> loadTopChannels() {
		List<HashMap<String, String>> top = new ArrayList<HashMap<String, String>>();
		for (ViewCount count : statsDb.getViewedItems()) {
			// Ids dropped from the catalogue are skipped.
			if (channelMap.containsKey(String.valueOf(count.getId()))) {
				top.add(row(channelDb.getChannel(count.getId())));
			}
		}
		return top;
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		play(this, position);
	}

	/** Counts a view of the channel at this position of channelIds, then plays it. */
	static void play(ListActivity activity, int position) {
		// position must index channelIds, in catalogue order; other lists convert to it first.
		String id = channelIds.get(position);
		countView(statsDb, historyDb, channelDb.getChannel(Integer.parseInt(id)));
		((BaseAdapter) activity.getListAdapter()).notifyDataSetChanged();
		Intent intent = new Intent(activity, VideoTVPlayerActivity.class);
		intent.putExtra("path", channelDb.getLink(Integer.parseInt(id)));
		// channelMap holds the category position as text.
		intent.putExtra("idcat", Integer.parseInt(channelMap.get(id)));
		intent.putExtra("idchanel", position);
		intent.putExtra("type", "tv");
		activity.startActivity(intent);
	}

	/**
	 * Adds one to the channel's view count in stats and puts it into history with that count, as
	 * the players' strip taps do.
	 */
	static void countView(UserStatsDb stats, ChannelViewedDb history, ChannelItem channel) {
		int views = stats.findById(channel.getId()).getViewCount() + 1;
		stats.updateView(channel.getId(), views);
		// Id 0 means the channel is not yet in history; either way, history gets the same count
		// just written to stats.
		if (history.getChannel(channel.getId()).getId() == 0) {
			history.insertChannel(channel.getId(), channel.getTitle(), channel.getSummary(), channel.getResId(), views);
		} else {
			history.updateViewCount(channel.getId(), views);
		}
	}
}
