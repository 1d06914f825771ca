/*
 * Robolectric tests of VideoSongPlayerActivity. start() builds it from an intent carrying the
 * "path" and "title" extras, and each test then reads the VideoView, the window or the ad views.
 * The tests cover four things: the path handed to the player and the layout steps on each double
 * tap, and finishing on completion and the ACTION_VIEW data URI as the source. They also cover
 * keeping one instance across rotation and a left-edge brightness slide with its overlay. Finally,
 * the ad views after a failed AdMob load. Touch and double-tap gestures come from
 * ChristmasPlayerActivityTest, and delayed main-looper work is run by idling the looper for set
 * times.
 */
package ixvara.group.mediaapps.usatvnewpro;

import static ixvara.group.mediaapps.usatvnewpro.ChristmasPlayerActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import io.vov.vitamio.widget.VideoView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoSongPlayerActivityTest {

	/**
	 * It returns the controller rather than the activity, so that the rotation test can drive
	 * configurationChange on it.
	 */
	private static ActivityController<VideoSongPlayerActivity> start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSongPlayerActivity.class);
		intent.putExtra("path", "rtsp://127.0.0.1/stream/nw01/6.3gp");
		intent.putExtra("title", "Morning News Headlines");
		return Robolectric.buildActivity(VideoSongPlayerActivity.class, intent).setup();
	}

	@Test
	public void playsPathAndStepsLayoutOnDoubleTapThenFinishesOnCompletion() {
		VideoSongPlayerActivity activity = start().get();
		VideoView video = (VideoView) activity.findViewById(R.id.surface_view);
		assertEquals("rtsp://127.0.0.1/stream/nw01/6.3gp", video.getVideoPath());
		assertTrue(video.isPlaying());
		int[] expected = {0, 1, 2, 3};
		// Each double tap advances the layout by one, giving 0, 1, 2 and 3 in turn. Idling one
		// second runs any work posted with a delay before the layout is read.
		for (int layout : expected) {
			ChristmasPlayerActivityTest.doubleTap(activity);
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertEquals(layout, video.getVideoLayout());
		}
		// When playback ends, the activity is expected to finish itself.
		video.completePlayback();
		assertTrue(activity.isFinishing());

		// This intent has no "path" extra, so the player has to fall back to the ACTION_VIEW data
		// URI.
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/clip.mp4"));
		VideoView data = (VideoView) Robolectric.buildActivity(VideoSongPlayerActivity.class, view).setup().get()
				.findViewById(R.id.surface_view);
		assertEquals("http://127.0.0.1/clip.mp4", data.getVideoPath());
	}

	@Test
	public void rotationKeepsTheSamePlayerAndItsVideo() {
		ActivityController<VideoSongPlayerActivity> controller = start();
		VideoSongPlayerActivity before = controller.get();
		// "+land" adds landscape to the current qualifiers. Robolectric recreates the activity on
		// a configuration change unless the activity declares that change as handled, so
		// assertSame shows that it does.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertSame(before, controller.get());
		assertEquals("rtsp://127.0.0.1/stream/nw01/6.3gp", ((VideoView) before.findViewById(R.id.surface_view)).getVideoPath());
	}

	@Test
	public void leftSlideSetsBrightnessAndOverlayHidesAfterLift() {
		VideoSongPlayerActivity activity = start().get();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		long t = SystemClock.uptimeMillis();
		// x = 5 places the touch on the left edge. Moving from half the height to the top is an
		// upward slide of half the screen, which is expected to reach full brightness, 1.0.
		touch(activity, MotionEvent.ACTION_DOWN, 5, height / 2, t);
		touch(activity, MotionEvent.ACTION_MOVE, 5, 0, t);
		View overlay = activity.findViewById(R.id.operation_volume_brightness);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
		touch(activity, MotionEvent.ACTION_UP, 5, 0, t);
		// The overlay hides after a delay from the lift, so the looper is idled before the check.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.GONE, overlay.getVisibility());
	}

	@Test
	public void failedAdMobGivesWayToBannerAndHideButtonHidesItAfterEightSeconds() {
		VideoSongPlayerActivity activity = start().get();
		// The AdView in this build posts a failed-load callback. Idling the looper delivers it,
		// after which the AdMob view is gone and bannerView shows.
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, activity.adView.getVisibility());
		assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
		assertEquals(View.GONE, activity.hideAdsButton.getVisibility());
		// The hide button shows only after eight seconds of looper time. One click then hides both
		// the banner and the button.
		ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
		assertEquals(View.VISIBLE, activity.hideAdsButton.getVisibility());
		activity.hideAdsButton.performClick();
		assertEquals(View.GONE, activity.bannerView.getVisibility());
		assertEquals(View.GONE, activity.hideAdsButton.getVisibility());
	}
}
