/*
 * A horizontal scroll view that logs each scroll change and notifies one optional listener before
 * passing the change on to the superclass.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.HorizontalScrollView;

public class NewHorizontalScrollView extends HorizontalScrollView {

	public NewHorizontalScrollView(Context context) {
		super(context);
	}

	public NewHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only one listener is kept; setting another replaces it, and null stops notifications.
	 */
	public final void setScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		Log.i("Scrolling", "X from [" + oldl + "] to [" + l + "]");
		Log.d("TAG", "onScroll");

		if (scrollListener != null){
			// The listener receives no offsets, only the fact that a scroll happened.
			scrollListener.onScrolled();
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public static interface ScrollListener {
		public void onScrolled();
	}

	private ScrollListener scrollListener;
}
