package android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A seek bar drawn vertically, with 0 at the bottom and the maximum at the top. A drag sets the
 * progress from the touch's height and reports it to the listener as a change from the user.
 */
public class VerticalSeekBar extends SeekBar {
	/**
	 * Kept here as well as in the parent, so onTouchEvent can detach it, reattach it and call it
	 * directly.
	 */
	private OnSeekBarChangeListener listener;

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Passes swapped dimensions so the parent lays out its track along the height.
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent measures as if horizontal, with our height as its width.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		// Swaps the measured sides back so the view occupies a vertical area.
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onDraw(Canvas c) {
		// Turning a quarter back puts the start of the horizontal track at the bottom.
		c.rotate(-90);
		// Together with the rotation, a track point at x is drawn at height h − x, so the start of
		// the track sits at the bottom.
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}

	@Override
	public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
		listener = l;
		super.setOnSeekBarChangeListener(l);
	}

	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		// SeekBar places the thumb along the unswapped width; lays the track out again along the
		// height.
		if (getWidth() > 0 && getHeight() > 0) {
			// Skipped before layout, while either side is still 0.
			onSizeChanged(getWidth(), getHeight(), 0, 0);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setPressed(true);
			if (listener != null) {
				listener.onStartTrackingTouch(this);
			}
			// Falls through: the touch point itself sets the progress.
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			// The top gives the maximum and the bottom 0; with max 15 and a touch at a third of the
			// height from the top, progress is 10.
			int height = Math.max(1, getHeight());
			int progress = Math.round(getMax() * (height - event.getY()) / height);
			// Touches outside the bar are clamped: with max 10 and height 200, y −60 gives 13,
			// which becomes 10; y 500 gives −15, which becomes 0.
			progress = Math.max(0, Math.min(getMax(), progress));
			if (progress != getProgress()) {
				// The listener is left out of setProgress, which reports a change not from the
				// user, and is told here of the user's change once.
				super.setOnSeekBarChangeListener(null);
				setProgress(progress);
				// Reattached even when the listener is null, so the parent's listener always
				// matches the field.
				super.setOnSeekBarChangeListener(listener);
				if (listener != null) {
					listener.onProgressChanged(this, progress, true);
				}
			}
			// An up event first sets progress from its own point, then ends tracking.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				stopTracking();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			stopTracking();
			break;
		}
		// Every event is consumed while enabled, including actions not handled above.
		return true;
	}

	private void stopTracking() {
		setPressed(false);
		if (listener != null) {
			listener.onStopTrackingTouch(this);
		}
	}
}
