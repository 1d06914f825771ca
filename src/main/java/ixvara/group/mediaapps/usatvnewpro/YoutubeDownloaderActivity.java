/*
 * Fetches the page at the intent's "path" in the background, pulls its stream map out and lists
 * one quality per stream; a tap opens VideoSongPlayerActivity with that stream's rebuilt link and
 * the intent's title. readStreams fills qualities and streams together, so position i of one
 * matches position i of the other, and the list's positions index both.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.app.ListActivity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays a video from its watch page ("path"): lists the qualities of the page's stream map and
 * plays the one chosen in VideoSongPlayerActivity. Each stream is url, signature and quality, as
 * the live players read the same map.
 */
public class YoutubeDownloaderActivity extends ListActivity {

	private final ArrayList<String> qualities = new ArrayList<String>();
	private final ArrayList<String> streams = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		new AsyncTask<String, Void, String>() {
			@Override
			protected String doInBackground(String... urls) {
				try {
					InputStream in = new URL(urls[0]).openStream();
					// The \A delimiter makes next() return the whole body as one token; an empty
					// body throws there, and the catch turns that into an empty page like any
					// network failure.
					String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
					in.close();
					return page;
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			protected void onPostExecute(String page) {
				// Runs on the UI thread; an empty page matches no stream map and leaves the list
				// empty.
				readStreams(page);
				setListAdapter(new ArrayAdapter<String>(YoutubeDownloaderActivity.this,
						android.R.layout.simple_list_item_1, qualities));
			}
		}.execute(getIntent().getStringExtra("path"));
	}

	private void readStreams(String page) {
		// The lazy group stops at the first quote, comma, space and quote after the key, so only
		// that one quoted value is taken.
		Matcher streamMap = Pattern.compile("url_encoded_fmt_stream_map\": \"(.*?)\", \"").matcher(page);
		if (!streamMap.find()) {
			return;
		}
		for (String stream : streamMap.group(1).split(",")) {
			HashMap<String, String> fields = new HashMap<String, String>();
			for (String field : stream.split("\\\\u0026")) {
				int eq = field.indexOf('=');
				// eq > 0 skips a field with no '=' or with an empty name.
				if (eq > 0) {
					fields.put(field.substring(0, eq), URLDecoder.decode(field.substring(eq + 1)));
				}
			}
			qualities.add(fields.get("quality"));
			streams.add(fields.get("url") + "&signature=" + fields.get("sig") + "&quality=" + fields.get("quality"));
		}
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		Intent play = new Intent(this, VideoSongPlayerActivity.class);
		play.putExtra("path", streams.get(position));
		play.putExtra("title", getIntent().getStringExtra("title"));
		startActivity(play);
	}
}
