package ixvara.group.mediaapps.usatvnewpro;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that logs double-tap positions while leaving its normal touch handling in place.
 */
public class FlashWebview extends WebView {

	private static boolean enabled = false;
	private GestureDetector gestureDetector;

	/**
	 * Creates the web view with a tap-logging gesture detector
	 * 
	 * @param context
	 *            The Activity Context
	 */
	public FlashWebview(Context context) {
		super(context);
		gestureDetector = new GestureDetector(context, new TapLogListener());
	}

	/**
	 * Creates the web view with a tap-logging gesture detector
	 * 
	 * @param context
	 *            The Activity Context
	 * @param attrs
	 *            Attribute set
	 */
	public FlashWebview(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new TapLogListener());
	}

	/**
	 * This class handles down and double tap events
	 * 
	 */
	private final class TapLogListener extends GestureDetector.SimpleOnGestureListener {
		/**
		 * Returning true on down lets the detector keep following the sequence so that double taps
		 * are reported.
		 */
		public boolean onDown(MotionEvent e) {
			return true;
		}

		public boolean onDoubleTap(MotionEvent ev) {
			Log.d("Double Tap", "Tapped at: (" + ev.getX() + "," + ev.getY() + ")");
			return true;
		}
	}

	public boolean onTouchEvent(MotionEvent touchEvent) {
		// The detector result is ignored so the WebView still receives every event for scrolling
		// and links.
		gestureDetector.onTouchEvent(touchEvent);
		return super.onTouchEvent(touchEvent);
	}
}
