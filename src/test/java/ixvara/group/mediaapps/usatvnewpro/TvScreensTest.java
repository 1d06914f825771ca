package ixvara.group.mediaapps.usatvnewpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import io.vov.vitamio.widget.VideoView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class TvScreensTest {

	@Rule
	public final StandIn standIn = new StandIn();
	private MainListTVActivity list;

	@Before
	public void start() throws Exception {
		list = Robolectric.buildActivity(MainListTVActivity.class).setup().get();
	}

	static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			SystemClock.sleep(20);
		}
	}

	/** Taps a row of the channel list and starts the player as its intent asks. */
	private VideoTVPlayerActivity play(Activity from, int position) {
		VideoTVPlayerActivity.setupDone = false;
		VideoTVPlayerActivity.currentUrl = "";
		VideoTVPlayerActivity.isWebMode = false;
		shadowOf(((android.app.ListActivity) from).getListView()).performItemClick(position);
		Intent started = shadowOf(from).getNextStartedActivity();
		VideoTVPlayerActivity player = Robolectric.buildActivity(VideoTVPlayerActivity.class, started).setup().get();
		ShadowLooper.idleMainLooper();
		return player;
	}

	private static VideoView video(Activity player) {
		return (VideoView) player.findViewById(R.id.surface_view);
	}

	private static WebView web(Activity player) {
		return (WebView) player.findViewById(R.id.webview);
	}

	/** Clicks the menu entry with this title in the popup menu on screen. */
	static void choose(String title) {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ViewGroup tracks = (ViewGroup) popup.getContentView().findViewById(R.id.tracks);
		for (int i = 0; i < tracks.getChildCount(); i++) {
			View item = tracks.getChildAt(i);
			TextView label = (TextView) item.findViewById(R.id.tv_title);
			if (label != null && label.getText().toString().equals(title)) {
				item.performClick();
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		throw new AssertionError("no menu entry " + title);
	}

	/** Opens the player's search drawer, types the query and presses the keyboard's search action. */
	static android.widget.ListView searchDrawer(Activity player, String query) {
		player.findViewById(R.id.btn_search).performClick();
		EditText field = (EditText) player.findViewById(R.id.search_bar_et);
		field.setText(query);
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		return (android.widget.ListView) player.findViewById(R.id.listschanel);
	}

	/** Runs the first hide tick, which binds the category and channel strips. */
	private static void bindStrips() {
		ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
	}

	/** Taps a category of the player's category strip, then a channel of its channel strip. */
	private static void tapStrips(Activity player, int category, int channel) {
		bindStrips();
		LinearListViewClicks.click(player, R.id.horizontal_list, category);
		bindStrips();
		LinearListViewClicks.click(player, R.id.horizontal_listchanel, channel);
	}

	@Test
	public void tabsOpenChannelListAndHistory() {
		TabHost host = Robolectric.buildActivity(PopularTabs.class).setup().get().getTabHost();
		org.robolectric.shadows.ShadowTabHost tabs = shadowOf(host);
		assertEquals("TV", shadowOf(tabs.getSpecByTag("List")).getIndicatorLabel());
		assertEquals(MainListTVActivity.class.getName(),
				shadowOf(tabs.getSpecByTag("List")).getContentAsIntent().getComponent().getClassName());
		assertEquals("SEARCH", shadowOf(tabs.getSpecByTag("Exp")).getIndicatorLabel());
		assertEquals(ChanelViewedActivity.class.getName(),
				shadowOf(tabs.getSpecByTag("Exp")).getContentAsIntent().getComponent().getClassName());
	}

	@Test
	public void eachLinkFormPlaysItsStream() {
		assertEquals("http://203.0.113.50/cnn/playlist.m3u8", video(play(list, 0)).getVideoPath());
		assertEquals("rtmp://203.0.113.51/live/bbc", video(play(list, 1)).getVideoPath());
		assertEquals("mmsh://203.0.113.54/golf", video(play(list, 23)).getVideoPath());
		assertEquals("rtsp://203.0.113.56/classics", video(play(list, 27)).getVideoPath());

		// getarab: the ajax answer host:stream:password:type becomes the zixi:// link played.
		VideoTVPlayerActivity arab = play(list, 3);
		waitFor(() -> video(arab).getVideoPath() != null);
		assertEquals("zixi://viewer:viewerpass@127.0.0.1:2077/mbc1_Low", video(arab).getVideoPath());

		// getlink: the channel page gives the channel's id; its page plays in the web view, then HLS.
		VideoTVPlayerActivity sport = play(list, 21);
		waitFor(() -> shadowOf(web(sport)).getLastLoadedUrl() != null);
		assertEquals("http://203.0.113.60:1935/edge/57/playplist.m3u8", shadowOf(web(sport)).getLastLoadedUrl());
		shadowOf(web(sport)).getWebViewClient().onPageFinished(web(sport), "");
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals("http://203.0.113.30:1935/edge/57/playplist.m3u8", video(sport).getVideoPath());

		VideoTVPlayerActivity flash = play(list, 24);
		assertEquals("http://203.0.113.61/player.html", shadowOf(web(flash)).getLastLoadedUrl());
		assertNull(video(flash).getVideoPath());

		VideoTVPlayerActivity live = play(list, 25);
		assertTrue(shadowOf(web(live)).getLastLoadedUrl().endsWith("/edge/cinemax/playplist.m3u8"));
		shadowOf(web(live)).getWebViewClient().onPageFinished(web(live), "");
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals("http://203.0.113.20:1935/mobile/cinemax/playplist.m3u8", video(live).getVideoPath());

		// hdviet: the log page first, then the stream behind the prefix.
		VideoTVPlayerActivity hd = play(list, 26);
		assertTrue(shadowOf(web(hd)).getLastLoadedUrl().contains("/logs.php"));
		shadowOf(web(hd)).getWebViewClient().onPageFinished(web(hd), "");
		ShadowLooper.idleMainLooper();
		assertEquals("http://203.0.113.62/axn.m3u8", video(hd).getVideoPath());
	}

	@Test
	public void youtubeQualityMenuPlaysTheStreamOfTheChosenQuality() {
		VideoTVPlayerActivity player = play(list, 2);
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		// The watch page lists hd720, medium and small; the first entry has its menu item too.
		choose("Play HD 720p");
		String path = video(player).getVideoPath();
		assertTrue(path, path.contains("fmt=hd720") && path.endsWith("&quality=hd720"));
	}

	@Test
	public void errorShowsNoSignalAndServerMenuAndBufferingServerIsRemembered() {
		VideoTVPlayerActivity player = play(list, 28);
		assertEquals(View.VISIBLE, player.findViewById(R.id.operation_nosignal).getVisibility());
		choose("Play Server 2");
		assertEquals("http://203.0.113.57/replay", video(player).getVideoPath());
		assertEquals(2, MainListTVActivity.serverDb.getRecord("305").getStoredValue());

		// Category 4 (Movies) in the strips: the remembered server plays at once.
		tapStrips(player, 4, 4);
		assertEquals("http://203.0.113.57/replay", video(player).getVideoPath());
	}

	@Test
	public void lookupsReadWholePagesForgetEarlierChannelsAndSkipShortAnswers()
			throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		standIn.answerInParts("/channels.php", "");
		assertEquals("http://203.0.113.60:1935/edge/57/playplist.m3u8", shadowOf(web(play(list, 21))).getLastLoadedUrl());
		standIn.answer("/channels.php", 404);
		assertNull(shadowOf(web(play(list, 21))).getLastLoadedUrl());

		standIn.answerInParts("/watch", "v=nw01");
		VideoTVPlayerActivity tube = play(list, 2);
		choose("Play HD 720p");
		assertTrue(video(tube).getVideoPath().contains("fmt=hd720"));

		standIn.answer("/ajax.aspx", 200, "channel offline".getBytes());
		assertNull(video(play(list, 3)).getVideoPath());
	}

	@Test
	public void savedServerPastTheChannelsServersIsNotUsed() {
		MainListTVActivity.serverDb.insertLink("102", 5);
		VideoTVPlayerActivity player = play(list, 1);
		assertEquals("rtmp://203.0.113.51/live/bbc", video(player).getVideoPath());
		MainListTVActivity.serverDb.updateLinkId("102", 5);
		tapStrips(player, 1, 1);
		choose("Play Server 3");
		assertEquals("mms://203.0.113.53/bbc", video(player).getVideoPath());
	}

	@Test
	public void stripPlayCountsTheViewAndAddsHistory() {
		VideoTVPlayerActivity player = play(list, 0);
		// Sports: Golf has two servers and no remembered one, so the server menu opens.
		tapStrips(player, 3, 3);
		choose("Play Server 2");
		assertEquals("mmst://203.0.113.55/golf", video(player).getVideoPath());
		// Played again: two views, more than CNN's one from the list.
		LinearListViewClicks.click(player, R.id.horizontal_listchanel, 3);
		assertEquals(2, MainListTVActivity.statsDb.findById(204).getViewCount());
		assertEquals("Golf Channel", MainListTVActivity.historyDb.getChannel(204).getTitle());
		// Category 0 lists the most viewed channels.
		assertEquals("204", MainListTVActivity.loadTopChannels().get(0).get("id"));

		// The history tab lists it first and a tap plays it again.
		ChanelViewedActivity history = Robolectric.buildActivity(ChanelViewedActivity.class).setup().get();
		assertEquals(2, history.getListAdapter().getCount());
		shadowOf(history.getListView()).performItemClick(0);
		Intent again = shadowOf(history).getNextStartedActivity();
		assertEquals("viettv04203.0.113.54/golf;tvpro6203.0.113.55/golf", again.getStringExtra("path"));
		assertEquals(23, again.getIntExtra("idchanel", -1));
	}

	@Test
	public void listTapsCountAndTheHistoryTabListsMostViewedFirst() {
		shadowOf(list.getListView()).performItemClick(0);
		shadowOf(list.getListView()).performItemClick(1);
		shadowOf(list.getListView()).performItemClick(1);
		ShadowLooper.idleMainLooper();
		assertEquals("2", ((TextView) list.getListView().getChildAt(1).findViewById(R.id.textview)).getText());
		ChanelViewedActivity history = Robolectric.buildActivity(ChanelViewedActivity.class).setup().get();
		assertEquals(2, history.getListAdapter().getCount());
		View first = history.getListView().getChildAt(0);
		assertEquals("BBC News", ((TextView) first.findViewById(R.id.text)).getText());
		assertEquals("2", ((TextView) first.findViewById(R.id.textview)).getText());
	}

	@Test
	public void listShowsFifteenMoreRowsWhenItsLastRowShows() {
		android.widget.ListView rows = list.getListView();
		assertEquals(15, rows.getCount());
		rows.setSelection(14);
		ShadowLooper.idleMainLooper();
		assertEquals(29, rows.getCount());
	}

	@Test
	public void radioKeepsTheMusicWallpaperWhereOtherChannelsHideTheNoSignalView() {
		View radio = play(list, 4).findViewById(R.id.operation_nosignal);
		assertEquals(View.VISIBLE, radio.getVisibility());
		assertEquals(R.drawable.musicwallpaper, shadowOf(radio.getBackground()).getCreatedFromResId());
		assertEquals(View.GONE, play(list, 0).findViewById(R.id.operation_nosignal).getVisibility());
	}

	@Test
	public void searchDrawerFindsChannelsAndTapPlaysAndCounts() {
		VideoTVPlayerActivity player = play(list, 0);
		android.widget.ListView results = searchDrawer(player, "sport");
		View drawer = player.findViewById(R.id.content);
		assertEquals(View.VISIBLE, drawer.getVisibility());
		waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() > 1);
		// Eurosport and Fox Sports, each shown by name; the footer row follows.
		assertEquals(3, results.getAdapter().getCount());
		shadowOf(results).performItemClick(1);
		assertEquals(View.GONE, drawer.getVisibility());
		assertEquals(1, MainListTVActivity.statsDb.findById(203).getViewCount());
		assertEquals(1, MainListTVActivity.historyDb.getChannel(203).getTotal());
		waitFor(() -> shadowOf(web(player)).getLastLoadedUrl() != null);
		assertEquals("http://203.0.113.60:1935/edge/63/playplist.m3u8", shadowOf(web(player)).getLastLoadedUrl());
	}

	@Test
	public void searchDrawerLoadsMoreResultsAtItsEnd() {
		android.widget.ListView results = searchDrawer(play(list, 0), "radio");
		waitFor(() -> results.getAdapter() != null && results.getAdapter().getCount() > 1);
		assertEquals(16, results.getAdapter().getCount());
		// 15 of the 16 radio channels, then the footer; the end in view loads the 16th.
		results.setSelection(14);
		waitFor(() -> results.getAdapter().getCount() > 16);
		assertEquals(17, results.getAdapter().getCount());
	}

	@Test
	public void controlsPauseReplayLockRotationAndHide() {
		VideoTVPlayerActivity player = play(list, 0);
		VideoView video = video(player);
		View playButton = player.findViewById(R.id.iconplay);
		playButton.performClick();
		assertFalse(video.isPlaying());
		playButton.performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(video.isPlaying());

		android.media.AudioManager audio = (android.media.AudioManager) player.getSystemService(android.content.Context.AUDIO_SERVICE);
		audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 0, 0);
		player.findViewById(R.id.volume_Seekbar).dispatchTouchEvent(
				android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 0, 0));
		assertEquals(audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC),
				audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
		View light = player.findViewById(R.id.light_Seekbar);
		light.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, light.getHeight(), 0));
		assertEquals(0.01f, player.getWindow().getAttributes().screenBrightness, 0.001f);

		ChristmasPlayerActivityTest.doubleTap(player);
		assertEquals(0, video.getVideoLayout());

		// Replay tapped twice: the second start closes the first one's loading dialog.
		player.findViewById(R.id.iconreplay).performClick();
		android.app.Dialog first = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		player.findViewById(R.id.iconreplay).performClick();
		assertFalse(first.isShowing());

		player.findViewById(R.id.iconrolation).performClick();
		assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
		player.findViewById(R.id.iconrolation).performClick();
		assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, player.getRequestedOrientation());

		ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals(View.GONE, player.findViewById(R.id.volume_Seekbar).getVisibility());
		assertEquals(View.GONE, player.findViewById(R.id.gallerychanel).getVisibility());
		ChristmasPlayerActivityTest.touch(player, android.view.MotionEvent.ACTION_DOWN, 10, 10, SystemClock.uptimeMillis());
		assertEquals(View.VISIBLE, player.findViewById(R.id.volume_Seekbar).getVisibility());
		assertEquals(View.VISIBLE, player.findViewById(R.id.gallerychanel).getVisibility());
	}

	@Test
	public void failedAdGivesWayToBannerAndHideButtonHidesIt() {
		VideoTVPlayerActivity player = play(list, 0);
		assertEquals(View.GONE, player.adView.getVisibility());
		assertEquals(View.VISIBLE, player.bannerView.getVisibility());
		player.hideAdsButton.setVisibility(View.VISIBLE);
		player.hideAdsButton.performClick();
		assertEquals(View.GONE, player.bannerView.getVisibility());
		assertTrue(player.adsHidden);
	}
}
