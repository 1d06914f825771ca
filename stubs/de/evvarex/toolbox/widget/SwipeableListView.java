// Stand-in for the toolbox library's SwipeableListView: a ListView that asks for more rows when its
// last row comes into view, tells which row was swiped sideways, and asks for a refresh when it is
// pulled down from its top. a() marks a load-more or refresh done. Its footer row shows while one runs,
// so its adapter comes back wrapped in a HeaderViewListAdapter.
package de.evvarex.toolbox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeableListView extends ListView
{
	/** Asked for more rows when the last row comes into view. */
	public interface a_2
	{
		void a();
	}

	/** Told the position of a row swiped sideways. */
	public interface b
	{
		void a(int position);
	}

	/** Asked for a refresh when the list is pulled down from its top. */
	public interface OnRefreshListener
	{
		void onRefresh();
	}

	private a_2 loadMoreListener;
	private b swipeListener;
	private OnRefreshListener refreshListener;
	/** Set while a load-more or refresh runs, until a(). */
	private boolean loading;
	private TextView footer;
	/** Row count when load-more last fired; -1 once the last row has left the view since. */
	private int firedAt = -1;
	private float downX;
	private float downY;
	private int downPosition;
	private boolean downAtTop;

	public SwipeableListView(Context context)
	{
		super(context);
		addFooter();
	}

	public SwipeableListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		addFooter();
	}

	public SwipeableListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		addFooter();
	}

	private void addFooter()
	{
		footer = new TextView(getContext());
		addFooterView(footer, null, false);
	}

	private void setLoading(boolean on)
	{
		loading = on;
		footer.setText(on ? "Loading..." : "");
	}

	public void a(a_2 listener)
	{
		loadMoreListener = listener;
	}

	public void a(b listener)
	{
		swipeListener = listener;
	}

	public void a(OnRefreshListener listener)
	{
		refreshListener = listener;
	}

	/** Marks the running load-more or refresh done. */
	public void a()
	{
		setLoading(false);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		// AbsListView calls this after every layout and scroll of its rows.
		super.onScrollChanged(l, t, oldl, oldt);
		int count = getCount() - getFooterViewsCount();
		if (count == 0 || getLastVisiblePosition() < count - 1)
		{
			firedAt = -1;
			return;
		}
		// Fires once per end reached: not again while loading, nor for the same end still in view.
		if (loadMoreListener == null || loading || firedAt == count)
			return;
		firedAt = count;
		setLoading(true);
		loadMoreListener.a();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		float threshold = 48 * getResources().getDisplayMetrics().density;
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		switch (ev.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			downPosition = pointToPosition((int) downX, (int) downY);
			downAtTop = getFirstVisiblePosition() == 0
					&& (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			if (downAtTop && dy > threshold && dy > Math.abs(dx) && refreshListener != null && !loading)
			{
				downAtTop = false;
				setLoading(true);
				refreshListener.onRefresh();
			}
			if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeListener != null
					&& downPosition != INVALID_POSITION && Math.abs(dx) > threshold && Math.abs(dx) > Math.abs(dy))
			{
				// The rows see a cancel instead of the lift, so a swipe is not also a tap.
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancel);
				cancel.recycle();
				swipeListener.a(downPosition);
				return true;
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
