/*
 * Logs the sliding drawer's two callbacks for VideoPlayerActivity under the BACKGROUND tag, with
 * a() logging START and b() logging END.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;

import it.sephiroth.demo.slider.widget.MultiDirectionSlidingDrawer;

final class BackgroundDrawerListener implements MultiDirectionSlidingDrawer.d {
	final VideoPlayerActivity activity;

	BackgroundDrawerListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		Log.d("BACKGROUND", "START");
	}

	@Override
	public void b() {
		Log.d("BACKGROUND", "END");

	}
}
