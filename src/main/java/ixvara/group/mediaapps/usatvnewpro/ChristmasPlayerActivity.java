/*
 * Plays a local file or network stream with Vitamio's VideoView in landscape, and closes when
 * playback ends. Touches go through onTouchEvent to a GestureDetector. Its listener turns vertical
 * drags at the right edge into music-stream volume, drags at the left edge into window brightness,
 * and double taps into layout changes. startVolume and startBrightness hold the level captured
 * when a drag begins. A finger lift clears them and, through hideHandler, hides the indicator half
 * a second later.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class ChristmasPlayerActivity extends Activity implements MediaPlayer.OnCompletionListener {
	private VideoView videoView;
	private MediaController mediaController;
	private String videoPath;

	// Volume and brightness state
	private AudioManager audioManager;
	private int maxVolume;
	/**
	 * -1 means no drag is in progress; the first slide callback captures the current level here so
	 * every later callback offsets from the drag's starting level instead of accumulating.
	 */
	private int startVolume = -1;
	private float startBrightness = -1.0f;
	// layout
	private int videoLayout = VideoView.VIDEO_LAYOUT_ZOOM;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Intent intent = getIntent();
		videoPath = intent.getStringExtra("path");
		// Intent data overrides the "path" extra; the external-storage file is used only when
		// there is no data and the extra is null or empty.
		if(intent.getData()!=null){
			videoPath = intent.getData().toString();
		}else if (TextUtils.isEmpty(videoPath)) {
			videoPath = Environment.getExternalStorageDirectory() + "/video/0.flv";
		}
		Log.e("ChristmasPlayerActivity", videoPath);
		setContentView(R.layout.christmasplay);

		videoView = (VideoView) findViewById(R.id.surface_view);
		volumeBrightnessView = findViewById(R.id.operation_volume_brightness);
		operationBg = (ImageView) findViewById(R.id.operation_bg);
		operationPercent = (ImageView) findViewById(R.id.operation_percent);

		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// play the network stream by URI
		if (videoPath.startsWith("http:") || videoPath.startsWith("rtmp:") || videoPath.startsWith("mms:")
				|| videoPath.startsWith("rtsp:") || videoPath.startsWith("mmsh:")) {
			// The prefix match is case-sensitive; only these five schemes use setVideoURI, any
			// other string is treated as a file path.
			videoView.setVideoURI(Uri.parse(videoPath));
		} else { // Play local Video
			videoView.setVideoPath(videoPath); // Set path play
		}
		videoView.setOnCompletionListener(this);
		mediaController = new MediaController(this);
		videoView.setMediaController(mediaController);
		videoView.requestFocus();
		// Gesture detection for volume and brightness changes
		gestureDetector = new GestureDetector(this, new VolumeBrightnessListener());

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // horizontal
	}

	private GestureDetector gestureDetector;

	/**
	 * Passes touch events to the gesture detector and hides the volume/brightness
	 * indicator when the finger is lifted
	 * 
	 * @param event
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When the detector consumes the event, the ACTION_UP reset below is skipped for that
		// event.
		if (gestureDetector.onTouchEvent(event))
			return true;

		// Reset the starting volume and brightness when the user lifts the finger
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
			startVolume = -1;
			startBrightness = -1;
			// Removing a pending hide first restarts the 500 ms timer, so repeated lifts hide the
			// indicator half a second after the last one.
			hideHandler.removeMessages(0);
			hideHandler.sendEmptyMessageDelayed(0, 500);
			break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Change the volume and brightness of the detector
	 * 
	 */
	private final class VolumeBrightnessListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Double tap cycles through the video layouts
		 * 
		 * @param e
		 */
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// Zoom wraps back to origin; every other layout steps to the next integer constant.
			if (videoLayout == VideoView.VIDEO_LAYOUT_ZOOM)
				videoLayout = VideoView.VIDEO_LAYOUT_ORIGIN;
			else
				videoLayout++;
			if (videoView != null)
				videoView.setVideoLayout(videoLayout, 0);
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			float startX = e1.getX(), startY = e1.getY();
			int y = (int) e2.getRawY();
			Display disp = getWindowManager().getDefaultDisplay();
			int windowWidth = disp.getWidth();
			int windowHeight = disp.getHeight();

			// Only drags starting in the outer fifths react: on a 1280 px wide display, x > 1024
			// adjusts volume, x < 256 brightness. The fraction is vertical travel over display
			// height, positive when dragging upward.
			if (startX > windowWidth * 4.0 / 5)// Right Slide
				onVolumeSlide((startY - y) / windowHeight);
			else if (startX < windowWidth / 5.0)// Left Slide
				onBrightnessSlide((startY - y) / windowHeight);

			return super.onScroll(e1, e2, distanceX, distanceY);
		}
	}

	/**
	 * Changes the volume in proportion to the sliding distance
	 * 
	 * @param percent
	 */
	private void onVolumeSlide(float percent) {
		if (startVolume == -1) {
			startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (startVolume < 0)
				startVolume = 0;

			operationBg.setImageResource(R.drawable.video_volumn_bg);
			volumeBrightnessView.setVisibility(View.VISIBLE);
		}

		// Example: maxVolume 15, startVolume 5, percent 0.2 gives (int)3.0 + 5 = 8; the result is
		// clamped to 0..maxVolume.
		int index = (int) (percent * maxVolume) + startVolume;
		if (index > maxVolume)
			index = maxVolume;
		else if (index < 0)
			index = 0;

		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);

		ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
		// Integer arithmetic: with a 200 px full bar, index 8 of 15 gives 200*8/15 = 106 px.
		lp.width = findViewById(R.id.operation_full).getLayoutParams().width * index / maxVolume;
		operationPercent.setLayoutParams(lp);
	}

	private ImageView operationBg;
	private ImageView operationPercent;
	private View volumeBrightnessView;

	/**
	 * Changes the brightness in proportion to the sliding distance
	 * 
	 * @param percent
	 */
	private void onBrightnessSlide(float percent) {
		if (startBrightness < 0) {
			startBrightness = getWindow().getAttributes().screenBrightness;
			// A non-positive value, such as the window default that defers to the system
			// brightness, starts the drag from 0.5 instead.
			if (startBrightness <= 0.00f)
				startBrightness = 0.50f;
			if (startBrightness < 0.01f)
				startBrightness = 0.01f;

			operationBg.setImageResource(R.drawable.video_brightness_bg);
			volumeBrightnessView.setVisibility(View.VISIBLE);
		}
		WindowManager.LayoutParams lpa = getWindow().getAttributes();
		// Brightness follows the fraction one-to-one: 0.5 plus a 0.3 upward drag gives 0.8,
		// clamped to 0.01..1.0 so it is never set to zero.
		lpa.screenBrightness = startBrightness + percent;
		if (lpa.screenBrightness > 1.0f)
			lpa.screenBrightness = 1.0f;
		else if (lpa.screenBrightness < 0.01f)
			lpa.screenBrightness = 0.01f;
		getWindow().setAttributes(lpa);

		ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
		// Bar width is full width times brightness, e.g. 200 px * 0.8 = 160 px.
		lp.width = (int) (findViewById(R.id.operation_full).getLayoutParams().width * lpa.screenBrightness);
		operationPercent.setLayoutParams(lp);
	}

	private Handler hideHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			volumeBrightnessView.setVisibility(View.GONE);
		}
	};

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (videoView != null)
			videoView.setVideoLayout(videoLayout, 0);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Reaching the end of playback closes the player.
		finish();
	}
}
