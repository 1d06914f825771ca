package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;
import android.view.View;

final class VideoTVPlayerActivity$37
	implements View.OnFocusChangeListener
{

	VideoTVPlayerActivity$37(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void onFocusChange(View view, boolean flag)
	{
		Log.d("MOVE", "Test3");
	}

	final VideoTVPlayerActivity activity;
}
