package ixvara.group.mediaapps.usatvnewpro;

import static ixvara.group.mediaapps.usatvnewpro.TvScreensTest.choose;
import static ixvara.group.mediaapps.usatvnewpro.TvScreensTest.searchDrawer;
import static ixvara.group.mediaapps.usatvnewpro.TvScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import io.vov.vitamio.widget.VideoView;

import java.util.concurrent.TimeUnit;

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
public class LivePlayerTest {

	@Rule
	public final StandIn standIn = new StandIn();
	private MainListActivity list;

	@Before
	public void start() throws Exception {
		list = Robolectric.buildActivity(MainListActivity.class).setup().get();
	}

	private VideoPlayerActivity play(int position) {
		VideoPlayerActivity.initialized = false;
		VideoPlayerActivity.currentUrl = "";
		VideoPlayerActivity.webPlaying = false;
		shadowOf(list.getListView()).performItemClick(position);
		Intent started = shadowOf(list).getNextStartedActivity();
		VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup().get();
		ShadowLooper.idleMainLooper();
		return player;
	}

	private static String video(VideoPlayerActivity player) {
		return ((VideoView) player.findViewById(R.id.surface_view)).getVideoPath();
	}

	private static WebView web(VideoPlayerActivity player) {
		return (WebView) player.findViewById(R.id.webview);
	}

	private static void click(VideoPlayerActivity player, int stripId, int position) {
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		LinearListViewClicks.click(player, stripId, position);
	}

	@Test
	public void channelListShowsCountsAndTapStartsThePlayer() {
		View row = list.getListAdapter().getView(1, null, list.getListView());
		assertEquals("BBC News", ((TextView) row.findViewById(R.id.text)).getText());
		assertEquals("0", ((TextView) row.findViewById(R.id.textview)).getText());
		shadowOf(list.getListView()).performItemClick(21);
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals("getlink02http://203.0.113.60:1935/edge/", started.getStringExtra("path"));
		assertEquals(2, started.getIntExtra("idcat", -1));
		assertEquals(21, started.getIntExtra("idchanel", -1));
		assertEquals(1, MainListActivity.channelStatsDb.findById(202).getViewCount());
		assertEquals(1, MainListActivity.channelViewedDb.getChannel(202).getTotal());
		list.getListView().setSelection(14);
		ShadowLooper.idleMainLooper();
		assertEquals(29, list.getListView().getCount());
	}

	@Test
	public void eachLinkFormPlaysItsStream() {
		assertEquals("http://203.0.113.50/cnn/playlist.m3u8", video(play(0)));
		assertEquals("rtmp://203.0.113.51/live/bbc", video(play(1)));
		assertEquals("rtsp://203.0.113.56/classics", video(play(27)));

		VideoPlayerActivity arab = play(3);
		waitFor(() -> video(arab) != null);
		assertEquals("zixi://streamuser:viewerpass@127.0.0.1:2077/mbc1_Low", video(arab));

		VideoPlayerActivity sport = play(20);
		waitFor(() -> shadowOf(web(sport)).getLastLoadedUrl() != null);
		assertEquals("http://203.0.113.60:1935/edge/42/playplist.m3u8", shadowOf(web(sport)).getLastLoadedUrl());
		shadowOf(web(sport)).getWebViewClient().onPageFinished(web(sport), "");
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals("http://203.0.113.10:1935/edge/42/playplist.m3u8", video(sport));

		assertEquals("http://203.0.113.61/player.html", shadowOf(web(play(24))).getLastLoadedUrl());

		VideoPlayerActivity live = play(25);
		shadowOf(web(live)).getWebViewClient().onPageFinished(web(live), "");
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals("http://203.0.113.20:1935/mobile/cinemax/playplist.m3u8", video(live));

		VideoPlayerActivity hd = play(26);
		assertTrue(shadowOf(web(hd)).getLastLoadedUrl().contains("/logs.php"));
		shadowOf(web(hd)).getWebViewClient().onPageFinished(web(hd), "");
		ShadowLooper.idleMainLooper();
		assertEquals("http://203.0.113.62/axn.m3u8", video(hd));

		VideoPlayerActivity tube = play(2);
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		choose("Play HD 720p");
		assertTrue(video(tube).contains("fmt=hd720"));
	}

	@Test
	public void watchPageWithoutStreamsShowsNoSignalAndPlaysNothing() {
		Intent intent = new Intent(list, VideoPlayerActivity.class).putExtra("path", "youtubetv01unknown")
				.putExtra("idcat", 0).putExtra("idchanel", 2).putExtra("type", "tv");
		VideoPlayerActivity.initialized = false;
		VideoPlayerActivity.currentUrl = "";
		VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
		View noSignal = player.findViewById(R.id.operation_nosignal);
		waitFor(() -> noSignal.getVisibility() == View.VISIBLE);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.VISIBLE, noSignal.getVisibility());
		assertNull(video(player));
		assertFalse(player.isFinishing());
	}

	@Test
	public void lookupsReadWholePagesForgetEarlierChannelsAndSkipEmptyAnswers() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		standIn.answerInParts("/channels.php", "");
		assertEquals("http://203.0.113.60:1935/edge/42/playplist.m3u8", shadowOf(web(play(20))).getLastLoadedUrl());
		standIn.answer("/channels.php", 404);
		assertNull(shadowOf(web(play(20))).getLastLoadedUrl());

		standIn.answerInParts("/watch", "v=nw01");
		VideoPlayerActivity tube = play(2);
		choose("Play HD 720p");
		assertTrue(video(tube).contains("fmt=hd720"));

		standIn.answer("/ajax.aspx", 200);
		assertNull(video(play(3)));
	}

	@Test
	public void errorShowsNoSignalAndServerMenuWhoseEntryPlaysThatServer() {
		VideoPlayerActivity player = play(28);
		assertEquals(View.VISIBLE, player.findViewById(R.id.operation_nosignal).getVisibility());
		choose("Play Server 2");
		assertEquals("http://203.0.113.57/replay", video(player));
	}

	@Test
	public void stripsPlayTheChannelOfTheGroupAndCountIt() {
		VideoPlayerActivity player = play(0);
		click(player, R.id.horizontal_list, 2);
		click(player, R.id.horizontal_listchanel, 3);
		choose("Play Server 2");
		assertEquals("mmst://203.0.113.55/golf", video(player));
		assertEquals(1, MainListActivity.channelStatsDb.findById(204).getViewCount());
		assertEquals(1, MainListActivity.channelViewedDb.getChannel(204).getTotal());
	}

	@Test
	public void searchShowsChannelNamesAndTapPlaysAndCounts() {
		VideoPlayerActivity player = play(0);
		ListView results = searchDrawer(player, "news");
		assertEquals(View.VISIBLE, player.findViewById(R.id.content).getVisibility());
		waitFor(() -> results.getAdapter() != null);
		assertEquals(3, results.getAdapter().getCount());
		View row = results.getAdapter().getView(0, null, results);
		assertEquals("BBC News", ((TextView) row.findViewById(R.id.text)).getText());
		shadowOf(results).performItemClick(0);
		assertEquals(View.GONE, player.findViewById(R.id.content).getVisibility());
		choose("Play Server 3");
		assertEquals("mms://203.0.113.53/bbc", video(player));
		assertEquals(1, MainListActivity.channelStatsDb.findById(102).getViewCount());
	}

	@Test
	public void searchLoadsMoreResultsAtItsEnd() {
		ListView results = searchDrawer(play(0), "radio");
		waitFor(() -> results.getAdapter() != null);
		assertEquals(16, results.getAdapter().getCount());
		results.setSelection(14);
		waitFor(() -> results.getAdapter().getCount() > 16);
		assertEquals(17, results.getAdapter().getCount());
	}

	@Test
	public void controlsPauseReplaySeekLockRotationHideAndAds() {
		VideoPlayerActivity player = play(0);
		VideoView video = (VideoView) player.findViewById(R.id.surface_view);
		View playButton = player.findViewById(R.id.iconplay);
		playButton.performClick();
		assertFalse(video.isPlaying());
		playButton.performClick();
		assertTrue(video.isPlaying());

		AudioManager audio = (AudioManager) player.getSystemService(android.content.Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		player.findViewById(R.id.volume_Seekbar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 0, 0));
		assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		player.findViewById(R.id.light_Seekbar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 0, 0));
		assertEquals(1.0f, player.getWindow().getAttributes().screenBrightness, 0.001f);

		ChristmasPlayerActivityTest.doubleTap(player);
		assertEquals(0, video.getVideoLayout());
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
		assertEquals(new WebView(player).onTouchEvent(down), web(player).onTouchEvent(down));

		player.findViewById(R.id.iconrolation).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
		player.findViewById(R.id.iconrolation).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());

		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		assertEquals(View.GONE, player.findViewById(R.id.light_Seekbar).getVisibility());

		player.hideAdsButton.performClick();
		assertEquals(View.GONE, player.adView.getVisibility());
		for (int i = 0; i < 6; i++) {
			player.startLoading();
		}
		assertEquals(View.VISIBLE, player.adView.getVisibility());
	}
}
