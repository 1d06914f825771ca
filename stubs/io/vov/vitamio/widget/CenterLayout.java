// Stand-in for the Vitamio layout that holds the video surface: a plain frame.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CenterLayout extends FrameLayout {

	public CenterLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
