/*
 * Checks the rules of the app's channel, stats, video-view and server stores under Robolectric:
 * name search and its ordering, single look-ups and their defaults for an unknown id, one
 * ChannelViewedDb used from two threads at once, viewed items listed most viewed first, and
 * records kept per text id. Each test opens its own database name against the Robolectric
 * application context.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import app.model.ChannelItem;
import app.model.ViewCount;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Titles are joined with a trailing ';' so order and count are checked in one string; an empty
	 * list gives "".
	 */
	private static String names(ArrayList<ChannelItem> items) {
		StringBuilder b = new StringBuilder();
		for (ChannelItem item : items) {
			b.append(item.getTitle()).append(';');
		}
		return b.toString();
	}

	@Test
	public void channelSearchMatchesPrefixUnderTwoLettersAndSubstringFromTwoMostViewedFirst() {
		ChannelViewedDb db = new ChannelViewedDb(context, "channels.db");
		db.insertChannel(1, "Sport One", "news", 11, 2);
		db.insertChannel(2, "Super Sport", "sport", 12, 9);
		db.insertChannel(3, "Movies", "films", 13, 5);
		// Both names starting with S match and come back by views, 9 before 2.
		assertEquals("Super Sport;Sport One;", names(db.searchChannels("S")));
		// "por" has three letters, so it matches inside both names.
		assertEquals("Super Sport;Sport One;", names(db.searchChannels("por")));
		assertEquals("Movies;", names(db.searchChannels("M")));
		// A one-letter query matches only as a prefix, so "o", though inside two names, finds
		// nothing.
		assertEquals("", names(db.searchChannels("o")));
		// All channels, ordered by views 9, 5 and 2.
		assertEquals("Super Sport;Movies;Sport One;", names(db.getChannels()));
	}

	@Test
	public void channelLookUpsReadLinkAndFields() {
		ChannelViewedDb db = new ChannelViewedDb(context, "catalogue.db");
		db.insertChannelWithLink(7, "News", "daily", "viettv01://x", 21);
		db.updateViewCount(7, 4);
		ChannelItem item = db.getChannel(7);
		assertEquals(7, item.getId());
		assertEquals("News", item.getTitle());
		assertEquals("daily", item.getSummary());
		assertEquals(21, item.getResId());
		assertEquals(4, item.getTotal());
		assertEquals("viettv01://x", db.getLink(7));
		// An unknown id gives an empty link and a channel with id 0, the form callers test for
		// absence.
		assertEquals("", db.getLink(8));
		assertEquals(0, db.getChannel(8).getId());
	}

	@Test
	public void searchOnAnotherThreadDoesNotCloseTheScreensLookUp() throws Exception {
		ChannelViewedDb db = new ChannelViewedDb(context, "shared.db");
		db.insertChannelWithLink(7, "News", "daily", "viettv01://x", 21);
		// Three hundred searches on a pool thread overlap the main thread's look-ups; each getLink
		// must still return the link.
		java.util.concurrent.CompletableFuture<Void> search = java.util.concurrent.CompletableFuture.runAsync(() -> {
			for (int i = 0; i < 300; i++) {
				db.searchChannels("Ne");
			}
		});
		for (int i = 0; i < 300; i++) {
			assertEquals("viettv01://x", db.getLink(7));
		}
		// get rethrows any failure from the search thread, so it fails the test.
		search.get();
	}

	@Test
	public void statsListOnlyViewedItemsMostViewedFirst() {
		UserStatsDb db = new UserStatsDb(context, "stats.db");
		db.addEntry(1);
		db.addEntry(2);
		db.addEntry(3);
		db.updateView(1, 3);
		db.updateView(3, 8);
		ArrayList<ViewCount> viewed = db.getViewedItems();
		// Entry 2 was added but never viewed, so only ids 3 with 8 views and 1 with 3 views are
		// listed.
		assertEquals(2, viewed.size());
		assertEquals(3, viewed.get(0).getId());
		assertEquals(1, viewed.get(1).getId());
		assertEquals(0, db.findById(2).getViewCount());
		assertEquals(0, db.findById(9).getId());
	}

	@Test
	public void videoViewsAndRememberedServerAreKeptPerTextId() {
		VideoViewedDb views = new VideoViewedDb(context, "views.db");
		// No record yet reads as a stored value of 0.
		assertEquals(0, views.getRecord("abc").getStoredValue());
		views.insertView("abc", 1);
		views.updateView("abc", 2);
		assertEquals(2, views.getRecord("abc").getStoredValue());

		LinkPlayDb servers = new LinkPlayDb(context, "servers.db");
		servers.insertLink("5", 1);
		servers.updateLinkId("5", 3);
		assertEquals(3, servers.getRecord("5").getStoredValue());
		// Ids are text; "6" was never stored and reads 0.
		assertEquals(0, servers.getRecord("6").getStoredValue());
	}
}
