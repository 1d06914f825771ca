// Stand-in for the Vitamio video view. It decodes nothing and opens no connection: it keeps the
// path or URI, layout and quality it was given and its playing state, and calls the listeners
// that were set, as the player would: buffering start and end when it starts on a path, an error
// for a path it can't open (empty, or a local file that does not exist), completion when
// playback ends (completePlayback, which stands for the end of the stream).
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.vov.vitamio.MediaPlayer;

import java.io.File;

public class VideoView extends SurfaceView {

	public static final int VIDEO_LAYOUT_ORIGIN = 0;
	public static final int VIDEO_LAYOUT_SCALE = 1;
	public static final int VIDEO_LAYOUT_STRETCH = 2;
	public static final int VIDEO_LAYOUT_ZOOM = 3;

	private final MediaPlayer player = new MediaPlayer();
	private MediaPlayer.OnCompletionListener completionListener;
	private MediaPlayer.OnErrorListener errorListener;
	private MediaPlayer.OnInfoListener infoListener;
	private String path;
	private int layout = VIDEO_LAYOUT_SCALE;
	private int quality;
	private boolean playing;

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoPath(String path) {
		this.path = path;
		playing = false;
		boolean local = path != null && !path.contains("://");
		if (path == null || path.trim().length() == 0 || (local && !new File(path).exists())) {
			post(new Runnable() {
				public void run() {
					if (errorListener != null) {
						errorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
					}
				}
			});
			return;
		}
		// Counts as playing as soon as a path is set, unlike Vitamio, which plays only once
		// prepared and started.
		playing = true;
		post(new Runnable() {
			public void run() {
				if (infoListener != null) {
					infoListener.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
					infoListener.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
				}
			}
		});
	}

	public void setVideoURI(Uri uri) {
		setVideoPath(uri == null ? null : uri.toString());
	}

	public String getVideoPath() {
		return path;
	}

	public void setVideoQuality(int quality) {
		this.quality = quality;
	}

	public int getVideoQuality() {
		return quality;
	}

	public void setVideoLayout(int layout, float aspectRatio) {
		// Vitamio sizes the video by aspectRatio, taking the video's own ratio for 0. Here it is
		// ignored.
		this.layout = layout;
	}

	public int getVideoLayout() {
		return layout;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void pause() {
		playing = false;
	}

	public void stopPlayback() {
		playing = false;
		path = null;
	}

	public void completePlayback() {
		playing = false;
		if (completionListener != null) {
			completionListener.onCompletion(player);
		}
	}

	/** The stand-in shows no controls. */
	public void setMediaController(MediaController controller) {
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
		completionListener = l;
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
		errorListener = l;
	}

	public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
		infoListener = l;
	}
}
