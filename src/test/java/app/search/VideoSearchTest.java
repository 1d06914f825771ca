/*
 * Runs VideoSearch against the local server of the standIn rule, so the links in its results start
 * with standIn.base. It checks the fields of the first page's first result, that searchFrom
 * fetches a later page, and that a request that fails comes back as SearchException.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.feed.Feed;
import app.model.Video;

import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest {

	@Rule
	public final StandIn standIn = new StandIn();

	@Test
	public void searchPagesThroughTheMatches() throws Exception {
		Feed first = VideoSearch.search("news");
		assertEquals(10, first.getEntries().size());
		Video video = first.getEntries().get(0);
		assertEquals("Morning News Headlines", video.getTitle());
		assertEquals("15230", video.getViewCount());
		assertEquals(standIn.base + "/stream/nw01/1.3gp", video.getUrlNormal());
		assertEquals(standIn.base + "/stream/nw01/6.3gp", video.getUrlHq());
		assertEquals(standIn.base + "/thumb/nw01.png", video.getIcon());
		assertEquals("184", video.getDuration());
		assertEquals("nw01", video.getId());

		// Starting at index 11 gives the last 3 of 13 matches, after a first page of 10.
		Feed second = VideoSearch.searchFrom("news", 11);
		assertEquals(3, second.getEntries().size());
		assertEquals("nw11", second.getEntries().get(0).getId());
		assertEquals("Travel News Digest", second.getEntries().get(0).getTitle());
		Set<String> ids = new HashSet<String>();
		for (Video v : first.getEntries()) {
			ids.add(v.getId());
		}
		for (Video v : second.getEntries()) {
			ids.add(v.getId());
		}
		// 13 distinct ids across both pages show the pages do not overlap.
		assertEquals(13, ids.size());
	}

	@Test
	public void aFailedRequestIsASearchException() {
		// With the server stopped, the request fails.
		standIn.server.stop(0);
		try {
			VideoSearch.search("news");
			fail("no SearchException");
		} catch (SearchException expected) {
		}
	}
}
