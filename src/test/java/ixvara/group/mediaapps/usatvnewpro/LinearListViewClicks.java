package ixvara.group.mediaapps.usatvnewpro;

import android.app.Activity;
import android.view.ViewGroup;

/** Taps a row of a strip (LinearListView) as a finger would. */
final class LinearListViewClicks {

	static void click(Activity activity, int stripId, int position) {
		((ViewGroup) activity.findViewById(stripId)).getChildAt(position).performClick();
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
	}
}
