package ixvara.group.mediaapps.usatvnewpro;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class VideoTVPlayerActivity$17
	implements TextView.OnEditorActionListener
{

	VideoTVPlayerActivity$17(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
	{
		boolean flag = false;
		// Search action: run the search and hide the keyboard
		if(i == 3)
		{
			Log.d("FEED1", textview.getText().toString());
			activity.searchQuery = textview.getText().toString();
			(activity. new SearchTask((byte) 0)).execute(new Void[0]);
			((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(textview.getWindowToken(), 0);
			flag = true;
		}
		return flag;
	}

	final VideoTVPlayerActivity activity;
}
