package ixvara.group.mediaapps.usatvnewpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import io.vov.vitamio.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChristmasPlayerActivityTest {

	private static ChristmasPlayerActivity start(String path) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChristmasPlayerActivity.class);
		intent.putExtra("path", path);
		return Robolectric.buildActivity(ChristmasPlayerActivity.class, intent).setup().get();
	}

	static void touch(android.app.Activity activity, int action, float x, float y, long downTime) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		activity.onTouchEvent(event);
		event.recycle();
	}

	static void doubleTap(android.app.Activity activity) {
		for (int tap = 0; tap < 2; tap++) {
			long t = SystemClock.uptimeMillis();
			touch(activity, MotionEvent.ACTION_DOWN, 100, 100, t);
			touch(activity, MotionEvent.ACTION_UP, 100, 100, t);
			ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
		}
	}

	@Test
	public void playsNetworkPathByUriAndLocalPathByPath() {
		VideoView video = (VideoView) start("rtsp://127.0.0.1/live").findViewById(R.id.surface_view);
		assertEquals("rtsp://127.0.0.1/live", video.getVideoPath());
		assertTrue(video.isPlaying());

		VideoView local = (VideoView) start("/no/such/file.flv").findViewById(R.id.surface_view);
		assertEquals("/no/such/file.flv", local.getVideoPath());
		assertFalse(local.isPlaying());

		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/clip.mp4"));
		VideoView data = (VideoView) Robolectric.buildActivity(ChristmasPlayerActivity.class, view).setup().get()
				.findViewById(R.id.surface_view);
		assertEquals("http://127.0.0.1/clip.mp4", data.getVideoPath());
	}

	@Test
	public void doubleTapStepsLayoutAndRightSlideSetsVolumeThenOverlayHides() {
		ChristmasPlayerActivity activity = start("http://127.0.0.1/v.mp4");
		VideoView video = (VideoView) activity.findViewById(R.id.surface_view);
		doubleTap(activity);
		assertEquals(VideoView.VIDEO_LAYOUT_ORIGIN, video.getVideoLayout());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		float x = width - 5;
		long t = SystemClock.uptimeMillis();
		touch(activity, MotionEvent.ACTION_DOWN, x, height, t);
		touch(activity, MotionEvent.ACTION_MOVE, x, 0, t);
		View overlay = activity.findViewById(R.id.operation_volume_brightness);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		touch(activity, MotionEvent.ACTION_UP, x, 0, t);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.GONE, overlay.getVisibility());
	}

	@Test
	public void finishesWhenPlaybackCompletes() {
		ChristmasPlayerActivity activity = start("mms://127.0.0.1/live");
		((VideoView) activity.findViewById(R.id.surface_view)).completePlayback();
		assertTrue(activity.isFinishing());
	}
}
