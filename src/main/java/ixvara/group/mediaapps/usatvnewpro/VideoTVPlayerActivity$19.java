package ixvara.group.mediaapps.usatvnewpro;

import android.content.Intent;
import android.net.Uri;

import app.popup.ActionMenu;

import java.util.StringTokenizer;

final class VideoTVPlayerActivity$19
	implements ActionMenu.ServerSelectListener
{

	VideoTVPlayerActivity$19(VideoTVPlayerActivity videotvplayeractivity)
	{
		this.activity = videotvplayeractivity;
	}

	@Override
	public final void onItemClick(int i, int j)
	{
		// Action 4 opens the channel's page in a browser, the others switch stream source
		if(j == 4)
		{
			String s2 = "";
			// StringTokenizer treats each character of "pageUrl" as a delimiter rather than as a
			// whole word. The loop is meant to keep the last token, but countTokens shrinks as
			// tokens are read, so it may stop early.
			StringTokenizer stringtokenizer = new StringTokenizer(VideoTVPlayerActivity.currentUrl, "pageUrl");
			for(int l = 0; l < stringtokenizer.countTokens();)
			{
				s2 = stringtokenizer.nextToken();
				l++;
			}

			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s2));
			activity.startActivity(intent);
		} else
		if(j == 3)
		{
			// The action codes 3, 2 and 5 map to streams 1, 2 and 3; if the list is shorter, get
			// throws.
			VideoTVPlayerActivity.currentUrl = activity.streamList.get(1);
			VideoTVPlayerActivity.normalizeStreamUrl();
			activity.startPlayback();
		} else
		if(j == 2)
		{
			VideoTVPlayerActivity.currentUrl = activity.streamList.get(2);
			VideoTVPlayerActivity.normalizeStreamUrl();
			activity.startPlayback();
		} else
		if(j == 5)
		{
			VideoTVPlayerActivity.currentUrl = activity.streamList.get(3);
			VideoTVPlayerActivity.normalizeStreamUrl();
			activity.startPlayback();
		}
	}

	final VideoTVPlayerActivity activity;
}
