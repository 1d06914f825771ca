/*
 * Plays one video in landscape with the Vitamio VideoView and finishes the activity when playback
 * completes. A double tap cycles the layout mode. A vertical drag near the right edge sets music
 * volume, and one near the left edge sets window brightness; each shows an overlay that is hidden
 * 500 ms after the finger lifts. onCreate only picks the path and inflates the layout, so touch
 * handling depends on the first onResume, which wires the views, player and ads.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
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

import com.google.ads.AdView;
import com.smaato.soma.BannerView;
import com.smaato.soma.d;
import com.smaato.soma.k;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VideoSongPlayerActivity extends Activity
		implements
			MediaPlayer.OnCompletionListener,
			d {

	private VideoView videoView;
	private String videoPath;

	private View overlayLayout;
	private ImageView overlayBackground;
	private ImageView overlayPercent;
	private AudioManager audioManager;

	/**
	 * -1 means no volume drag is under way; the first scroll of a gesture reads the current volume
	 * into this field, and ACTION_UP resets it.
	 */
	private int startVolume = -1;
	private int maxVolume;
	/**
	 * A negative value means no brightness drag is under way, in the same way as startVolume.
	 */
	private float startBrightness = -1f;
	private GestureDetector gestureDetector;
	private MediaController mediaController;
	AdView adView;
	ImageView hideAdsButton;
	private int aspectMode = VideoView.VIDEO_LAYOUT_ZOOM; // 视频布局模式，双击在 0 到 3 之间切换

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		videoPath = intent.getStringExtra("path");
		// A data URI in the intent takes priority over the path extra; the external-storage file
		// is used only when both are missing.
		if (intent.getData() != null) {
			videoPath = intent.getData().toString();
		} else if (TextUtils.isEmpty(videoPath)) {
			videoPath = Environment.getExternalStorageDirectory() + "/video/0.flv";
		}
		if (!LibsChecker.checkVitamioLibs(this))
			return;
		Log.e("VideoPlayerActivity", videoPath);
		setContentView(R.layout.videosongview);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event))
			return true;

		// 处理手势结束
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			// A lift ends the gesture, so the next drag reads the current level again; any pending
			// hide message is removed first, so only the latest lift starts the 500 ms timer.
			case MotionEvent.ACTION_UP :
				startVolume = -1;
				startBrightness = -1f;				
				hideOverlayHandler.removeMessages(0);				
				hideOverlayHandler.sendEmptyMessageDelayed(0, 500);
				break;
		}

		return super.onTouchEvent(event);
	}

	/**
	 * 手势监听
	 */
	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * 双击
		 */
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// ZOOM wraps back to ORIGIN, and every other mode advances by one.
			if (aspectMode == VideoView.VIDEO_LAYOUT_ZOOM) {
				aspectMode = VideoView.VIDEO_LAYOUT_ORIGIN;
			} else {
				aspectMode += 1;
			}
			if (videoView != null){
				videoView.setVideoLayout(aspectMode, 0);
			}
			return true;
		}

		/**
		 * 滑动
		 */
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			float startX = e1.getX(), startY = e1.getY();
			int y = (int) e2.getRawY();
			Display disp = getWindowManager().getDefaultDisplay();
			int windowWidth = disp.getWidth();
			int windowHeight = disp.getHeight();

			// percent is the upward distance from the start point to the finger, divided by the
			// screen height; for example, dragging up 270 px on a 1080 px screen gives 0.25. Drags
			// that start in the middle three fifths change nothing.
			if (startX > windowWidth * 4.0 / 5)// 右边滑动
				onVolumeSlide((startY - y) / windowHeight);
			else if (startX < windowWidth / 5.0)// 左边滑动
				onBrightnessSlide((startY - y) / windowHeight);

				return super.onScroll(e1, e2, distanceX, distanceY);
		}
	}

	/**
	 * 滑动改变声音大小
	 */
	private void onVolumeSlide(float percent) {
		if (startVolume == -1) {
			startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (startVolume < 0)
				startVolume = 0;

			overlayBackground.setImageResource(R.drawable.video_volumn_bg);
			overlayLayout.setVisibility(View.VISIBLE);
		}

		// The offset is applied to the volume captured at the start of the gesture, so it does not
		// add up across scroll events; for example, maxVolume 15, start 5 and percent 0.25 give
		// (int)3.75 = 3, so index is 8.
		int index = (int) (percent * maxVolume) + startVolume;
		if (index > maxVolume)
			index = maxVolume;
		else if (index < 0)
			index = 0;
		// 变更声音
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
		// 变更进度条
		ViewGroup.LayoutParams lp = overlayPercent.getLayoutParams();
		// Multiplying before dividing keeps the integer result accurate; for example, a full width
		// of 200 with index 8 of 15 gives 106.
		lp.width = findViewById(R.id.operation_full).getLayoutParams().width * index / maxVolume;
		overlayPercent.setLayoutParams(lp);
	}

	/**
	 * 滑动改变视频亮度
	 */
	private void onBrightnessSlide(float percent) {
		if (startBrightness < 0) {
			startBrightness = getWindow().getAttributes().screenBrightness;
			// The window reports a negative screenBrightness while it follows the system setting,
			// so the drag then starts from 0.5.
			if (startBrightness <= 0.00f)
				startBrightness = 0.50f;
			if (startBrightness < 0.01f)
				startBrightness = 0.01f;

			overlayBackground.setImageResource(R.drawable.video_brightness_bg);
			overlayLayout.setVisibility(View.VISIBLE);
		}
		
		WindowManager.LayoutParams lpa = getWindow().getAttributes();
		lpa.screenBrightness = startBrightness + percent;
		// The floor is 0.01, not 0. For example, 0.5 plus 0.25 gives 0.75, and the bar is drawn at
		// 75% of the full width.
		if (lpa.screenBrightness > 1.0f)
			lpa.screenBrightness = 1.0f;
		else if (lpa.screenBrightness < 0.01f)
			lpa.screenBrightness = 0.01f;
		getWindow().setAttributes(lpa);
		ViewGroup.LayoutParams lp = overlayPercent.getLayoutParams();
		lp.width = (int) (findViewById(R.id.operation_full).getLayoutParams().width * lpa.screenBrightness);
		overlayPercent.setLayoutParams(lp);
	}

	/**
	 * 视频亮度、进度条隐藏
	 */
	private Handler hideOverlayHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			overlayLayout.setVisibility(View.GONE);
		}
	};

	/**
	 * 屏幕改变
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Reapplies the current layout mode for the new screen size; videoView stays null until
		// the first onResume.
		if (videoView != null){
			videoView.setVideoLayout(aspectMode, 0);
		}	
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		finish();
	}

	/**
	 * Ensures that onResume sets the video path, listeners and ad views only once for each
	 * activity instance.
	 */
	boolean initialized=false;
	BannerView bannerView =null ;	
	private Handler showHideAdsButtonHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			hideAdsButton.setVisibility(View.VISIBLE);
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		if (!initialized) {			
				videoView = (VideoView) findViewById(R.id.surface_view);
				overlayLayout = findViewById(R.id.operation_volume_brightness);
				overlayBackground = (ImageView) findViewById(R.id.operation_bg);
				overlayPercent = (ImageView) findViewById(R.id.operation_percent);
				audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
								
				maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				videoView.setVideoQuality(16);
				videoView.setVideoPath(videoPath);				
				videoView.setOnCompletionListener(this);
				mediaController = new MediaController(this);
				videoView.setMediaController(mediaController);
				videoView.requestFocus();
				gestureDetector = new GestureDetector(this, new GestureListener());
				//start ads
				bannerView = (BannerView) findViewById(R.id.bannerView1);
				adView = (AdView) findViewById(R.id.admodv);
				// bannerView is assigned before this listener is registered because a failed ad
				// load switches to it.
				adView.setAdListener(new AdEventListener(this));			
				hideAdsButton = (ImageView) findViewById(R.id.btn_hideads);
				hideAdsButton.setOnClickListener(new HideAdsClickListener(this));
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				// Removing any pending message before posting keeps a single 8-second timer for
				// showing the hide-ads button.
				showHideAdsButtonHandler.removeMessages(0);
				showHideAdsButtonHandler.sendEmptyMessageDelayed(0, 8000);
				
				initialized=true;
		}
	}

	@Override
	public void a(k arg0) {
		
		
	}
}
