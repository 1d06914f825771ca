/*
 * Turns the stock SeekBar vertical by swapping width and height for measuring and layout, rotating
 * the canvas for drawing, and turning each touch's vertical position into progress.
 */
package android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class VerticalSeekBar_Reverse extends SeekBar {
	public VerticalSeekBar_Reverse(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public VerticalSeekBar_Reverse(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		// Measures as if horizontal with swapped specs, then swaps the result so the bar's length
		// becomes the view's height.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onDraw(Canvas c) {
		// Rotating 90 degrees clockwise would put the bar left of the view; translating by
		// -getWidth along the rotated y axis shifts it back inside.
		c.rotate(90);
		c.translate(0, -getWidth());
		super.onDraw(c);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			// Maps the touch's vertical position to a progress value; with max 100 and a touch at
			// a quarter of the height, fromTop is 25, fromBottom 75 and mirroredProgress 25.
			int fromTop = (int) (getMax() * event.getY() / getHeight());
			int fromBottom = getMax() - fromTop;
			int mirroredProgress = 100 - fromBottom;
			setProgress(mirroredProgress);
			Log.i("Progress", String.valueOf(getProgress()));

			// Passes the current size again so super receives the swapped dimensions once more
			// after the progress change.
			onSizeChanged(getWidth(), getHeight(), 0, 0);
			break;
		}
		return true;
	};
}
