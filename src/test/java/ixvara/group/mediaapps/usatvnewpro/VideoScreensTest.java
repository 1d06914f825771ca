/*
 * Robolectric tests that drive CartoonsActivity, MainActivity and YoutubeDownloaderActivity
 * through their views against the HTTP server that the StandIn rule starts on a free port for each
 * test. The helpers build a set-up CartoonsActivity, find its video list and run a search, then
 * wait until the static progress dialog is dismissed. Tests then read the intents the activities
 * start and build the next activity from those intents, as the system would.
 * CartoonsActivity.items is static and so outlives each activity; start() clears it before every
 * test.
 */
package ixvara.group.mediaapps.usatvnewpro;

import static ixvara.group.mediaapps.usatvnewpro.TvScreensTest.choose;
import static ixvara.group.mediaapps.usatvnewpro.TvScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.net.ContentHandler;
import java.net.URLConnection;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

	/**
	 * Intent paths are checked against base because the server's port differs from test to test.
	 */
	@Rule
	public final StandIn standIn = new StandIn();

	static {
		// As on a device, the content of an image address is its stream; the desktop JDK would
		// decode it into an image source instead.
		try {
			// Java lets the content handler factory be set only once per JVM and throws an Error
			// on any later call, which is swallowed. Returning null for other MIME types leaves
			// their default handlers in place.
			URLConnection.setContentHandlerFactory(type -> type.startsWith("image/") ? new ContentHandler() {
				public Object getContent(URLConnection connection) throws IOException {
					return connection.getInputStream();
				}
			} : null);
		} catch (Error alreadySet) {
		}
	}

	@Before
	public void start() throws Exception {
		// Without this, the ten results of an earlier "news" search would stay in the static list
		// and be counted again by later assertions.
		CartoonsActivity.items.clear();
	}

	private static CartoonsActivity cartoons() {
		return Robolectric.buildActivity(CartoonsActivity.class).setup().get();
	}

	private static ListView videoList(CartoonsActivity activity) {
		return (ListView) activity.findViewById(R.id.listvideo);
	}

	/** Types a query and presses the keyboard's search action. */
	private static void search(CartoonsActivity activity, String query) {
		EditText field = (EditText) activity.findViewById(R.id.search_bar_et);
		field.setText(query);
		// Sends the search action to the field's editor-action listener, as the keyboard's search
		// key would.
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The dialog also has to close after a failed request, or this wait blocks the test that
		// stops the server.
		waitFor(() -> !CartoonsActivity.progressDialog.isShowing());
	}

	@Test
	public void gridShowsCategoriesByCellSize() {
		// Each qualifier sets the screen's width and height in dp, and the expected counts pair
		// with them in order: 300x320 shows 30 categories and 800x1280 shows 100.
		String[] screens = { "w300dp-h320dp", "w320dp-h470dp", "w400dp-h600dp", "w800dp-h1280dp" };
		int[] limits = { 30, 50, 70, 100 };
		for (int i = 0; i < screens.length; i++) {
			// The qualifiers are set before the activity is built, so that each new activity is
			// laid out for that screen.
			RuntimeEnvironment.setQualifiers(screens[i]);
			GridView grid = (GridView) cartoons().findViewById(R.id.gridview);
			assertEquals(limits[i], grid.getAdapter().getCount());
		}
	}

	@Test
	public void tileOpensCategoryWhoseTapPlaysAndCounts() {
		CartoonsActivity activity = cartoons();
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		// The tile at position 20 is expected to open category id 20, named "Кино". The progress
		// dialog shows at once and stays open until the category's list has loaded.
		shadowOf(grid).performItemClick(20);
		assertTrue(CartoonsActivity.progressDialog.isShowing());
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals("Кино", open.getStringExtra("Name"));
		assertEquals(20, open.getIntExtra("Id", -1));

		MainActivity category = Robolectric.buildActivity(MainActivity.class, open).setup().get();
		waitFor(() -> category.getListAdapter() != null);
		assertFalse(CartoonsActivity.progressDialog.isShowing());
		// The category holds two clips. Row 1, the second, is checked and then tapped.
		assertEquals(2, category.getListAdapter().getCount());
		View row = category.getListAdapter().getView(1, null, category.getListView());
		assertEquals("Кино - Звезда по имени Солнце", ((TextView) row.findViewById(R.id.childTo)).getText());
		shadowOf(category.getListView()).performItemClick(1);
		Intent play = shadowOf(category).getNextStartedActivity();
		assertEquals(VideoSongPlayerActivity.class.getName(), play.getComponent().getClassName());
		assertEquals(standIn.base + "/stream/ki02/6.3gp", play.getStringExtra("path"));
		// That single tap counts one view for the record with id 2.
		assertEquals(1, MainActivity.categoryViews.findById(2).getViewCount());
	}

	@Test
	public void searchFillsListWithRowsAndOpensDrawerAndLoadsMoreAtTheEnd() {
		CartoonsActivity activity = cartoons();
		search(activity, "news");
		ListView list = videoList(activity);
		assertEquals(10, CartoonsActivity.items.size());
		assertEquals("news", ((TextView) activity.findViewById(R.id.title)).getText());
		assertEquals(View.VISIBLE, list.getVisibility());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Morning News Headlines", ((TextView) row.findViewById(R.id.text)).getText());
		assertEquals("Viewed: 15230", ((TextView) row.findViewById(R.id.textcount)).getText());
		assertEquals("Time: 03:04", ((TextView) row.findViewById(R.id.texttime)).getText());
		// This field is expected to read "0" here, while textcount shows the figure from the
		// search result.
		assertEquals("0", ((TextView) row.findViewById(R.id.textview)).getText());

		// Selecting the last of the ten rows brings the list's end into view. That is expected to
		// load the next page: 10 + 3 = 13 items, and index 10, the eleventh, is "Travel News
		// Digest".
		list.setSelection(9);
		waitFor(() -> CartoonsActivity.items.size() == 13);
		assertEquals("Travel News Digest", CartoonsActivity.items.get(10).get("Name"));
	}

	@Test
	public void searchWithOneResultFillsTheListWithIt() {
		CartoonsActivity activity = cartoons();
		search(activity, "cooking");
		assertEquals(1, CartoonsActivity.items.size());
		View row = videoList(activity).getAdapter().getView(0, null, videoList(activity));
		assertEquals("Cooking Pasta at Home", ((TextView) row.findViewById(R.id.text)).getText());
	}

	@Test
	public void emptyOrFailedSearchLeavesTheListAsItWas() {
		CartoonsActivity activity = cartoons();
		search(activity, "news");
		ListAdapter before = videoList(activity).getAdapter();
		// An empty query must leave the same adapter instance in place, not merely an equal one.
		search(activity, "");
		assertSame(before, videoList(activity).getAdapter());
		// With the server stopped, the "weather" request fails, so the adapter and the ten earlier
		// items have to survive that failure.
		standIn.server.stop(0);
		search(activity, "weather");
		assertSame(before, videoList(activity).getAdapter());
		assertEquals(10, CartoonsActivity.items.size());
	}

	@Test
	public void swipePlaysAndMenuPlayOpensWatchPageQualitiesAndBothCount() {
		CartoonsActivity activity = cartoons();
		search(activity, "news");
		ListView list = videoList(activity);
		// Rows are laid out asynchronously, so the test waits for a third child. With the list at
		// its top, child 2 is position 2, "World News Tonight" (nw03).
		waitFor(() -> list.getChildCount() > 2);
		View first = list.getChildAt(2);
		float y = first.getTop() + first.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// The down and up events fall at one instant and on the row's centre line, 290 px apart
		// horizontally. The list treats this as a sideways swipe rather than a tap, and the swipe
		// plays the stream directly.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, y, 0));
		Intent swiped = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoSongPlayerActivity.class.getName(), swiped.getComponent().getClassName());
		assertEquals(standIn.base + "/stream/nw03/6.3gp", swiped.getStringExtra("path"));
		assertEquals("World News Tonight", swiped.getStringExtra("title"));

		// Tapping the same row opens a menu instead. Its "Play" item opens the watch page, not the
		// stream.
		shadowOf(list).performItemClick(2);
		choose("Play");
		Intent watch = shadowOf(activity).getNextStartedActivity();
		assertEquals(standIn.base + "/watch?v=nw03", watch.getStringExtra("path"));
		// The count is 2 because the swipe and the menu play each add one view of nw03.
		assertEquals(2, CartoonsActivity.videoViewDb.getRecord("nw03").getStoredValue());

		// The watch intent is expected to list three qualities. Choosing index 1, "hd720", must
		// carry that format into the player's path while keeping the title.
		ListActivity qualities = Robolectric.buildActivity(YoutubeDownloaderActivity.class, watch).setup().get();
		waitFor(() -> qualities.getListAdapter() != null);
		assertEquals(3, qualities.getListAdapter().getCount());
		assertEquals("hd720", qualities.getListAdapter().getItem(1));
		shadowOf(qualities.getListView()).performItemClick(1);
		Intent play = shadowOf(qualities).getNextStartedActivity();
		assertTrue(play.getStringExtra("path").contains("fmt=hd720"));
		assertEquals("World News Tonight", play.getStringExtra("title"));
	}
}
