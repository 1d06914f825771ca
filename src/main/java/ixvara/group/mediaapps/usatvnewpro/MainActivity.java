/*
 * Searches videos by the category name from the intent on a background thread, then fills the list
 * on the UI thread with each result's title and high-quality link. Each category keeps its own
 * play-count store, named from the intent's Id. A tap adds one to the row's count, redraws the
 * list and opens the player with the row's link and title.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import app.db.UserStatsDb;
import app.model.Video;
import app.search.SearchException;
import app.search.VideoSearch;
import app.ui.adapter.ChildListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One category of the video grid: the videos found for its name, each row with the times it was
 * played from here. A tap plays the video.
 */
public class MainActivity extends ListActivity {

	/** Play count of each row of this category, keyed by row position + 1. */
	public static UserStatsDb categoryViews;
	private final ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String name = getIntent().getStringExtra("Name");
		setTitle(name);
		// Reassigned on each create, so the static field holds the store of the category opened
		// last; a missing Id gives 0.
		categoryViews = new UserStatsDb(this, "sgcategory" + getIntent().getIntExtra("Id", 0) + ".db");
		new Thread() {
			public void run() {
				final ArrayList<Video> videos = new ArrayList<Video>();
				try {
					videos.addAll(VideoSearch.search(name).getEntries());
				} catch (SearchException e) {
					e.printStackTrace();
				}
				// show sets the adapter and touches views, so it is posted to the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						show(videos);
					}
				});
			}
		}.start();
	}

	private void show(ArrayList<Video> videos) {
		for (Video video : videos) {
			HashMap<String, String> row = new HashMap<String, String>();
			row.put("main", video.getTitle());
			row.put("UrlHQ", video.getUrlHq());
			rows.add(row);
		}
		setListAdapter(new ChildListAdapter(this, rows));
		// CartoonsActivity's dialog is closed once the list is set, but only if it exists and
		// still shows.
		if (CartoonsActivity.progressDialog != null && CartoonsActivity.progressDialog.isShowing()) {
			CartoonsActivity.progressDialog.dismiss();
		}
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// Store keys count from 1, so row 0 uses key 1; the count read is written back plus one
		// before the adapter redraws.
		int views = categoryViews.findById(position + 1).getViewCount();
		categoryViews.updateView(position + 1, views + 1);
		((BaseAdapter) getListAdapter()).notifyDataSetChanged();
		Intent play = new Intent(this, VideoSongPlayerActivity.class);
		play.putExtra("path", rows.get(position).get("UrlHQ"));
		play.putExtra("path2", rows.get(position).get("UrlHQ"));
		play.putExtra("title", rows.get(position).get("main"));
		startActivity(play);
	}
}
