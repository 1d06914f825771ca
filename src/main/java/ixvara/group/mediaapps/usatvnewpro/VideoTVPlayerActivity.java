package ixvara.group.mediaapps.usatvnewpro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebIconDatabase;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VerticalSeekBar;

import app.db.ChannelViewedDb;
import app.image.ImageLoader;
import app.popup.ActionMenu;
import app.popup.MenuAction;
import app.model.Category;
import app.model.ChannelItem;
import app.ui.adapter.TextIconListAdapter;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.linearlistview.LinearListView;
import com.smaato.soma.BannerView;
import com.smaato.soma.k;

import de.evvarex.toolbox.widget.SwipeableListView;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.CenterLayout;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import it.sephiroth.demo.slider.widget.MultiDirectionSlidingDrawer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

// Represents the main media playback activity (video player screen)
@SuppressLint("NewApi")
public class VideoTVPlayerActivity extends Activity implements com.smaato.soma.d, MediaPlayer.OnCompletionListener
{
	// Sum of the channel counts of all categories before the current one
	static int							channelOffset;
	/**
	 * Index into MainListTVActivity.categoryList of the category shown in the galleries. Category
	 * 0 reads its rows from topChannels; any other category reads channel ids from channelIds at
	 * channelOffset plus the tile position. Category 2 also keeps a music wallpaper visible during
	 * playback.
	 */
	static int							currentCategory;
	private static final File			downloadDir			= Environment
																	.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	/**
	 * Link being played. It may first hold a whole channel entry with ';'-separated servers and is
	 * then narrowed to one server. Its prefix (a scheme, or a code such as getlink, ilivetv01,
	 * flashtv01, youtubetv01, getarab01 or hdviet01) decides what playSelectedSource does.
	 * onResume reads a new link from the intent only while this is shorter than 10 characters.
	 */
	static String						currentUrl			= "";
	static boolean						setupDone			= false;
	// True while the stream is shown in the web player instead of the video view
	static boolean						isWebMode			= false;
	static boolean						controlsEnabled		= true;
	private static VideoView			videoView			= null;
	/**
	 * Id found by parseChannelPage for flashChannelKey. startFlashLinkFetch clears it before each
	 * lookup, so FlashLinkTask can tell from an empty value that nothing matched; liveLinkHandler
	 * builds the flashtv01 stream path from it.
	 */
	static String						flashChannelId		= "";
	/**
	 * Auto-rotation value this activity last wrote to the system setting, 1 for on and 0 for off;
	 * the rotation button reads it to decide which way to toggle.
	 */
	static int							autoRotateSetting	= -1;
	/**
	 * System auto-rotation value captured before the activity first changed it; -1 means not
	 * captured yet. onDestroy writes it back and returns this to -1 so the next instance captures
	 * it afresh.
	 */
	static int							originalAutoRotate	= -1;
	static File							downloadFile		= null;
	/**
	 * Static reference to the running activity, set at the start of the onResume setup and used
	 * for dialogs, resources and settings access.
	 */
	static Context						playerContext		= null;
	/**
	 * Maps a quality name such as hd720 to the index, as text, of its first stream in streamUrls;
	 * filled by buildQualityMenu and read when a quality menu entry is chosen.
	 */
	static HashMap<String, String>		qualityIndexMap		= new HashMap<String, String>();

	LinearListView						channelListView;
	LinearListView						categoryListView;
	RelativeLayout						galleryCategoryView;
	LinearLayout						galleryChannelView;
	CenterLayout						videoLayout;
	LinearLayout						webLayout;
	Activity							playerActivity;
	View								anchorView;
	/**
	 * Posts playSelectedSource to the UI thread. The first playback after setup starts it as a new
	 * thread; every later startPlayback calls run() directly.
	 */
	Thread								playbackThread;
	/**
	 * Page-load mode read by PageClient.onPageFinished: "Vio" hands over to liveLinkHandler,
	 * "hdviet" plays the link once the page loads, and "Web" or empty only schedule the controls
	 * to hide.
	 */
	private String						playMode;
	View								volumeBrightnessView;
	private View						noSignalView;
	private View						overlayView;
	private ImageView					searchButton;
	ImageView							operationBackground;
	ImageView							operationPercent;
	AudioManager						audioManager;
	int									maxVolume;
	GestureDetector						gestureDetector;
	private MediaPlayer.OnInfoListener	externalInfoListener;
	private ProgressDialog				progressDialog;
	ImageView							hideAdsButton;
	AdView								adView;
	ArrayList<ChannelItem>				searchResults;
	ListView							channelList;
	MultiDirectionSlidingDrawer			searchDrawer;
	protected boolean					doubleTapHandled;
	RelativeLayout						mainVideoLayout;
	private String						videoTitle;
	private String						videoFileName;
	/**
	 * Text searched for inside each channel entry of the lookup page; set for each getlink variant
	 * just before startFlashLinkFetch.
	 */
	private String						flashChannelKey;
	private String						selectedStreamUrl;
	private DownloadManager				downloadManager;
	private long						downloadId;
	private Uri							downloadUri;
	private FlashWebview				webView;
	private String						mediaType;
	private int							dialogIcon;
	/**
	 * Index into streamUrls picked from the quality menu through qualityIndexMap.
	 */
	public int							selectedQualityIndex;
	String								searchQuery;
	int									channelPosition;
	/**
	 * Value passed to setVideoQuality before each setVideoPath; onResume picks 16, 0 or -16 by
	 * screen size.
	 */
	int									videoQuality;
	/**
	 * Zero-based position of the playing server in serverUrls. infoListener stores it plus one in
	 * serverDb once buffering starts, so a stored 0 still means none.
	 */
	int									serverIndex;
	/**
	 * Channel id as text; the key under which serverDb keeps the saved server.
	 */
	String								channelId;
	LinearLayout						titleLayout;
	GalleryAdapter						galleryAdapter;
	TextIconListAdapter					searchAdapter;
	/**
	 * Playable stream URLs built by parseYoutubeStreamMap, one per comma-separated entry of the
	 * stream map, in the same order as codecs and qualities.
	 */
	private ArrayList<String>			streamUrls			= new ArrayList<String>();
	/**
	 * Per-entry fields (quality, url, sig) decoded from the stream map; streamUrls is assembled
	 * from these in the same order.
	 */
	ArrayList<HashMap<String, String>>	streamInfos			= new ArrayList<HashMap<String, String>>();
	List<String>						codecs				= new ArrayList<String>();
	List<String>						streamTypes			= new ArrayList<String>();
	List<String>						qualities			= new ArrayList<String>();
	List<String>						extraLinks			= new ArrayList<String>();
	protected TextView					selectedCategoryView	= null;
	boolean								paused				= false;
	int									orientation			= 0;
	ActionMenu							qualityMenu			= null;
	ActionMenu							flashServerMenu		= null;
	ActionMenu							twoServerMenu		= null;
	ActionMenu							threeServerMenu		= null;
	ActionMenu							fourServerMenu		= null;
	ActionMenu							fiveServerMenu		= null;
	ActionMenu							sixServerMenu		= null;
	/**
	 * Volume at the start of the current slide; -1 means no slide is in progress, so the next
	 * onVolumeSlide captures it and shows the volume panel. Reset when the volume bar is released.
	 */
	int									startVolume			= -1;
	/**
	 * Same role as startVolume for brightness; a negative value means no slide is in progress.
	 */
	float								startBrightness		= -1.0F;
	private int							lastErrorWhat		= 0;
	private int							lastErrorExtra		= 0;
	/**
	 * Video layout mode cycled by double tap through 0, 1, 2 and 3; starting at 3 makes the first
	 * double tap select 0.
	 */
	private int							layoutMode			= 3;
	private MediaController				mediaController		= null;
	/**
	 * Servers of the current channel after splitting its link on ';'. Menu entries and the saved
	 * server value both index into this list.
	 */
	ArrayList<String>					serverUrls			= new ArrayList<String>();
	VerticalSeekBar						volumeSeekBar		= null;
	VerticalSeekBar						brightnessSeekBar	= null;
	ArrayList<Category>					channelCategories	= new ArrayList<Category>();
	ArrayList<Category>					categoryItems		= new ArrayList<Category>();
	/**
	 * False until the first updateHandler message attaches the category and channel adapters;
	 * touch handlers show the galleries only after that.
	 */
	boolean								galleryReady		= false;
	boolean								listLoaded			= false;
	BannerView							bannerView			= null;
	int[]								thumbnails			= new int[] { R.drawable.tvpro, R.drawable.tvpro,
			R.drawable.tvpro, R.drawable.tvpro, R.drawable.tvpro, R.drawable.tvpro, R.drawable.tvpro,
			R.drawable.tvpro, R.drawable.tvpro, R.drawable.tvpro		};
	/**
	 * Half the screen width and height, set in onResume; halfWidth then holds the larger of the
	 * two and selects text sizes, video quality, tile layout and gallery length.
	 */
	protected int						halfWidth			= 160;
	protected int						halfHeight			= 215;
	float								titleTextSize		= 16.0F;
	float								nameTextSize		= 16.0F;
	float								smallTextSize		= 16.0F;
	/**
	 * Scale for the 170-pixel gallery tile; 0.7, for example, gives 119-pixel tiles.
	 */
	float								thumbScale			= 1.0F;
	/**
	 * adsHidden and playCount bring ads back: once ads are hidden, startPlayback counts its calls
	 * and reloads the ad when the count passes 5.
	 */
	boolean								adsHidden			= false;
	int									playCount			= 0;

	/**
	 * Category row adapter backed by MainListTVActivity.categoryList; item and id are both just
	 * the position.
	 */
	private BaseAdapter					categoryAdapter		= new BaseAdapter()
	{
		@Override
		public final View getView(int position, View convertView, ViewGroup parent)
		{
			View view;
			if (convertView == null)
			{
				view = getLayoutInflater().inflate(R.layout.list_item, parent, false);
			}
			else
			{
				view = convertView;
			}

			// The row for the current category is drawn green and remembered, so a later category
			// click can turn it back to red.
			if (position == currentCategory)
			{
				selectedCategoryView = (TextView) view;
				((TextView) view).setTextColor(playerContext.getResources().getColor(R.color.green));
			}

			((TextView) view).setText(MainListTVActivity.categoryList.get(position).getLabel());

			return view;
		}

		@Override
		public final long getItemId(int position)
		{
			return position;
		}

		@Override
		public final Object getItem(int position)
		{
			return position;
		}

		@Override
		public final int getCount()
		{
			return MainListTVActivity.categoryList.size();
		}
	};

	/**
	 * Switches the channel gallery to the tapped category without starting playback.
	 */
	LinearListView.OnItemClickListener	categoryClickListener	= new LinearListView.OnItemClickListener()
	{
		@Override
		public final void onItemClick(LinearListView parent, View view, int position, long id)
		{
			// Tapping the category that is already selected does nothing.
			if (currentCategory != position)
			{
				if (selectedCategoryView != null)
				{
					selectedCategoryView.setTextColor(playerContext.getResources().getColor(R.color.red));
				}

				selectedCategoryView = (TextView) view;

				selectedCategoryView.setTextColor(playerContext.getResources().getColor(R.color.green));
				currentCategory = position;
				// channelOffset is the sum of the sizes of all earlier categories, because
				// channelIds is indexed as one flat list. Example: sizes 10, 25 and 7 with
				// category 2 tapped give 10 + 25 = 35, so tile 0 reads entry 35.
				channelOffset = 0;
				for (int a = 0; a < currentCategory; a++)
				{
					channelOffset += MainListTVActivity.categoryList.get(a).getSize();
				}

				listLoaded = false;
				// Category 0 reloads topChannels each time it is chosen.
				if (currentCategory == 0)
				{
					MainListTVActivity.topChannels = MainListTVActivity.loadTopChannels();
				}
				// Message 1 makes playbackHandler reattach galleryAdapter after 200 ms, which
				// rebuilds the tiles; any pending message 0 is dropped first.
				playbackHandler.removeMessages(0);
				playbackHandler.sendEmptyMessageDelayed(1, 200);

				// notifyDataSetChanged makes getCount re-read the tile count for the new category.
				galleryAdapter.notifyDataSetChanged();
			}
		}
	};

	/**
	 * Plays the tapped channel tile: updates view statistics and history, splits the link into
	 * servers and either plays one at once or shows a server menu.
	 */
	LinearListView.OnItemClickListener	channelClickListener	= new LinearListView.OnItemClickListener()
	{
		@Override
		public final void onItemClick(LinearListView parent, View view, int position, long id)
		{
			// Category 0 rows are maps from topChannels with the keys id, link and res; other
			// categories look the channel up in channelDb by the id at channelOffset plus the
			// position.
			if (currentCategory == 0)
			{
				currentUrl = MainListTVActivity.channelDb.getLink(Integer.parseInt(MainListTVActivity.topChannels
						.get(channelOffset + position).get("id")));

				// The view count is read once and vie + 1 is written to statsDb and to history, so
				// both stores hold the same number; a count of 4 gives 5.
				int vie = MainListTVActivity.statsDb.findById(
						Integer.parseInt(MainListTVActivity.topChannels.get(channelOffset + position).get("id")))
						.getViewCount();

				MainListTVActivity.statsDb.updateView(
						Integer.parseInt(MainListTVActivity.topChannels.get(channelOffset + position).get("id")), vie + 1);

				// A history record with id 0 means the channel is not in history yet, so it is
				// inserted; otherwise only its count changes.
				if (MainListTVActivity.historyDb.getChannel(
						Integer.parseInt(MainListTVActivity.topChannels.get(channelOffset + position).get("id"))).getId() == 0)
				{
					ChannelViewedDb history = MainListTVActivity.historyDb;
					int chid = Integer.parseInt(MainListTVActivity.topChannels.get(channelOffset + position).get("id"));
					// Top-channel rows carry only a display name under link, which is stored as
					// both name and description.
					String name = MainListTVActivity.topChannels.get(channelOffset + position).get("link");
					String description = MainListTVActivity.topChannels.get(channelOffset + position).get("link");
					int res = Integer.parseInt(MainListTVActivity.topChannels.get(channelOffset + position).get("res"));
					vie++;
					history.insertChannel(chid, name, description, res, vie);
				}
				else
				{
					MainListTVActivity.historyDb.updateViewCount(
							Integer.parseInt(MainListTVActivity.topChannels.get(channelOffset + position).get("id")),
							vie + 1);
				}
				channelId = MainListTVActivity.topChannels.get(channelOffset + position).get("id");
			}
			else
			{
				int chid = Integer.parseInt(MainListTVActivity.channelIds.get(channelOffset + position));

				ChannelItem channelItem = MainListTVActivity.channelDb.getChannel(chid);

				currentUrl = MainListTVActivity.channelDb.getLink(chid);

				int vie = MainListTVActivity.statsDb.findById(chid).getViewCount();

				MainListTVActivity.statsDb.updateView(chid, vie + 1);

				if (MainListTVActivity.historyDb.getChannel(chid).getId() == 0)
				{
					ChannelViewedDb history = MainListTVActivity.historyDb;
					String name = channelItem.getTitle();
					String description = channelItem.getSummary();
					int res = channelItem.getResId();
					vie++;
					history.insertChannel(chid, name, description, res, vie);
				}
				else
				{
					MainListTVActivity.historyDb.updateViewCount(chid, vie + 1);
				}
				channelId = MainListTVActivity.channelIds.get(channelOffset + position);
			}

			// Links of 5 characters or fewer count as no link: control falls through to show the
			// no-signal view.
			if (currentUrl.length() > 5)
			{
				// The scheme codes are expanded before splitting, as normalizeStreamUrl does, so
				// each server URL already carries a real scheme.
				currentUrl = currentUrl.replace("viettv01", "http://");
				currentUrl = currentUrl.replace("viettv02", "rtsp://");
				currentUrl = currentUrl.replace("viettv03", "mms://");
				currentUrl = currentUrl.replace("viettv04", "mmsh://");
				currentUrl = currentUrl.replace("tvpro5", "rtmp://");
				currentUrl = currentUrl.replace("tvpro6", "mmst://");
				currentUrl = currentUrl.replace("tvpro7", "rtsp://");

				// Each channel may list several server links separated by ';'
				StringTokenizer st = new StringTokenizer(currentUrl, ";");

				int tokenCount = st.countTokens();

				// The previous channel's servers are dropped so indexes and menu sizes match this
				// channel.
				serverUrls.clear();

				for (int a = 0; a < tokenCount; a++)
				{
					serverUrls.add(st.nextToken());
				}

				// The tapped tile anchors the server menu here and later in errorListener.
				anchorView = view;

				// The stored server index is 1-based, and 0 means none saved. Example: a saved
				// value of 2 plays serverUrls.get(1). A saved value larger than the current list
				// size is not used.
				int savedServer = MainListTVActivity.serverDb.getRecord(channelId).getStoredValue();

				if (savedServer > 0 && savedServer <= serverUrls.size())
				{
					currentUrl = serverUrls.get(savedServer - 1);
					serverIndex = savedServer - 1;
					normalizeStreamUrl();
					startPlayback();
					return;
				}
				// A single server plays at once as index 0.
				if (serverUrls.size() == 1)
				{
					currentUrl = serverUrls.get(0);
					serverIndex = 0;
					normalizeStreamUrl();
					startPlayback();
					return;
				}
				// With 2 to 5 servers the menu with the same number of entries is shown; 6 or more
				// use the six-entry menu, so only the first six servers can be picked. Playback
				// then starts from playServerForAction.
				if (serverUrls.size() == 2)
				{
					twoServerMenu.showAt(view);
					return;
				}
				if (serverUrls.size() == 3)
				{
					threeServerMenu.showAt(view);
					return;
				}
				if (serverUrls.size() == 4)
				{
					fourServerMenu.showAt(view);
					return;
				}
				if (serverUrls.size() == 5)
				{
					fiveServerMenu.showAt(view);
					return;
				}
				if (serverUrls.size() >= 6)
				{
					sixServerMenu.showAt(view);
				}
				return;
			}
			noSignalView.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Handles a playback failure by closing the loading dialog, showing the no-signal picture and
	 * offering another server.
	 */
	private MediaPlayer.OnErrorListener	errorListener		= new MediaPlayer.OnErrorListener()
	{
		@Override
		public final boolean onError(MediaPlayer mp, int what, int extra)
		{
			Log.d("LOG", "Error: " + what + " " + extra);
			lastErrorWhat = -1;
			lastErrorExtra = -1;
			// Message 0 only closes the loading dialog; the controls hide 500 ms later.
			Message m = new Message();
			m.what = 0;
			playbackHandler.sendMessage(m);
			updateHandler.removeMessages(0);
			updateHandler.sendEmptyMessageDelayed(0, 500);
			noSignalView.setVisibility(View.VISIBLE);
			noSignalView.setBackgroundResource(R.drawable.nosignalw);
			// Only channels with 2 or more servers get a menu; a one-server channel stays on the
			// no-signal picture.
			if (serverUrls.size() == 2)
			{
				twoServerMenu.showAt(anchorView);
			}
			else if (serverUrls.size() == 3)
			{
				threeServerMenu.showAt(anchorView);
			}
			else if (serverUrls.size() == 4)
			{
				fourServerMenu.showAt(anchorView);
			}
			else if (serverUrls.size() == 5)
			{
				fiveServerMenu.showAt(anchorView);
			}
			else if (serverUrls.size() >= 6)
			{
				sixServerMenu.showAt(anchorView);
			}
			return true;
		}
	};

	private final Handler				playbackHandler		= new Handler()
	{
		@Override
		public final void handleMessage(Message msg)
		{
			// Every message first closes the loading dialog; what 0 does nothing more.
			if (progressDialog != null && progressDialog.isShowing())
			{
				progressDialog.dismiss();
				progressDialog = null;
			}

			if (msg.what == 0)
			{
			}
			else if (msg.what == 1)
			{
				// What 1, sent after a category change, reattaches the gallery adapter so tiles
				// are rebuilt from the new offset.
				channelListView.setAdapter(galleryAdapter);
			}
			else if (msg.what == 2 && currentUrl.contains("typeplayer"))
			{
				// What 2 acts only on links containing typeplayer: a keyword in the link picks a
				// fixed live stream, which is then played. A link with none of the keywords is
				// left as it is.
				if (currentUrl.contains("thuanviet"))
				{
					currentUrl = "rtmp://203.0.113.10/live/thuanviet";
					normalizeStreamUrl();
					startPlayback();
				}
				else if (currentUrl.contains("phunu"))
				{
					currentUrl = "rtmp://203.0.113.10/live/phunu";
					normalizeStreamUrl();
					startPlayback();
				}
				else if (currentUrl.contains("canhac"))
				{
					currentUrl = "rtmp://203.0.113.10/live/canhac";
					normalizeStreamUrl();
					startPlayback();
				}
				else if (currentUrl.contains("phim"))
				{
					currentUrl = "rtmp://203.0.113.10/live/phim";
					normalizeStreamUrl();
					startPlayback();
				}
				else if (currentUrl.contains("giadinh"))
				{
					currentUrl = "rtmp://203.0.113.10/live/giadinh";
					normalizeStreamUrl();
					startPlayback();
				}
				else if (currentUrl.contains("dulich"))
				{
					currentUrl = "rtmp://203.0.113.10/live/dulich";
					normalizeStreamUrl();
					startPlayback();
				}
			}
		}
	};

	private MediaPlayer.OnInfoListener	infoListener		= new MediaPlayer.OnInfoListener()
	{
		@Override
		public final boolean onInfo(MediaPlayer mp, int what, int extra)
		{
			// A listener stored in externalInfoListener sees every info event first.
			if (externalInfoListener != null)
			{
				externalInfoListener.onInfo(mp, what, extra);
			}

			if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
			{
				// Remember the server that worked for this channel
				if (MainListTVActivity.serverDb.getRecord(channelId).getStoredValue() > 0)
				{
					// A record already exists when its stored value is above 0, so it is updated;
					// otherwise a new one is inserted. Example: serverIndex 1 stores 2, which a
					// later visit turns back into serverUrls.get(1).
					MainListTVActivity.serverDb.updateLinkId(channelId, serverIndex + 1);
				}
				else
				{
					MainListTVActivity.serverDb.insertLink(channelId, serverIndex + 1);
				}

				// Buffering start closes the loading dialog and hides the controls after 100 ms.
				Message m = new Message();
				m.what = 0;
				playbackHandler.sendMessage(m);
				updateHandler.removeMessages(0);
				updateHandler.sendEmptyMessageDelayed(0, 100);

				// Category 2 keeps the no-signal view visible as a music wallpaper behind the
				// player; every other category hides it.
				if (currentCategory != 2)
				{
					noSignalView.setVisibility(View.GONE);
				}
				else
				{
					noSignalView.setVisibility(View.VISIBLE);
					noSignalView.setBackgroundResource(R.drawable.musicwallpaper);
				}
			}
			else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
			{
				// Buffering end closes the dialog again and restarts the 100 ms hide delay.
				Message m = new Message();
				m.what = 0;
				playbackHandler.sendMessage(m);
				updateHandler.removeMessages(0);
				updateHandler.sendEmptyMessageDelayed(0, 100);
			}
			return true;
		}
	};

	/* Hides the on-screen controls and fills the galleries on first run */
	Handler								updateHandler		= new Handler()
	{
		@Override
		public final void handleMessage(Message msg)
		{
			// Callers cancel any pending message 0 and send a new delayed one, so only the latest
			// request hides the controls; the message content is not read.
			volumeBrightnessView.setVisibility(View.GONE);
			brightnessSeekBar.setVisibility(View.GONE);
			volumeSeekBar.setVisibility(View.GONE);
			galleryChannelView.setVisibility(View.GONE);
			galleryCategoryView.setVisibility(View.GONE);

			if (!galleryReady)
			{
				// On the first message the category adapter is attached and GalleryAdapter is
				// created, so galleryAdapter stays null until this runs.
				galleryReady = true;

				categoryListView.setAdapter(categoryAdapter);

				galleryAdapter = new GalleryAdapter(VideoTVPlayerActivity.this);

				channelListView.setAdapter(galleryAdapter);
			}

			// Every hide also closes the loading dialog through playbackHandler.
			Message m = new Message();
			m.what = 0;
			playbackHandler.sendMessage(m);
		}
	};

	/**
	 * Runs 1.5 s after PageClient reports a finished page for ilivetv01 links or Vio mode, and
	 * moves playback from the web view to the video view with a stream path built from the link.
	 */
	private Handler						liveLinkHandler		= new Handler()
	{
		@Override
		public final void handleMessage(Message msg)
		{
			if (currentUrl.contains("ilivetv01"))
			{
				// The ilivetv01 code is stripped and the rest names the stream; the web view is
				// stopped and blanked before the video view takes over.
				currentUrl = "http://203.0.113.20:1935/mobile/" + currentUrl.replace("ilivetv01", "")
						+ "/playplist.m3u8";
				isWebMode = false;
				if (webView != null)
				{
					webView.stopLoading();
					webView.clearView();
					webView.loadUrl("");
				}
				showPlayerOverlay();
				videoView.setVideoQuality(videoQuality);
				videoView.setVideoPath(currentUrl);
				updateHandler.removeMessages(0);
				// The controls hide 8 s after the video path is set.
				updateHandler.sendEmptyMessageDelayed(0, 8000);
			}
			else if (currentUrl.contains("flashtv01"))
			{
				// A flashtv01 link is replaced by a path built from flashChannelId; the rest of
				// the link is not used.
				currentUrl = "http://203.0.113.30:1935/edge/" + flashChannelId + "/playplist.m3u8";
				playMode = "";
				isWebMode = false;
				if (webView != null)
				{
					webView.stopLoading();
					webView.clearView();
					webView.loadUrl("");
				}
				showPlayerOverlay();
				videoView.setVideoQuality(videoQuality);
				videoView.setVideoPath(currentUrl);
				updateHandler.removeMessages(0);
				updateHandler.sendEmptyMessageDelayed(0, 8000);
			}
		}
	};

	private Handler						idleHandler			= new Handler()
	{
		@Override
		public final void handleMessage(Message msg)
		{
		}
	};

	/**
	 * On a completed download, checks that the download with downloadId succeeded, then offers to
	 * open downloadUri as video.
	 */
	BroadcastReceiver					downloadReceiver	= new BroadcastReceiver()
	{
		@SuppressLint("NewApi")
		@Override
		public final void onReceive(Context context, Intent intent)
		{
			if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()))
			{
				DownloadManager.Query query = new DownloadManager.Query();
				query.setFilterById(downloadId);
				Cursor cursor = downloadManager.query(query);
				// moveToFirst is false when no row matches downloadId, and then nothing is shown.
				if (cursor.moveToFirst()
						&& DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(cursor
								.getColumnIndex(DownloadManager.COLUMN_STATUS)))
				{
					Toast.makeText(getApplicationContext(), "Download Completed", Toast.LENGTH_LONG).show();

					AlertDialog.Builder adb = new AlertDialog.Builder(playerActivity);
					adb.setIcon(android.R.drawable.ic_dialog_info);
					adb.setTitle("Information");
					adb.setMessage("Video:\n" + videoTitle + "\nSuccessfully downloaded.");
					adb.setPositiveButton("Open", new DialogInterface.OnClickListener()
					{
						@Override
						public final void onClick(DialogInterface dialog, int which)
						{
							Intent i = new Intent();
							i.setAction(Intent.ACTION_VIEW);
							i.setDataAndType(downloadUri, "video/*");
							startActivity(i);
						}
					});
					adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
					{
						@Override
						public final void onClick(DialogInterface dialog, int which)
						{
						}
					});
					adb.create().show();
				}
			}
		}
	};

	/**
	 * Runs SearchTask; the editor listener sends message 0 with a 20 ms delay after removing any
	 * pending one.
	 */
	private Handler						searchHandler		= new Handler()
	{
		@Override
		public final void handleMessage(Message msg)
		{
			new SearchTask().execute();
		}
	};

	/**
	 * Attaches the adapter that searchChannels built; SearchTask sends this 200 ms after the
	 * search ends.
	 */
	private Handler						searchResultHandler	= new Handler()
	{
		@Override
		public final void handleMessage(Message msg)
		{
			channelList.setAdapter(searchAdapter);
		}
	};

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		Log.i("ROLATE", "onRestoreInstanceState");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		Log.d("ROLATE", "onSaveInstanceState");
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		// The layout is set only when checkVitamioLibs returns true; the views are looked up
		// later, in onResume.
		if (LibsChecker.checkVitamioLibs(this))
		{
			setContentView(R.layout.videoview);
		}
	}

	/**
	 * Switches the screen to the video view: shows the video and both seek bars, hides the web,
	 * title, overlay and no-signal views, and rebinds the play and replay buttons each time it
	 * runs.
	 */
	protected final void showPlayerOverlay()
	{
		videoLayout.setVisibility(View.VISIBLE);

		noSignalView.setVisibility(View.GONE);

		overlayView.setVisibility(View.GONE);

		volumeSeekBar.setVisibility(View.VISIBLE);

		brightnessSeekBar.setVisibility(View.VISIBLE);

		webLayout.setVisibility(View.GONE);

		titleLayout.setVisibility(View.GONE);

		final ImageView btnplay = (ImageView) findViewById(R.id.iconplay);
		ImageView btnreplay = (ImageView) findViewById(R.id.iconreplay);

		btnplay.setVisibility(View.VISIBLE);
		btnplay.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public final void onClick(View v)
			{
				// Pausing keeps the player; resuming starts the current link again through
				// startPlayback instead of continuing the paused player.
				if (videoView.isPlaying())
				{
					videoView.pause();
					btnplay.setImageResource(R.drawable.tv_play);
					paused = true;
				}
				else
				{
					paused = false;
					normalizeStreamUrl();
					startPlayback();
					btnplay.setImageResource(R.drawable.tv_pause);
				}
			}
		});

		btnreplay.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public final void onClick(View v)
			{
				// Replay restarts the current link from the start with a new loading dialog.
				normalizeStreamUrl();
				startPlayback();
			}
		});

		// Later server and quality menus anchor to the replay button.
		anchorView = btnreplay;
	}

	/**
	 * Switches to the web view: stops the video if it plays, hides the video layout and the play
	 * button, and rebinds replay to restart the current link.
	 */
	protected final void showWebPlayer()
	{
		if (videoView.isPlaying())
		{
			videoView.stopPlayback();

			videoLayout.setVisibility(View.GONE);
		}

		// Once the galleries are ready the video layout is hidden even when nothing was playing.
		if (videoView != null && galleryReady)
		{
			videoLayout.setVisibility(View.GONE);
		}

		noSignalView.setVisibility(View.GONE);

		overlayView.setVisibility(View.GONE);

		webLayout.setVisibility(View.VISIBLE);

		titleLayout.setVisibility(View.GONE);

		webView.setVisibility(View.VISIBLE);

		findViewById(R.id.iconplay).setVisibility(View.GONE);

		ImageView btnreplay = (ImageView) findViewById(R.id.iconreplay);

		btnreplay.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public final void onClick(View v)
			{
				normalizeStreamUrl();
				startPlayback();
			}
		});

		anchorView = btnreplay;
	}

	/* Turns the system auto-rotation setting on or off */
	private static void setAutoRotate(ContentResolver cResolver, boolean doAutoRotate)
	{
		// Writes the system-wide setting, so the change reaches beyond this activity until
		// onDestroy writes back the captured value.
		Settings.System.putInt(cResolver, Settings.System.ACCELEROMETER_ROTATION, doAutoRotate ? 1 : 0);
	}

	/**
	 * Names the default display's rotation; the rotation button compares these exact strings. Any
	 * rotation other than 0, 90 or 180 degrees gives reverse landscape.
	 */
	public static String getOrientationName(Context context)
	{
		String orientation;
		switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getOrientation())
		{
		case Surface.ROTATION_0:
			orientation = "portrait";
			break;
		case Surface.ROTATION_90:
			orientation = "landscape";
			break;
		case Surface.ROTATION_180:
			orientation = "reverse portrait";
			break;
		default:
			orientation = "reverse landscape";
			break;
		}

		return orientation;
	}

	/* Expands the short scheme codes used in the channel list into real URL schemes */
	protected static void normalizeStreamUrl()
	{
		// The replacements run in order on the static currentUrl; a link holding none of the codes
		// is unchanged, so a second call on an expanded link does nothing.
		currentUrl = currentUrl.replace("viettv01", "http://").replace("viettv02", "rtsp://")
				.replace("viettv03", "mms://").replace("viettv04", "mmsh://").replace("tvpro5", "rtmp://")
				.replace("tvpro6", "mmst://").replace("tvpro7", "rtsp://");
	}

	/**
	 * Starts playback of currentUrl: may bring ads back, shows the loading dialog and runs
	 * playbackThread.
	 */
	protected final void startPlayback()
	{
		playCount++;
		// Example: after the ads are hidden playCount restarts at 0, so the sixth call makes it 6,
		// reloads the ad and shows the hide button again.
		if (adsHidden && playCount > 5)
		{
			AdRequest ar = new AdRequest();
			ar.e();
			adView.loadAd(ar);
			adView.setVisibility(View.VISIBLE);
			hideAdsButton.setVisibility(View.VISIBLE);
			adsHidden = false;
			playCount = 0;
		}
		// playbackThread.run() runs on the calling thread, and run() only posts playSelectedSource
		// to the UI thread. The dialog shown here is closed by playbackHandler; one still showing
		// from an earlier start is closed first.
		if (progressDialog != null)
			progressDialog.dismiss();
		// The dialog stays open until a playbackHandler message closes it, which happens on
		// buffering start, on error or with the next controls hide.
		progressDialog = ProgressDialog.show(playerContext, "", getResources().getString(R.string.loading), true);
		playbackThread.run();
	}

	/**
	 * Chooses how to play currentUrl from its prefix. It runs on the UI thread through
	 * playbackThread, and each branch either sets the video path, loads a page into the web view
	 * or starts a background lookup whose task finishes the playback.
	 */
	protected final void playSelectedSource()
	{
		noSignalView.setVisibility(View.GONE);

		// The first branch runs while the web player is in use and the link is not flashtv01, and
		// its fallback switches back to the video view. The second branch handles every other case
		// and, for direct links, leaves the visible layout as it is.
		if (isWebMode && !(currentUrl.startsWith("flashtv01")))
		{
			if (currentUrl.startsWith("ilivetv"))
			{
				isWebMode = true;
				playMode = "";
				showWebPlayer();

				// The ilivetv01 code is removed and the rest is used as the stream name inside a
				// page-player URL; PageClient hands over to liveLinkHandler once the page loads.
				String videoPageUrl = "http://player.longtailvideo.com/player.swf"
						+ "?provider=http://megafun.vn/common/player/adaptiveProvider.swf&autostart=true"
						+ "&controlbar.idlehide=true&controlbar=over&file=http://203.0.113.40:1935/edge/"
						+ currentUrl.replace("ilivetv01", "") + "/playplist.m3u8";
				if (webView != null)
				{
					webView.clearView();
					webView.loadUrl(videoPageUrl);
				}
			}
			else if (currentUrl.startsWith("getlink"))
			{
				// getlink01 to getlink03 differ only in the key searched for in the channel list
				// page, and FlashLinkTask finishes the work on its own thread. Any other getlink
				// suffix does nothing here.
				playMode = "Vio";
				if (currentUrl.startsWith("getlink01"))
				{
					try
					{
						flashChannelKey = "(K+1";
						// The system property usatv.server, when set, replaces the base address
						// for each lookup that reads it.
						startFlashLinkFetch(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				else if (currentUrl.startsWith("getlink02"))
				{
					try
					{
						flashChannelKey = "K+NS";
						startFlashLinkFetch(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				else if (currentUrl.startsWith("getlink03"))
				{
					try
					{
						flashChannelKey = "K+PC";
						startFlashLinkFetch(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
			else if (currentUrl.startsWith("youtubetv01"))
			{
				// youtubetv01 is replaced by the watch-page address, so the rest of the link is
				// the video id.
				String youtubePageUrl = currentUrl.replace("youtubetv01", System.getProperty("usatv.server", "http://www.youtube.com") + "/watch?v=");
				try
				{
					loadYoutubeStreams(youtubePageUrl);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			else if (currentUrl.startsWith("getarab01"))
			{
				// The rest of a getarab01 link is a form query string such as a=1&b=2, posted by
				// ZixiLinkTask.
				String link = currentUrl.replace("getarab01", "");
				try
				{
					startZixiFetch(link);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			else if (currentUrl.startsWith("hdviet01"))
			{
				// hdviet01 first loads a fixed page; when it finishes, PageClient strips the code
				// and plays the remaining link.
				playMode = "hdviet";

				isWebMode = false;

				if (webView != null)
				{
					webView.stopLoading();
					webView.clearView();
					webView.loadUrl("http://logs-staging.vn-hd.com/logs.php?userid=YOUR_USER_ID&uniqueid=000000000000000&manufacture=unknown"
							+ "&model=sdk&systemversion=16&mcc=310&mnc=260&time=2012-12-17%2023:19:50&sign"
							+ "=YOUR_SIGNATURE");
				}
			}
			else
			{
				// Any other link leaves web mode, blanks the web view and plays in the video view.
				playMode = "";
				isWebMode = false;

				if (webView != null)
				{
					webView.stopLoading();
					webView.clearView();
					webView.loadUrl("");
				}
				showPlayerOverlay();

				videoView.setVideoQuality(videoQuality);
				videoView.setVideoPath(currentUrl);
			}
			// The controls hide 5 s after any branch.
			updateHandler.removeMessages(0);
			updateHandler.sendEmptyMessageDelayed(0, 5000);
		}
		else
		{
			// Direct stream schemes go straight to the video view.
			if (currentUrl.startsWith("http:") || currentUrl.startsWith("mms:") || currentUrl.startsWith("rtsp:")
					|| currentUrl.startsWith("mmsh:") || currentUrl.startsWith("mmst:"))
			{
				videoView.setVideoQuality(videoQuality);
				videoView.setVideoPath(currentUrl);
			}
			else if (currentUrl.startsWith("rtmp:"))
			{
				videoView.setVideoQuality(videoQuality);
				videoView.setVideoPath(currentUrl);
			}
			else if (currentUrl.startsWith("flashtv01"))
			{
				// flashtv01 plays the rest of the link in the web view, switching layouts first
				// when the web player is not already in use.
				if (isWebMode)
				{
					playMode = "Web";
					String cleanLink = currentUrl.replace("flashtv01", "");

					if (null != webView)
					{
						webView.clearView();
						webView.loadUrl(cleanLink);
					}
				}
				else
				{
					playMode = "Web";
					isWebMode = true;
					showWebPlayer();
					String videoPageUrl = currentUrl.replace("flashtv01", "");

					if (webView != null)
					{
						webView.clearView();
						webView.loadUrl(videoPageUrl);
					}
				}
			}
			else if (currentUrl.startsWith("ilivetv"))
			{
				isWebMode = true;

				playMode = "";
				showWebPlayer();
				String videoPageUrl = "http://player.longtailvideo.com/player.swf"
						+ "?provider=http://megafun.vn/common/player/adaptiveProvider.swf&autostart=true"
						+ "&controlbar.idlehide=true&controlbar=over&file=http://203.0.113.30:1935/edge/"
						+ currentUrl.replace("ilivetv01", "") + "/playplist.m3u8";

				if (webView != null)
				{
					webView.clearView();
					webView.loadUrl(videoPageUrl);
				}
			}
			else if (currentUrl.startsWith("getlink"))
			{
				playMode = "Vio";
				if (currentUrl.startsWith("getlink01"))
				{
					try
					{
						flashChannelKey = "K+1";
						startFlashLinkFetch(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				else if (currentUrl.startsWith("getlink02"))
				{
					try
					{
						flashChannelKey = "K+NS";
						startFlashLinkFetch(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				else if (currentUrl.startsWith("getlink03"))
				{
					try
					{
						flashChannelKey = "K+PC";
						startFlashLinkFetch(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
			else if (currentUrl.startsWith("youtubetv01"))
			{
				String youtubePageUrl = currentUrl.replace("youtubetv01", System.getProperty("usatv.server", "http://www.youtube.com") + "/watch?v=");
				try
				{
					loadYoutubeStreams(youtubePageUrl);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			else if (currentUrl.startsWith("getarab01"))
			{
				String link = currentUrl.replace("getarab01", "");

				try
				{
					startZixiFetch(link);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			else if (currentUrl.startsWith("hdviet01"))
			{
				playMode = "hdviet";

				isWebMode = false;

				if (webView != null)
				{
					webView.stopLoading();
					webView.clearView();
					webView.loadUrl("http://logs-staging.vn-hd.com/logs.php?userid=YOUR_USER_ID&uniqueid=000000000000000&manufacture=unknown"
							+ "&model=sdk&systemversion=16&mcc=310&mnc=260&time=2012-12-17%2023:19:50&sign"
							+ "=YOUR_SIGNATURE");
				}
			}
			else
			{
				// A link with no known prefix is handed to the video view unchanged.
				videoView.setVideoQuality(videoQuality);
				videoView.setVideoPath(currentUrl);
			}

			updateHandler.removeMessages(0);
			updateHandler.sendEmptyMessageDelayed(0, 5000);
		}
	}

	/**
	 * Any touch on the activity shows the seek bars, and the galleries once ready, and restarts
	 * the 5 s hide delay; the gesture detector sees the event first so double taps work.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		if (gestureDetector != null)
		{
			gestureDetector.onTouchEvent(ev);
		}

		brightnessSeekBar.setVisibility(View.VISIBLE);
		volumeSeekBar.setVisibility(View.VISIBLE);

		if (galleryReady)
		{
			galleryChannelView.setVisibility(View.VISIBLE);
			galleryCategoryView.setVisibility(View.VISIBLE);
		}

		updateHandler.removeMessages(0);
		updateHandler.sendEmptyMessageDelayed(0, 5000);

		return super.onTouchEvent(ev);
	}

	/**
	 * Sets the music stream volume from a fraction of maxVolume, clamped to 0..maxVolume, and
	 * sizes the percent bar to match.
	 */
	private void onVolumeSlide(float percent)
	{
		// The first call of a slide captures the current volume and shows the volume panel;
		// releasing the volume bar ends the slide.
		if (startVolume == -1)
		{
			startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (startVolume < 0)
			{
				startVolume = 0;
			}
			operationBackground.setImageResource(R.drawable.video_volumn_bg);
			volumeBrightnessView.setVisibility(View.VISIBLE);
		}

		// Example: maxVolume 15 and percent 0.4 give volume 6, and the percent bar gets 6/15 of
		// the full bar width.
		int volume = (int) (maxVolume * percent);
		if (volume > maxVolume)
		{
			volume = maxVolume;
		}
		else if (volume < 0)
		{
			volume = 0;
		}

		Log.d("VOL", "v " + volume + " - " + maxVolume + " - " + startVolume);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);

		ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
		lp.width = volume * findViewById(R.id.operation_full).getLayoutParams().width / maxVolume;
		operationPercent.setLayoutParams(lp);
	}

	public final void showToast(String toast)
	{
		Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Sets the window brightness from a 0..1 value clamped to 0.01..1 and sizes the percent bar;
	 * the first call of a slide shows the brightness panel.
	 */
	private void onBrightnessSlide(float brightness)
	{
		if (startBrightness < 0.0F)
		{
			startBrightness = getWindow().getAttributes().screenBrightness;
			// A window value of 0 or below, including the negative default, is treated as 0.5.
			if (startBrightness <= 0.0F)
			{
				startBrightness = 0.5F;
			}
			if (startBrightness < 0.01F)
			{
				startBrightness = 0.01F;
			}
			operationBackground.setImageResource(R.drawable.video_brightness_bg);
			volumeBrightnessView.setVisibility(View.VISIBLE);
		}

		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = brightness;
		// The lower bound keeps the value positive, since a negative window brightness hands
		// control back to the system setting. Example: bar progress 9 gives 9/15 = 0.6 and a bar
		// 60% of full width.
		if (layout.screenBrightness > 1.0F)
		{
			layout.screenBrightness = 1.0F;
		}
		else if (layout.screenBrightness < 0.01F)
		{
			layout.screenBrightness = 0.01F;
		}
		getWindow().setAttributes(layout);

		ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
		float fullWidth = findViewById(R.id.operation_full).getLayoutParams().width;
		lp.width = (int) (layout.screenBrightness * fullWidth);
		operationPercent.setLayoutParams(lp);
	}

	@Override
	public void onBackPressed()
	{
		// Leaving resets the shared static state so the next launch reads its link from the intent
		// and repeats the onResume setup; the web view is destroyed first when it is in use.
		Log.d("CDA", "onBackPressed Called");
		if (isWebMode && webView != null)
		{
			webView.stopLoading();
			webView.removeAllViews();
			webLayout.removeView(webView);
			webView.destroy();
			webView = null;
		}
		isWebMode = false;

		currentUrl = "";

		currentCategory = 0;
		channelOffset = 0;

		setupDone = false;
		if (searchDrawer.e())
		{
			searchDrawer.c();
		}
		finish();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	/* Plays the server link that belongs to the chosen server menu entry */
	private void playServerForAction(int actionId)
	{
		int index;
		// Action ids follow the MenuAction ids set in onResume: 4, 3, 2, 5, 6 and 7 select servers
		// 1 to 6. Example: Play Server 3 has id 2 and plays serverUrls.get(2).
		switch (actionId)
		{
		case 4:
			index = 0;
			break;
		case 3:
			index = 1;
			break;
		case 2:
			index = 2;
			break;
		case 5:
			index = 3;
			break;
		case 6:
			index = 4;
			break;
		case 7:
			index = 5;
			break;
		default:
			return;
		}

		// A choice beyond the current server list is ignored.
		if (index < serverUrls.size())
		{
			currentUrl = serverUrls.get(index);
			serverIndex = index;
			normalizeStreamUrl();
			startPlayback();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// setupDone makes this setup run once per activity. It is reset in onBackPressed and
		// onDestroy.
		if (!setupDone)
		{
			// playerContext must be set before anything below uses it for settings, dialogs or
			// resources.
			playerContext = this;
			playerActivity = this;

			mainVideoLayout = (RelativeLayout) findViewById(R.id.mainvideo);

			bannerView = (BannerView) findViewById(R.id.bannerView1);

			adView = (AdView) findViewById(R.id.admod);
			adView.setAdListener(new AdListener()
			{
				@Override
				public void onReceiveAd(Ad ad)
				{
					Log.d("ADS", "onReceiveAd");
				}

				@Override
				public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error)
				{
					Log.d("ADS", "onFailedToReceiveAd");
					// A failed ad load hides the ad and its hide button and shows the fallback
					// banner if it is not already shown.
					adsHidden = true;
					playCount = 0;
					adView.setVisibility(View.GONE);
					hideAdsButton.setVisibility(View.GONE);
					// Switch to the fallback banner when the ad could not be loaded
					if (!bannerView.isShown())
					{
						bannerView.setVisibility(View.VISIBLE);
						bannerView.a(VideoTVPlayerActivity.this);
						bannerView.c().b(65763043);
						bannerView.c().a(923861582);
						bannerView.a(true);
						bannerView.a();
					}
				}

				@Override
				public void onPresentScreen(Ad ad)
				{
					Log.d("ADS", "onPresentScreen");
				}

				@Override
				public void onDismissScreen(Ad ad)
				{
					Log.d("ADS", "onDismissScreen");
				}

				@Override
				public void onLeaveApplication(Ad ad)
				{
					Log.d("ADS", "onLeaveApplication");
				}
			});
			hideAdsButton = (ImageView) findViewById(R.id.btn_hideads);
			hideAdsButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Hides both ad views and the hide button; the ad view stops loading before it is hidden.
					adsHidden = true;
					playCount = 0;
					if (bannerView.isShown())
					{
						bannerView.setVisibility(View.GONE);
					}
					if (adView.isShown())
					{
						adView.stopLoading();
						adView.setVisibility(View.GONE);
					}
					hideAdsButton.setVisibility(View.GONE);
				}
			});

			// The user's own setting is captured only while originalAutoRotate is -1, so a value
			// forced on by an earlier instance is not taken for it.
			if (originalAutoRotate == -1)
			{
				originalAutoRotate = Settings.System.getInt(playerContext.getContentResolver(),
						Settings.System.ACCELEROMETER_ROTATION, 0);
			}

			autoRotateSetting = Settings.System.getInt(playerContext.getContentResolver(),
					Settings.System.ACCELEROMETER_ROTATION, 0);

			Log.d("ROL", "VAL " + autoRotateSetting);

			// Auto-rotation is forced on while the player runs.
			if (autoRotateSetting != 1)
			{
				autoRotateSetting = 1;
				setAutoRotate(playerContext.getContentResolver(), true);
			}

			Display d = ((WindowManager) playerContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

			// Example: a 1280x720 display gives 640 and 360, halfWidth becomes 640 and the largest
			// sizes apply; 800x480 gives 400, thumbScale 0.7 and quality 16.
			halfWidth = d.getWidth() / 2;

			halfHeight = d.getHeight() / 2;

			Log.d("\u01afH", halfWidth + "-" + halfHeight);

			if (halfWidth < halfHeight)
			{
				halfWidth = halfHeight;
			}

			if (halfWidth > 500)
			{
				titleTextSize = 55.0F;
				nameTextSize = 45.0F;
				smallTextSize = 35.0F;
				thumbScale = 1.0F;
				videoQuality = 16;
			}

			if (halfWidth > 250 && halfWidth < 500)
			{
				titleTextSize = 55.0F;
				nameTextSize = 45.0F;
				smallTextSize = 35.0F;
				thumbScale = 0.7F;
				videoQuality = 16;
			}

			if (halfWidth <= 250 && halfWidth > 170)
			{
				titleTextSize = 45.0F;
				nameTextSize = 40.0F;
				smallTextSize = 30.0F;
				thumbScale = 0.5F;
				videoQuality = 0;
			}

			if (halfWidth <= 170)
			{
				titleTextSize = 20.0F;
				nameTextSize = 14.0F;
				smallTextSize = 12.0F;
				thumbScale = 0.36F;
				videoQuality = -16;
			}

			Intent intent = getIntent();

			// The intent is read only on a fresh start, when currentUrl is shorter than 10
			// characters; after a recreation the static link from before is kept.
			if (currentUrl.length() < 10)
			{
				currentUrl = intent.getStringExtra("path");
				currentCategory = intent.getIntExtra("idcat", 0);
				channelPosition = intent.getIntExtra("idchanel", 0);
				mediaType = intent.getStringExtra("type");

				// An empty path falls back to a local file; otherwise intent data, when present,
				// replaces the path extra.
				if (TextUtils.isEmpty(currentUrl))
				{
					currentUrl = Environment.getExternalStorageDirectory() + "/video/0.flv";
				}
				else if (intent.getData() != null)
				{
					currentUrl = intent.getData().toString();
				}

				currentUrl = currentUrl.replace("viettv01", "http://");
				currentUrl = currentUrl.replace("viettv02", "rtsp://");
				currentUrl = currentUrl.replace("viettv03", "mms://");
				currentUrl = currentUrl.replace("viettv04", "mmsh://");
				currentUrl = currentUrl.replace("tvpro5", "rtmp://");
				currentUrl = currentUrl.replace("tvpro6", "mmst://");
				currentUrl = currentUrl.replace("tvpro7", "rtsp://");

				StringTokenizer st = new StringTokenizer(currentUrl, ";");

				int tokenCount = st.countTokens();

				for (int a = 0; a < tokenCount; a++)
				{
					serverUrls.add(st.nextToken());
				}

				// channelPosition from the intent indexes channelIds directly, without
				// channelOffset.
				channelId = MainListTVActivity.channelIds.get(channelPosition);

				int savedServer = MainListTVActivity.serverDb.getRecord(channelId).getStoredValue();

				// A saved server within range is used, otherwise the first one.
				if (savedServer > 0 && savedServer <= serverUrls.size())
				{
					currentUrl = serverUrls.get(savedServer - 1);
					serverIndex = savedServer - 1;
				}
				else
				{
					currentUrl = serverUrls.get(0);
					serverIndex = 0;
				}

				// channelOffset is recomputed for the intent's category the same way
				// categoryClickListener does it.
				channelOffset = 0;
				for (int a = 0; a < currentCategory; a++)
				{
					channelOffset += MainListTVActivity.categoryList.get(a).getSize();
				}
			}

			setupDone = true;

			searchDrawer = (MultiDirectionSlidingDrawer) findViewById(R.id.drawersearch);

			searchDrawer.a(new MultiDirectionSlidingDrawer.c()
			{
				@Override
				public final void a()
				{
					Log.d("BACKGROUND", "OPEN");
					channelList.requestFocus();
				}
			});

			searchDrawer.a(new MultiDirectionSlidingDrawer.d()
			{
				@Override
				public final void a()
				{
					Log.d("BACKGROUND", "START");
				}

				@Override
				public final void b()
				{
					Log.d("BACKGROUND", "END");
				}
			});

			// Closing the search drawer hides the controls 500 ms later.
			searchDrawer.a(new MultiDirectionSlidingDrawer.a()
			{
				@Override
				public void onDrawerClosed()
				{
					updateHandler.removeMessages(0);
					updateHandler.sendEmptyMessageDelayed(0, 500);
				}
			});

			// Category 0 needs topChannels loaded before the gallery first reads it.
			if (currentCategory == 0)
			{
				MainListTVActivity.topChannels = MainListTVActivity.loadTopChannels();
			}

			channelList = (ListView) findViewById(R.id.listschanel);

			channelList.setVisibility(View.VISIBLE);

			((SwipeableListView) channelList).a(new SwipeableListView.a_2()
			{
				@Override
				public final void a()
				{
					// Load the next page while more channels remain, otherwise stop the list's loading state
					if (searchAdapter.getCount() < searchAdapter.getItems().size())
						new LoadMoreTask().execute();
					else
						((SwipeableListView) channelList).a();
				}
			});

			((SwipeableListView) channelList).a(new SwipeableListView.b()
			{
				@Override
				public final void a(int i)
				{
				}
			});

			((SwipeableListView) channelList).a(new SwipeableListView.OnRefreshListener()
			{
				@Override
				public void onRefresh()
				{
					((SwipeableListView) channelList).a();
				}
			});

			channelList.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					// Search hits are played from their first server only, without the
					// saved-server lookup or the server menu.
					// The position indexes the adapter's backing list directly, so it must match the rows on
					// screen; a row whose "id" is not numeric makes parseInt throw.
					HashMap<String, String> row = searchAdapter.getItems().get(position);
					int j = Integer.parseInt(row.get("id"));

					channelId = row.get("id");
					currentUrl = MainListTVActivity.channelDb.getLink(j);
					normalizeStreamUrl();

					StringTokenizer st = new StringTokenizer(currentUrl, ";");

					int tokenCount = st.countTokens();

					serverUrls.clear();

					for (int a = 0; a < tokenCount; a++)
					{
						serverUrls.add(st.nextToken());
					}

					if (searchDrawer.e())
					{
						searchDrawer.c();
					}

					// An empty server list plays nothing, but the statistics below are still
					// updated.
					if (!serverUrls.isEmpty())
					{
						currentUrl = serverUrls.get(0);
						serverIndex = 0;
						startPlayback();
					}

					ChannelItem channelitem = MainListTVActivity.channelDb.getChannel(j);
					int k = MainListTVActivity.statsDb.findById(j).getViewCount();
					// The view count is read once and k + 1 is written to both stores, so they match; a
					// count of 4 gives 5 in both.
					MainListTVActivity.statsDb.updateView(j, k + 1);
					// Add the channel to the viewed list on first view, otherwise update its count
					if (MainListTVActivity.historyDb.getChannel(j).getId() == 0)
					{
						ChannelViewedDb channelvieweddb = MainListTVActivity.historyDb;
						channelvieweddb.insertChannel(j, channelitem.getTitle(), channelitem.getSummary(), channelitem.getResId(), k + 1);
					}
					else
					{
						MainListTVActivity.historyDb.updateViewCount(j, k + 1);
					}
				}
			});

			findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (searchDrawer.e())
					{
						searchDrawer.c();
					}
				}
			});

			// The search bar's callback stores a cleaned query through SearchInputHandler; the
			// editor action below stores the raw text instead.
			SearchBar bar = (SearchBar) findViewById(R.id.searchPlace);

			bar.searchCallback = new SearchInputHandler();

			bar.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
					// Search action: run the search and hide the keyboard
					if (actionId == EditorInfo.IME_ACTION_SEARCH)
					{
						Log.d("FEED1", v.getText().toString());
						searchQuery = v.getText().toString();
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
					}
					// Any editor action, not only search, starts SearchTask when a query is
					// stored, reusing the last one if this action did not set it.
					if (searchQuery != null && searchQuery.length() > 0)
					{
						searchHandler.removeMessages(0);
						searchHandler.sendEmptyMessageDelayed(0, 20);
					}
					return true;
				}
			});

			searchButton = (ImageView) findViewById(R.id.btn_search);

			searchButton.setVisibility(View.VISIBLE);

			// The search button hides the controls after 100 ms, opens the drawer when needed and
			// focuses the result list.
			searchButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					updateHandler.removeMessages(0);
					updateHandler.sendEmptyMessageDelayed(0, 100L);
					if (!searchDrawer.e())
					{
						searchDrawer.d();
						searchDrawer.bringToFront();
					}
					channelList.setVisibility(View.VISIBLE);
					channelList.requestFocus();
				}
			});

			videoLayout = (CenterLayout) findViewById(R.id.mainvideoview);
			videoView = (VideoView) findViewById(R.id.surface_view);
			noSignalView = findViewById(R.id.operation_nosignal);
			overlayView = findViewById(R.id.operation_overlay);
			volumeBrightnessView = findViewById(R.id.operation_volume_brightness);
			operationBackground = (ImageView) findViewById(R.id.operation_bg);
			operationPercent = (ImageView) findViewById(R.id.operation_percent);
			galleryCategoryView = (RelativeLayout) findViewById(R.id.gallerycatview);
			galleryChannelView = (LinearLayout) findViewById(R.id.gallerychanel);

			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// maxVolume converts between volume bar steps and the fraction passed to
			// onVolumeSlide.
			maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

			videoView.requestFocus();

			// Both listeners are set before playback starts at the end of this setup, so failures
			// and buffering events from the first stream are seen.
			videoView.setOnErrorListener(errorListener);

			videoView.setOnInfoListener(infoListener);

			gestureDetector = new GestureDetector(this, new GestureHandler());

			// Retrieve current window brightness
			startBrightness = getWindow().getAttributes().screenBrightness;
			// The default window brightness is negative, so it becomes 0.5 here and the brightness
			// bar starts at (int)(0.5 * 15) = 7.
			if (startBrightness <= 0.0F)
			{
				startBrightness = 0.5F;
			}
			if (startBrightness < 0.01F)
			{
				startBrightness = 0.01F;
			}
			// Set screen brightness
			WindowManager.LayoutParams windowAttributes = getWindow().getAttributes();
			windowAttributes.screenBrightness = startBrightness;
			if (windowAttributes.screenBrightness > 1.0F)
			{
				windowAttributes.screenBrightness = 1.0F;
			}
			else if (windowAttributes.screenBrightness < 0.01F)
			{
				windowAttributes.screenBrightness = 0.01F;
			}
			getWindow().setAttributes(windowAttributes);

			// One menu per server count, so the menu shown has exactly as many entries as the
			// channel has servers, from 2 to 6; flashServerMenu holds a single entry with id 4.
			flashServerMenu = new ActionMenu(this);
			twoServerMenu = new ActionMenu(this);
			threeServerMenu = new ActionMenu(this);
			fourServerMenu = new ActionMenu(this);
			fiveServerMenu = new ActionMenu(this);
			sixServerMenu = new ActionMenu(this);

			// Menu ids are not in server order; playServerForAction maps them back to list
			// indexes.
			MenuAction server1Action = new MenuAction(4, "Play Server 1", getResources().getDrawable(R.drawable.play48));

			MenuAction server2Action = new MenuAction(3, "Play Server 2", getResources().getDrawable(R.drawable.play48));

			MenuAction server3Action = new MenuAction(2, "Play Server 3", getResources().getDrawable(R.drawable.play48));

			MenuAction server4Action = new MenuAction(5, "Play Server 4", getResources().getDrawable(R.drawable.play48));

			MenuAction server5Action = new MenuAction(6, "Play Server 5", getResources().getDrawable(R.drawable.play48));

			MenuAction server6Action = new MenuAction(7, "Play Server 6", getResources().getDrawable(R.drawable.play48));

			MenuAction flashAction = new MenuAction(4, "Play Server Flash", getResources().getDrawable(R.drawable.play48));

			flashServerMenu.addAction(flashAction);

			twoServerMenu.addAction(server1Action);
			twoServerMenu.addAction(server2Action);

			threeServerMenu.addAction(server1Action);
			threeServerMenu.addAction(server2Action);
			threeServerMenu.addAction(server3Action);

			fourServerMenu.addAction(server1Action);
			fourServerMenu.addAction(server2Action);
			fourServerMenu.addAction(server3Action);
			fourServerMenu.addAction(server4Action);

			fiveServerMenu.addAction(server1Action);
			fiveServerMenu.addAction(server2Action);
			fiveServerMenu.addAction(server3Action);
			fiveServerMenu.addAction(server4Action);
			fiveServerMenu.addAction(server5Action);

			sixServerMenu.addAction(server1Action);
			sixServerMenu.addAction(server2Action);
			sixServerMenu.addAction(server3Action);
			sixServerMenu.addAction(server4Action);
			sixServerMenu.addAction(server5Action);
			sixServerMenu.addAction(server6Action);

			// Every server menu sends the chosen action id to playServerForAction; the dismiss
			// listeners do nothing.
			flashServerMenu.setItemListener(new ActionMenu.ItemClickListener()
			{
				@Override
				public final void onItemClick(int index, int actionId)
				{
					playServerForAction(actionId);
				}
			});
			flashServerMenu.setMenuListener(new ActionMenu.DismissListener()
			{
			});

			twoServerMenu.setItemListener(new ActionMenu.ItemClickListener()
			{
				@Override
				public final void onItemClick(int index, int actionId)
				{
					playServerForAction(actionId);
				}
			});
			twoServerMenu.setMenuListener(new ActionMenu.DismissListener()
			{
			});

			threeServerMenu.setItemListener(new ActionMenu.ItemClickListener()
			{
				@Override
				public final void onItemClick(int index, int actionId)
				{
					playServerForAction(actionId);
				}
			});
			threeServerMenu.setMenuListener(new ActionMenu.DismissListener()
			{
			});

			fourServerMenu.setItemListener(new ActionMenu.ItemClickListener()
			{
				@Override
				public final void onItemClick(int index, int actionId)
				{
					playServerForAction(actionId);
				}
			});
			fourServerMenu.setMenuListener(new ActionMenu.DismissListener()
			{
			});

			fiveServerMenu.setItemListener(new ActionMenu.ItemClickListener()
			{
				@Override
				public final void onItemClick(int index, int actionId)
				{
					playServerForAction(actionId);
				}
			});
			fiveServerMenu.setMenuListener(new ActionMenu.DismissListener()
			{
			});

			sixServerMenu.setItemListener(new ActionMenu.ItemClickListener()
			{
				@Override
				public final void onItemClick(int index, int actionId)
				{
					playServerForAction(actionId);
				}
			});
			sixServerMenu.setMenuListener(new ActionMenu.DismissListener()
			{
			});

			((NewHorizontalScrollView) findViewById(R.id.horizontalgallery))
					.setScrollListener(new NewHorizontalScrollView.ScrollListener()
					{
						@Override
						public final void onScrolled()
						{
							Log.d("TAG", "onScroll");
							// Scrolling either gallery restarts the hide delay at 4 s.
							updateHandler.removeMessages(0);
							updateHandler.sendEmptyMessageDelayed(0, 4000L);
						}
					});

			((NewHorizontalScrollView) findViewById(R.id.horizontalgallerychanel))
					.setScrollListener(new NewHorizontalScrollView.ScrollListener()
					{
						@Override
						public final void onScrolled()
						{
							Log.d("TAG", "onScroll");
							updateHandler.removeMessages(0);
							updateHandler.sendEmptyMessageDelayed(0, 4000L);
						}
					});

			brightnessSeekBar = (VerticalSeekBar) findViewById(R.id.light_Seekbar);

			// The brightness bar works in fifteenths: progress is brightness times 15, and
			// onProgressChanged divides by 15.
			brightnessSeekBar.setProgress((int) (startBrightness * 15.0F));

			Log.d("VOL0", "v " + getWindow().getAttributes().screenBrightness);

			brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				@Override
				public void onStopTrackingTouch(SeekBar seekBar)
				{
					// Releasing the bar ends the slide, so the next one captures the brightness
					// and shows the panel again.
					startBrightness = -1.0F;
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar)
				{
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					onBrightnessSlide(progress / 15.0F);
					updateHandler.removeMessages(0);
					updateHandler.sendEmptyMessageDelayed(0, 500L);
				}
			});

			volumeSeekBar = (VerticalSeekBar) findViewById(R.id.volume_Seekbar);

			// The volume bar starts at the current volume in steps; onProgressChanged divides by
			// maxVolume, so a bar at p asks onVolumeSlide for p of maxVolume steps.
			volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

			volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				@Override
				public void onStopTrackingTouch(SeekBar seekBar)
				{
					// Releasing the bar ends the volume slide.
					startVolume = -1;
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar)
				{
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					onVolumeSlide(progress / (float) maxVolume);
					updateHandler.removeMessages(0);
					updateHandler.sendEmptyMessageDelayed(0, 500L);
				}
			});

			channelListView = (LinearListView) findViewById(R.id.horizontal_listchanel);

			channelListView.setDividerDrawable(getResources().getDrawable(R.drawable.divider_vertical_holo_dark));
			channelListView.setDividerThickness(getResources().getDimensionPixelSize(R.dimen.padding_medium));

			// Channel tiles play through channelClickListener; category rows switch the gallery
			// through categoryClickListener.
			channelListView.setOnItemClickListener(channelClickListener);

			channelListView.setFocusable(true);
			channelListView.setOnFocusChangeListener(new View.OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View v, boolean isFocused)
				{
					Log.d("MOVE", "Test3");
				}
			});

			categoryListView = (LinearListView) findViewById(R.id.horizontal_list);

			categoryListView.setDividerDrawable(getResources().getDrawable(R.drawable.divider_vertical_holo_dark));
			categoryListView.setDividerThickness(getResources().getDimensionPixelSize(R.dimen.padding_medium));

			categoryListView.setOnItemClickListener(categoryClickListener);

			webLayout = (LinearLayout) findViewById(R.id.mainwebview);

			final ImageView rotationButton = (ImageView) findViewById(R.id.iconrolation);

			// Toggles system auto-rotation. Turning it on clears the requested orientation;
			// turning it off locks the activity to its current orientation as named by
			// getOrientationName.
			rotationButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (autoRotateSetting != 1)
					{
						autoRotateSetting = 1;
						setAutoRotate(playerContext.getContentResolver(), true);
						rotationButton.setImageResource(R.drawable.tv_rolation);
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
					}
					else
					{
						autoRotateSetting = 0;
						setAutoRotate(playerContext.getContentResolver(), false);
						rotationButton.setImageResource(R.drawable.tv_rolationlock);
						String str = getOrientationName(playerContext);
						if (str.equals("portrait")) {
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
						}
						if (str.equals("reverse portrait")) {
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
						}
						if (str.equals("landscape")) {
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
						}
						if (str.equals("reverse landscape")) {
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
						}
					}
				}
			});

			webView = (FlashWebview) findViewById(R.id.webview);

			// Touches on the web view get the same handling as onTouchEvent; returning false lets
			// the web view still receive them.
			webView.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					if (gestureDetector != null)
					{
						gestureDetector.onTouchEvent(event);
					}

					brightnessSeekBar.setVisibility(View.VISIBLE);
					volumeSeekBar.setVisibility(View.VISIBLE);

					if (galleryReady)
					{
						galleryChannelView.setVisibility(View.VISIBLE);
						galleryCategoryView.setVisibility(View.VISIBLE);
					}

					updateHandler.removeMessages(0);
					updateHandler.sendEmptyMessageDelayed(0, 5000);

					return false;
				}
			});

			WebIconDatabase.getInstance().open(getApplicationContext().getCacheDir().toString());

			// PageClient keeps navigation inside this web view and drives playback when a page
			// finishes loading.
			webView.setWebViewClient(new PageClient());

			// JavaScript and plugins are enabled for page players; file access is off and a fixed
			// user agent string is sent.
			webView.getSettings().setJavaScriptEnabled(true);

			webView.getSettings().setPluginsEnabled(true);

			webView.getSettings().setAllowFileAccess(false);

			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

			webView.getSettings().setSupportZoom(true);

			webView.getSettings().setLightTouchEnabled(false);

			webView.getSettings().setUserAgentString("TVPRO VN");

			webView.setWebChromeClient(new WebChromeClient()
			{
				@Override
				public final void onProgressChanged(WebView paramWebView, int paramInt)
				{
					Log.d("TOUCH", "HAY2 " + paramInt);
				}

				// Page alerts become a dialog that cannot be cancelled, so the only way out is OK,
				// which confirms the alert and lets the page continue.
				@Override
				public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
				{
					AlertDialog.Builder b = new AlertDialog.Builder(playerContext);
					b.setTitle("Alert");
					b.setMessage(message);
					b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							result.confirm();
						}
					});
					b.setCancelable(false);
					b.create().show();
					return true;
				}
			});

			titleLayout = (LinearLayout) findViewById(R.id.title);

			// run() only posts playSelectedSource to the UI thread, so the work happens there
			// whether run() is called directly or through start().
			playbackThread = new Thread()
			{
				@Override
				public void run()
				{
					runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							playSelectedSource();
						}
					});
				}
			};

			// The starting layout follows isWebMode, which may still be set from an earlier
			// instance.
			if (!isWebMode)
			{
				showPlayerOverlay();
			}
			else
			{
				showWebPlayer();
			}

			// The first playback opens the loading dialog here; startPlayback does it for later
			// ones.
			progressDialog = ProgressDialog.show(playerContext, "", getResources().getString(R.string.loading), true);
			playbackThread.start();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration config)
	{
		// Each configuration change, such as a rotation, resets the video to the scaled layout.
		if (videoView != null)
		{
			videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0.0F);
		}

		Log.d("ORT", "" + orientation);

		super.onConfigurationChanged(config);
	}

	@Override
	protected void onDestroy()
	{
		if (progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.cancel();
		}

		// The web view is torn down only when web mode is on and it is on screen.
		if (isWebMode && webView != null && webView.isShown())
		{
			webView.stopLoading();
			webView.removeAllViews();
			webLayout.removeView(webView);
			webView.destroy();
			webView = null;
		}

		// Restore the auto-rotation setting the user had before
		if (playerContext != null)
		{
			if (originalAutoRotate == 1)
			{
				setAutoRotate(playerContext.getContentResolver(), true);
			}
			else
			{
				setAutoRotate(playerContext.getContentResolver(), false);
			}
		}

		// The statics are reset so a new instance captures the rotation setting again and reruns
		// the setup.
		autoRotateSetting = 0;

		originalAutoRotate = -1;

		setupDone = false;
		if (searchDrawer != null && searchDrawer.e())
		{
			searchDrawer.c();
		}

		super.onDestroy();
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
	}

	/**
	 * Starts FlashLinkTask only with a connected network and a URL; otherwise nothing happens.
	 * flashChannelId is cleared first so an empty value after the task means no match.
	 */
	private void startFlashLinkFetch(String lookupUrl) throws IOException
	{
		NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected() && lookupUrl != null)
		{
			flashChannelId = "";
			new FlashLinkTask().execute(lookupUrl);
		}
	}

	/**
	 * Starts ZixiLinkTask under the same network check.
	 */
	private void startZixiFetch(String lookupUrl) throws IOException
	{
		NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected() && lookupUrl != null)
		{
			new ZixiLinkTask().execute(lookupUrl);
		}
	}

	/**
	 * Fetches a page with GET on FlashLinkTask's background thread and returns parseChannelPage's
	 * result; redirects are not followed, and an IOException reaches fetchChannelPage.
	 */
	private String fetchPageText(String lookupUrl) throws IOException
	{
		InputStream is = null;

		Log.d("GET", "The link is: " + lookupUrl);
		try
		{
			HttpURLConnection htcon = (HttpURLConnection) new URL(lookupUrl).openConnection();
			// A desktop browser user agent is sent, with a 30 s connect timeout and a 20 s read
			// timeout.
			htcon.setRequestProperty("User-Agent",
					"<em>Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.0.10) "
							+ "Gecko/2009042316 Firefox/3.0.10 (.NET CLR 3.5.30729)</em>");
			htcon.setReadTimeout(20000);
			htcon.setConnectTimeout(30000);
			htcon.setInstanceFollowRedirects(false);
			htcon.setRequestMethod("GET");
			htcon.setDoInput(true);
			htcon.connect();

			Log.d("GET", "The response is: " + htcon.getResponseCode());
			is = htcon.getInputStream();

			Reader reader = new InputStreamReader(is, "UTF-8");
			// Reads into a fixed 300000-character buffer until the page ends or the buffer is full.
			// Unused slots stay as NUL characters inside the resulting string.
			char[] buffer = new char[300000];
			int length = 0, count;
			while (length < buffer.length && (count = reader.read(buffer, length, buffer.length - length)) > 0)
				length += count;
			// parseChannelPage runs here, on the background thread, and sets flashChannelId before
			// onPostExecute reads it.
			return parseChannelPage(new String(buffer));
		}
		// Make sure that the InputStream is closed after the app is
		// finished using it.
		finally
		{
			if (is != null)
			{
				is.close();
			}
		}
	}

	/**
	 * Same fetch as fetchPageText, for the watch page, run on YoutubeLinkTask's thread.
	 */
	private String fetchYoutubePageText(String lookupUrl) throws IOException
	{
		InputStream is = null;

		Log.d("GET", "The link is: " + lookupUrl);
		try
		{
			HttpURLConnection htcon = (HttpURLConnection) new URL(lookupUrl).openConnection();
			htcon.setRequestProperty("User-Agent",
					"<em>Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.0.10) "
							+ "Gecko/2009042316 Firefox/3.0.10 (.NET CLR 3.5.30729)</em>");
			htcon.setReadTimeout(20000);
			htcon.setConnectTimeout(30000);
			htcon.setInstanceFollowRedirects(false);
			htcon.setRequestMethod("GET");
			htcon.setDoInput(true);
			htcon.connect();

			Log.d("GET", "The response is: " + htcon.getResponseCode());
			is = htcon.getInputStream();

			Reader reader = new InputStreamReader(is, "UTF-8");
			// Same reading as fetchPageText, with a larger 500000-character buffer for the watch
			// page.
			char[] buffer = new char[500000];
			int length = 0, count;
			while (length < buffer.length && (count = reader.read(buffer, length, buffer.length - length)) > 0)
				length += count;
			// parseYoutubeStreamMap fills the stream lists here, on the background thread, before
			// onPostExecute reads them.
			return parseYoutubeStreamMap(new String(buffer));
		}
		// Make sure that the InputStream is closed after the app is
		// finished using it.
		finally
		{
			if (is != null)
			{
				is.close();
			}
		}
	}

	/* Finds the snapshot id of the channel whose entry contains flashChannelKey */
	private String parseChannelPage(String data)
	{
		// Example: text ...images/channels/42_snapshot.jpg">News K+NS</a> totalviews... gives an
		// entry whose part before _snapshot is 42 and whose part up to totalviews contains K+NS,
		// so with that key flashChannelId becomes 42. The first matching entry wins.
		Pattern p = Pattern.compile("images/channels/");
		Pattern p2 = Pattern.compile("_snapshot");
		Pattern p3 = Pattern.compile("totalviews");

		if (p.matcher(data).find())
		{
			String[] paramTokens = data.split(p.toString());
			for (int x = 1; x < paramTokens.length; x++)
			{
				String[] paramTokens2 = paramTokens[x].split(p2.toString());
				if (paramTokens2.length > 1)
				{
					String[] paramTokens3 = paramTokens2[1].split(p3.toString());

					Log.d("GET", "found: " + paramTokens[x]);
					Log.d("GET", "found2: " + paramTokens2[0]);

					if (paramTokens3[0].contains(flashChannelKey))
					{
						flashChannelId = paramTokens2[0];
						break;
					}
				}
			}

			Log.d("GET", "number of links found: " + flashChannelId);

			// The returned text only says whether any entry was found; callers read
			// flashChannelId.
			return "Match!\nSee the debug file in 'sdcard/Movies'";
		}
		return "No Match";
	}

	/**
	 * Prepares a fresh quality menu and empty stream lists, then starts YoutubeLinkTask when a
	 * network is connected; otherwise it shows an information dialog.
	 */
	private void loadYoutubeStreams(String lookupUrl) throws IOException
	{
		streamTypes.clear();
		qualities.clear();
		codecs.clear();
		qualityIndexMap.clear();
		streamInfos.clear();
		streamUrls.clear();
		// A new menu each time keeps entries from an earlier video out of it.
		qualityMenu = new ActionMenu(this);

		qualityMenu.setItemListener(new ActionMenu.ItemClickListener()
		{
			@Override
			public final void onItemClick(int index, int actionId)
			{
				// Menu ids 4, 3, 2, 5 and 6 map to hd1080, hd720, large, medium and small; the
				// stream index comes from qualityIndexMap, which has an entry only for qualities
				// that got a menu entry.
				if (actionId == 4)
				{
					selectedQualityIndex = Integer.parseInt(qualityIndexMap.get("hd1080"));
					selectedStreamUrl = streamUrls.get(selectedQualityIndex);
					currentUrl = selectedStreamUrl;

					normalizeStreamUrl();
					startPlayback();
				}
				else if (actionId == 3)
				{
					selectedQualityIndex = Integer.parseInt(qualityIndexMap.get("hd720"));
					selectedStreamUrl = streamUrls.get(selectedQualityIndex);
					currentUrl = selectedStreamUrl;

					normalizeStreamUrl();
					startPlayback();
				}
				else if (actionId == 2)
				{
					selectedQualityIndex = Integer.parseInt(qualityIndexMap.get("large"));
					selectedStreamUrl = streamUrls.get(selectedQualityIndex);
					currentUrl = selectedStreamUrl;

					normalizeStreamUrl();
					startPlayback();
				}
				else if (actionId == 5)
				{
					selectedQualityIndex = Integer.parseInt(qualityIndexMap.get("medium"));
					selectedStreamUrl = streamUrls.get(selectedQualityIndex);
					currentUrl = selectedStreamUrl;

					normalizeStreamUrl();
					startPlayback();
				}
				else if (actionId == 6)
				{
					selectedQualityIndex = Integer.parseInt(qualityIndexMap.get("small"));
					selectedStreamUrl = streamUrls.get(selectedQualityIndex);
					currentUrl = selectedStreamUrl;

					normalizeStreamUrl();
					startPlayback();
				}
			}
		});

		qualityMenu.setMenuListener(new ActionMenu.DismissListener()
		{
		});

		NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected())
		{
			if (lookupUrl != null)
			{
				new YoutubeLinkTask().execute(lookupUrl);
			}
		}
		else
		{
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			b.setTitle("Information");
			b.setMessage("Please, enable a network connection first.");

			if ("info" == "alert")
			{
				dialogIcon = android.R.drawable.ic_dialog_alert;
			}
			else if ("info" == "info")
			{
				dialogIcon = android.R.drawable.ic_dialog_info;
			}

			b.setIcon(dialogIcon);

			b.setPositiveButton("OK", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
				}
			});
			b.create().show();
		}
	}

	private String parseYoutubeStreamMap(String data)
	{
		// m.group() includes the tags; the regex removes the opening tag and the trailing site
		// suffix with its closing tag, and &quot; becomes a quote character.
		Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(data);
		if (m.find())
		{
			videoTitle = m.group().replaceAll("(<| - YouTube</)title>", "").replaceAll("&quot;", "\"");
			// The file name replaces quotes, colons, exclamation marks and whitespace with
			// underscores: A: B! gives A__B_.
			videoFileName = videoTitle.replaceAll("(\"|:|!|\\s)", "_");
		}
		else
		{
			videoFileName = "Youtube Video";
		}

		// p finds the start of the stream map's quoted value and p2 its end, so mapPieces[0] holds
		// the map text alone.
		Pattern p = Pattern.compile("url_encoded_fmt_stream_map\\\": \\\"");
		Pattern p2 = Pattern.compile("\\\", \\\"");

		String result;
		if (p.matcher(data).find())
		{
			try
			{
				String[] mapPieces = data.split(p.toString())[1].split(p2.toString());
				String streamMap = mapPieces[0];

				Pattern p3 = Pattern.compile(",");
				// A comma means several entries, so the codec and quality lists and the quality
				// menu are built; a single entry gets no menu.
				if (p3.matcher(streamMap).find())
				{
					String[] codecQualities = streamMap.split(p3.toString());
					Log.d("GET", "number of CQ found: " + (codecQualities.length - 1));
					// Codec and quality lists are indexed like the map's comma pieces, so index a in
					// codecs, qualities and streamUrls is piece a of the map.
					for (int a = 0; a < codecQualities.length; a++)
					{
						Matcher m6 = Pattern.compile("(webm|mp4|flv|3gpp)").matcher(codecQualities[a]);
						if (m6.find())
						{
							codecs.add(m6.group());
						}
						else
						{
							codecs.add("NoMatch");
						}
						Log.d("GET", "CQ index: " + a + ", Codec: " + codecs.get(a));

						Matcher m7 = Pattern.compile("(hd1080|hd720|large|medium|small)").matcher(
								codecQualities[a]);
						if (m7.find())
						{
							qualities.add(m7.group());
						}
						else
						{
							qualities.add("NoMatch");
						}
						Log.d("GET", "CQ index: " + a + ", Quality: " + qualities.get(a));
					}
					buildQualityMenu();
				}

				// Escaped ampersand sequences (a backslash then u0026) become '>' so each entry
				// splits into fields. Example: quality=hd720, url=U and sig=S joined that way give
				// a quality of quality=hd720, a url of U and a sig of S after URL-decoding, since
				// substring(4) drops url= and sig=.
				String[] encodedLinks = mapPieces[0].replaceAll("\\\\u0026", ">").split(",");
				Log.d("GET", "links size: " + encodedLinks.length);

				for (int j = 0; j < encodedLinks.length; j++)
				{
					String plainLink = encodedLinks[j];

					Log.d("GET", "links found: " + plainLink);

					String[] qualityLinksSec = plainLink.split(">");

					HashMap<String, String> qualityLinks = new HashMap<String, String>();

					for (int a = 0; a < qualityLinksSec.length; a++)
					{
						String linkSec = qualityLinksSec[a];
						Log.d("GET", "links sec: " + linkSec);

						if (linkSec.startsWith("quality"))
						{
							qualityLinks.put("quality", URLDecoder.decode(linkSec, "UTF-8"));
						}
						else if (linkSec.startsWith("url"))
						{
							qualityLinks.put("url", URLDecoder.decode(linkSec.substring(4), "UTF-8"));
						}
						else if (linkSec.startsWith("sig"))
						{
							qualityLinks.put("sig", URLDecoder.decode(linkSec.substring(4), "UTF-8"));
						}
					}

					streamInfos.add(qualityLinks);
				}
				for (int b = 0; b < streamInfos.size(); b++)
				{
					HashMap<String, String> qualityLinks = streamInfos.get(b);
					// The play link joins url, &signature= with sig, and the quality field: U, S
					// and quality=hd720 give U&signature=S&quality=hd720.
					String playLink = qualityLinks.get("url") + "&signature=" + qualityLinks.get("sig") + "&"
							+ qualityLinks.get("quality");
					streamUrls.add(playLink);
					Log.d("GET", "number of links found: " + playLink);
				}

				Log.d("GET", "number of links found: " + streamUrls.size());
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
			// The result text is only a label; the filled lists are what YoutubeLinkTask uses.
			result = "Match!\nSee the debug file in 'sdcard/Movies'";
		}
		else
		{
			result = "No Match";
		}

		return result;
	}

	/* Adds one menu entry per distinct quality and remembers its stream index */
	private void buildQualityMenu()
	{
		MenuAction action1 = new MenuAction(4, "Play Full HD", getResources().getDrawable(R.drawable.play48));

		MenuAction action2 = new MenuAction(3, "Play HD 720p", getResources().getDrawable(R.drawable.play48));

		MenuAction action3 = new MenuAction(2, "Play HQ", getResources().getDrawable(R.drawable.play48));

		MenuAction action4 = new MenuAction(5, "Play Medium", getResources().getDrawable(R.drawable.play48));

		MenuAction action5 = new MenuAction(6, "Play Small", getResources().getDrawable(R.drawable.play48));

		// index equals the position in qualities, which matches the position in streamUrls.
		// Example: hd720, medium, hd720, small map hd720 to 0, medium to 1 and small to 3, and the
		// menu lists HD 720p, Medium, Small.
		int size = qualities.size();
		int index = 0;
		for (int a = 0; a < size; a++)
		{
			String qualityName = qualities.get(a);
			Log.d("DEG", qualityName);
			// Only the first stream of each quality gets an entry; NoMatch entries get none but
			// still advance index.
			if (qualityIndexMap.get(qualityName) == null)
			{
				if (qualityName.equals("hd1080"))
				{
					qualityMenu.addAction(action1);
					qualityIndexMap.put("hd1080", "" + index);
				}
				else if (qualityName.equals("hd720"))
				{
					qualityMenu.addAction(action2);
					qualityIndexMap.put("hd720", "" + index);
				}
				else if (qualityName.equals("large"))
				{
					qualityMenu.addAction(action3);
					qualityIndexMap.put("large", "" + index);
				}
				else if (qualityName.equals("medium"))
				{
					qualityMenu.addAction(action4);
					qualityIndexMap.put("medium", "" + index);
				}
				else if (qualityName.equals("small"))
				{
					qualityMenu.addAction(action5);
					qualityIndexMap.put("small", "" + index);
				}
			}
			index++;
		}
	}

	/**
	 * Runs on SearchTask's background thread, replacing searchResults and searchAdapter; an empty
	 * keyword leaves both as they were.
	 */
	private void searchChannels(String channelKeyword)
	{
		Log.d("SEARCH", channelKeyword);
		if (channelKeyword.length() > 0)
		{
			if (searchResults != null)
			{
				searchResults.clear();
			}

			searchResults = MainListTVActivity.channelDb.searchChannels(channelKeyword);

			searchAdapter = new TextIconListAdapter(this, buildSearchResults());
		}
	}

	/**
	 * Builds one row map per search hit that is present in channelMap, with keys link, res, id,
	 * dec and view; res is the channel's logo value or the default drawable id as text.
	 */
	private List<HashMap<String, String>> buildSearchResults()
	{
		ArrayList<HashMap<String, String>> fillMaps = new ArrayList<HashMap<String, String>>();

		int ln = searchResults.size();
		for (int i = 0; i < ln; i++)
		{
			HashMap<String, String> map = new HashMap<String, String>();

			ChannelItem channelItem = searchResults.get(i);

			if (MainListTVActivity.channelMap.get("" + channelItem.getId()) != null)
			{
				ChannelItem storedChannel = MainListTVActivity.channelDb.getChannel(channelItem.getId());

				String url = MainListTVActivity.channelLogos.get("" + storedChannel.getId());

				if (url == null)
				{
					url = String.valueOf(R.drawable.defaulttv);
				}

				map.put("link", channelItem.getTitle());
				map.put("res", url);
				map.put("id", String.valueOf(channelItem.getId()));
				map.put("dec", channelItem.getSummary());
				map.put("view", "" + channelItem.getTotal());

				fillMaps.add(map);
			}
		}
		return fillMaps;
	}

	@Override
	public final void a(k banner)
	{
	}

	/**
	 * Tile adapter for the channel gallery of currentCategory, reading the same flat lists as
	 * channelClickListener with channelOffset.
	 */
	public final class GalleryAdapter extends BaseAdapter
	{
		int							itemCount	= 0;
		int							itemSize	= 120;
		private Context				context;
		private ImageLoader			imageLoader;
		int							backgroundResId;
		private LayoutInflater		inflater;

		public GalleryAdapter(Context context)
		{
			this.context = context;

			imageLoader = new ImageLoader();

			// Get styles from the current theme:
			TypedArray attributes = obtainStyledAttributes(ResourceIds.Styleable.GalleryTheme);

			// The first theme attribute is the tile background; 0 when it is missing.
			backgroundResId = attributes.getResourceId(0, 0);

			attributes.recycle();

			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public final int getCount()
		{
			// The tile count is capped by screen bucket: 120 when halfWidth is 500 or more, 100
			// from 251 to 499, 60 from 171 to 250 and 30 at 170 or less. Example: a category of
			// 150 channels on halfWidth 400 shows 100 tiles.
			if (halfWidth > 250 && halfWidth < 500)
			{
				if (currentCategory == 0)
				{
					itemCount = MainListTVActivity.topChannels.size();
				}
				else
				{
					itemCount = MainListTVActivity.categoryList.get(currentCategory).getSize();
				}
				if (itemCount > 100)
				{
					itemCount = 100;
				}
			}

			if (halfWidth <= 250 && halfWidth > 170)
			{
				if (currentCategory == 0)
				{
					itemCount = MainListTVActivity.topChannels.size();
				}
				else
				{
					itemCount = MainListTVActivity.categoryList.get(currentCategory).getSize();
				}
				if (itemCount > 60)
				{
					itemCount = 60;
				}
			}

			if (halfWidth <= 170)
			{
				if (currentCategory == 0)
				{
					itemCount = MainListTVActivity.topChannels.size();
				}
				else
				{
					itemCount = MainListTVActivity.categoryList.get(currentCategory).getSize();
				}
				if (itemCount > 30)
				{
					itemCount = 30;
				}
			}

			if (halfWidth >= 500)
			{
				if (currentCategory == 0)
				{
					itemCount = MainListTVActivity.topChannels.size();
				}
				else
				{
					itemCount = MainListTVActivity.categoryList.get(currentCategory).getSize();
				}
				if (itemCount > 120)
				{
					itemCount = 120;
				}
			}

			return itemCount;
		}

		@Override
		public final Object getItem(int position)
		{
			return position;
		}

		@Override
		public final long getItemId(int position)
		{
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder;

			LinearLayout view = (LinearLayout) convertView;
			if (convertView == null)
			{
				view = new LinearLayout(context);

				// Tiles are square, 170 times thumbScale pixels; a scale of 0.5 gives 85.
				itemSize = (int) (170.0F * thumbScale);
				Log.d("W", "" + itemSize);

				view.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));

				view.setBackgroundResource(backgroundResId);

				View v1;
				// Screens with halfWidth 250 or more use the larger tile layout with thumbnails;
				// smaller ones show text only.
				if (halfWidth >= 250)
				{
					v1 = inflater.inflate(R.layout.item_chanel_list, null);
				}
				else
				{
					v1 = inflater.inflate(R.layout.list_item_chanel, null);
				}

				holder = new ViewHolder();
				holder.label = (TextView) v1.findViewById(R.id.text_name_pin);
				holder.image = (ImageView) v1.findViewById(R.id.imageitem_pin);
				v1.setTag(holder);

				view.addView(v1, 0);
			}
			else
			{
				// A recycled tile keeps its ViewHolder on the tag of its inner child.
				holder = (ViewHolder) view.getChildAt(0).getTag();
			}

			if (currentCategory == 0)
			{
				if (halfWidth >= 250)
				{
					String logo = MainListTVActivity.channelLogos.get(MainListTVActivity.topChannels.get(
							channelOffset + position).get("id"));

					String url = logo == null ? String.valueOf(R.drawable.defaulttv) : logo;

					// A tile whose res is the default drawable shows only the name; others load
					// the thumbnail on a background task. The label is set to the name either way.
					if (Integer.parseInt(MainListTVActivity.topChannels.get(channelOffset + position).get("res")) == R.drawable.defaulttv)
					{
						holder.label.setText(MainListTVActivity.topChannels.get(channelOffset + position).get("link"));
					}
					else
					{
						// The value passed is a drawable id as text, the logo from channelLogos or
						// the default, which ThumbnailTask decodes as a resource.
						new ThumbnailTask(holder.image, playerContext, itemSize).execute(url);
					}

					holder.label.setTextSize(12.0F);
					holder.label.setBackgroundColor(playerContext.getResources().getColor(R.color.transparent60));
					holder.label.setTextColor(playerContext.getResources().getColor(R.color.green));

					holder.label.setText(MainListTVActivity.topChannels.get(channelOffset + position).get("link"));
				}
				else
				{
					holder.label.setText(MainListTVActivity.topChannels.get(channelOffset + position).get("link"));
				}
			}
			else
			{
				// Other categories read the id at channelOffset + position from channelIds and
				// load the channel from channelDb.
				ChannelItem storedChannel = MainListTVActivity.channelDb.getChannel(Integer.parseInt(MainListTVActivity.channelIds
						.get(channelOffset + position)));

				if (halfWidth >= 250)
				{
					String url = MainListTVActivity.channelLogos.get("" + storedChannel.getId());

					if (url == null)
					{
						url = String.valueOf(R.drawable.defaulttv);
					}

					if (storedChannel.getResId() == R.drawable.defaulttv)
					{
						holder.label.setText(storedChannel.getTitle());
					}
					else
					{
						new ThumbnailTask(holder.image, playerContext, itemSize).execute(url);
					}

					holder.label.setTextSize(12.0F);
					holder.label.setBackgroundColor(playerContext.getResources().getColor(R.color.transparent60));
					holder.label.setTextColor(playerContext.getResources().getColor(R.color.green));
				}

				holder.label.setText(storedChannel.getTitle());
			}

			return view;
		}

		public final class ViewHolder
		{
			public TextView		label;

			public ImageView	image;
		}
	}

	/**
	 * Posts a form and turns the one-line, colon-separated reply into a stream URL that plays in
	 * the video view.
	 */
	private final class ZixiLinkTask extends AsyncTask<String, Void, String>
	{
		@Override
		protected final String doInBackground(String... params)
		{
			return postAjaxForm(params);
		}

		@Override
		protected final void onPostExecute(String replyText)
		{
			// The reply must be longer than 10 characters with at least four colon-separated
			// fields. Example: h:s:p:tv gives a URL ending viewer:p@h:2077/s_Low after its scheme;
			// any fourth field other than tv leaves off _Low.
			if (replyText != null && replyText.length() > 10 && replyText.split(":").length > 3)
			{
				String[] replyFields = replyText.split(":");

				if (replyFields[3].equalsIgnoreCase("tv"))
				{
					currentUrl = "zixi://viewer:" + replyFields[2] + "@" + replyFields[0] + ":2077/" + replyFields[1]
							+ "_Low";
				}
				else
				{
					currentUrl = "zixi://viewer:" + replyFields[2] + "@" + replyFields[0] + ":2077/" + replyFields[1];
				}

				// A web player in use is stopped and blanked before the video view takes over.
				if (isWebMode)
				{
					isWebMode = false;
					if (webView != null)
					{
						webView.stopLoading();
						webView.clearView();
						webView.loadUrl("");
					}
				}
				playMode = "";

				showPlayerOverlay();
				videoView.setVideoQuality(videoQuality);
				videoView.setVideoPath(currentUrl);
			}
		}

		/**
		 * Posts params[0] as form fields and returns the first line of a 200 reply, or an empty
		 * string on SSL failure, any other status or an unreadable body.
		 */
		private String postAjaxForm(String... params)
		{
			String result = "";

			HttpEntity httpEntity;

			try
			{
				HttpPost httppost = new HttpPost(System.getProperty("usatv.server", "https://android.glarab.com:457") + "/ajax.aspx");
				HttpClient httpclient = new DefaultHttpClient();

				// Each &-piece must contain '=', and its value is the text between the first and
				// second '='. Example: a=1&b=2 sends fields a=1 and b=2.
				String[] keyValuePairs = params[0].split("\\&");

				List<BasicNameValuePair> formFields = new ArrayList<BasicNameValuePair>(keyValuePairs.length);

				for (int j = 0; j < keyValuePairs.length; j++)
				{
					String[] nameValue = keyValuePairs[j].split("\\=");
					String key = nameValue[0];
					String value = nameValue[1];
					formFields.add(new BasicNameValuePair(key, value));
				}

				httppost.setEntity(new UrlEncodedFormEntity(formFields));

				HttpResponse response = httpclient.execute(httppost);

				// Any status other than 200 gives an empty reply, which onPostExecute ignores.
				if (response.getStatusLine().getStatusCode() != HttpURLConnection.HTTP_OK)
				{
					return "";
				}
				httpEntity = response.getEntity();
			}
			catch (SSLException ssl)
			{
				return result;
			}
			catch (ClientProtocolException e)
			{
				e.printStackTrace();
				httpEntity = null;
			}
			catch (IOException e)
			{
				e.printStackTrace();
				httpEntity = null;
			}

			if (httpEntity != null)
			{
				BufferedReader reader;
				try
				{
					reader = new BufferedReader(new InputStreamReader(httpEntity.getContent(), "UTF-8"));
				}
				catch (UnsupportedEncodingException e)
				{
					e.printStackTrace();
					reader = null;
				}
				catch (IllegalStateException e)
				{
					e.printStackTrace();
					reader = null;
				}
				catch (IOException e)
				{
					e.printStackTrace();
					reader = null;
				}

				// The reader is closed once its first line is read.
				try (BufferedReader lines = reader)
				{
					return reader != null ? reader.readLine() : "";
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}

			return "";
		}
	}

	/**
	 * Fetches the channel list page and, when parseChannelPage found an id, builds a flashtv01
	 * link and loads its address into the web view.
	 */
	private final class FlashLinkTask extends AsyncTask<String, Void, String>
	{
		@Override
		protected final String doInBackground(String... params)
		{
			return fetchChannelPage(params);
		}

		@Override
		protected final void onPostExecute(String result)
		{
			if (flashChannelId.length() > 0)
			{
				playMode = "Vio";
				String baseUrl = currentUrl;
				currentUrl = (baseUrl + flashChannelId + "/playplist.m3u8").replace("getlink01", "flashtv01")
						.replace("getlink02", "flashtv01").replace("getlink03", "flashtv01");
				if (isWebMode)
				{
					String videoPageUrl = currentUrl.replace("flashtv01", "");

					if (webView != null)
					{
						webView.clearView();
						webView.loadUrl(videoPageUrl);
					}
				}
				else
				{
					isWebMode = true;
					showWebPlayer();
					String videoPageUrl = currentUrl.replace("flashtv01", "");

					if (webView != null)
					{
						webView.clearView();
						webView.loadUrl(videoPageUrl);
					}
				}
			}
			else
			{
				// No id found: the controls hide after 300 ms and the loading dialog closes with
				// them.
				updateHandler.removeMessages(0);
				updateHandler.sendEmptyMessageDelayed(0, 300);
			}
		}

		private String fetchChannelPage(String... params)
		{
			// "e" is returned when the fetch throws.
			String result = "e";

			try
			{
				Log.d("GET", "doInBackground...");
				result = fetchPageText(params[0]);
			}
			catch (IOException e)
			{
			}
			return result;
		}
	}

	/**
	 * Fetches the watch page and plays its streams: a quality menu for several, direct playback
	 * for one.
	 */
	private final class YoutubeLinkTask extends AsyncTask<String, Void, String>
	{
		@Override
		protected final String doInBackground(String... params)
		{
			return fetchYoutubeText(params);
		}

		@Override
		protected final void onPostExecute(String result)
		{
			// "e" comes from fetchYoutubeText when the fetch threw, and the no-signal view is
			// shown.
			if (result == "e")
			{
				updateHandler.removeMessages(0);
				updateHandler.sendEmptyMessageDelayed(0, 300);

				noSignalView.setVisibility(View.VISIBLE);
			}
			// Several streams show the quality menu at anchorView, and playback waits for a
			// choice.
			if (streamUrls.size() > 1)
			{
				qualityMenu.showAt(anchorView);
			}
			else if (!streamUrls.isEmpty())
			{
				// One stream plays at once, leaving web mode first; the controls hide after 3 s.
				selectedStreamUrl = streamUrls.get(0);

				currentUrl = selectedStreamUrl;

				if (isWebMode)
				{
					isWebMode = false;

					if (webView != null)
					{
						webView.stopLoading();
						webView.clearView();
						webView.loadUrl("");
					}
				}

				playMode = "";

				showPlayerOverlay();
				videoView.setVideoQuality(videoQuality);
				videoView.setVideoPath(currentUrl);

				updateHandler.removeMessages(0);
				updateHandler.sendEmptyMessageDelayed(0, 3000);
			}
		}

		private String fetchYoutubeText(String... params)
		{
			String result = "e";

			try
			{
				Log.d("GET", "doInBackground...");
				result = fetchYoutubePageText(params[0]);
			}
			catch (IOException e)
			{
			}
			return result;
		}
	}

	/**
	 * Loads a drawable resource given by its id text and scales it for a gallery tile.
	 */
	private final class ThumbnailTask extends AsyncTask<String, Void, Bitmap>
	{
		ImageView			bmImage;

		protected Context	context;

		int					thumbSize;

		public ThumbnailTask(ImageView image, Context ctx, int size)
		{
			bmImage = image;

			context = ctx;

			thumbSize = size;
		}

		@Override
		protected final Bitmap doInBackground(String... params)
		{
			return loadThumbnail(params);
		}

		@Override
		protected final void onPostExecute(Bitmap result)
		{
			bmImage.setImageBitmap(result);
		}

		private Bitmap loadThumbnail(String... params)
		{
			String resourceId = params[0];
			Bitmap scaled = null;

			try
			{
				Bitmap source = BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(resourceId));

				// The bitmap is 10 pixels smaller than the tile on each side, so a 119-pixel tile
				// gets 109. Any failure logs and returns null, which clears the image.
				scaled = Bitmap.createScaledBitmap(source, thumbSize - 10, thumbSize - 10, true);

				source.recycle();
			}
			catch (Exception e)
			{
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return scaled;
		}
	}

	/**
	 * Runs searchChannels off the UI thread, then has searchResultHandler attach the new adapter
	 * 200 ms later.
	 */
	final class SearchTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected final Void doInBackground(Void... params)
		{
			// An empty query does no search, but the handler still attaches whatever adapter
			// exists.
			if (!isCancelled() && searchQuery.length() > 0)
			{
				searchChannels(searchQuery);
			}
			return null;
		}

		@Override
		protected final void onPostExecute(Void result)
		{
			searchResultHandler.removeMessages(0);
			searchResultHandler.sendEmptyMessageDelayed(0, 200);
			super.onPostExecute(result);
		}

		@Override
		protected final void onCancelled()
		{
		}
	}

	/**
	 * Pages the search list: waits 500 ms, passes the current count plus 15 to setMaxCount, then
	 * refreshes the adapter.
	 */
	final class LoadMoreTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected final Void doInBackground(Void... params)
		{
			return loadMore();
		}

		@Override
		protected final void onPostExecute(Void result)
		{
			searchAdapter.notifyDataSetChanged();
			((SwipeableListView) channelList).a();
			super.onPostExecute(result);
		}

		private Void loadMore()
		{
			if (!isCancelled())
			{
				try
				{
					Thread.sleep(500L);
				}
				catch (InterruptedException e)
				{
				}
				searchAdapter.setMaxCount(searchAdapter.getCount() + 15);
			}
			return null;
		}

		@Override
		protected final void onCancelled()
		{
			((SwipeableListView) channelList).a();
		}
	}

	/**
	 * Gesture handling for the video area: only double tap and scroll do anything.
	 */
	private final class GestureHandler extends GestureDetector.SimpleOnGestureListener
	{
		@Override
		public final boolean onSingleTapConfirmed(MotionEvent e)
		{
			return false;
		}

		@Override
		public final boolean onDoubleTapEvent(MotionEvent e)
		{
			return true;
		}

		@Override
		public final boolean onDown(MotionEvent e)
		{
			return false;
		}

		@Override
		public final void onShowPress(MotionEvent e)
		{
		}

		@Override
		public final boolean onSingleTapUp(MotionEvent e)
		{
			return false;
		}

		@Override
		public final void onLongPress(MotionEvent e)
		{
		}

		@Override
		public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
		{
			return false;
		}

		/* Cycles through the video layout modes */
		@Override
		public final boolean onDoubleTap(MotionEvent e)
		{
			// Example: layoutMode 1 becomes 2 and 3 wraps to 0, and the video view applies the new
			// mode. In web mode a toast is shown and false is returned instead.
			boolean handled = true;
			if (!isWebMode)
			{
				if (layoutMode == 3)
				{
					layoutMode = 0;
				}
				else
				{
					layoutMode++;
				}

				if (videoView != null)
				{
					videoView.setVideoLayout(layoutMode, 0.0F);
				}
			}
			else
			{
				showToast("Kh\u00f4ng c\u00f3 g\u00ec \u1edf \u0111\u00e2y");
				doubleTapHandled = true;
				handled = false;
			}
			return handled;
		}

		@Override
		public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
		{
			// Scrolling over the video restarts the hide delay at 4 s.
			if (!isWebMode)
			{
				updateHandler.removeMessages(0);
				updateHandler.sendEmptyMessageDelayed(0, 4000);
				Log.d("W", "" + distanceX);
			}

			return super.onScroll(e1, e2, distanceX, distanceY);
		}
	}

	/**
	 * Web view client that keeps navigation in place and turns page loads into playback steps; its
	 * gesture methods only log.
	 */
	private final class PageClient extends WebViewClient implements GestureDetector.OnGestureListener
	{
		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Returning true stops the web view from following links and redirects on its own.
			return true;
		}

		@Override
		public final void onPageStarted(WebView view, String url, Bitmap favicon)
		{
		}

		@Override
		public final void onPageFinished(WebView view, String url)
		{
			// ilivetv01 links and Vio mode pass control to liveLinkHandler 1.5 s after the page
			// loads.
			if (currentUrl.contains("ilivetv01"))
			{
				liveLinkHandler.removeMessages(0);
				liveLinkHandler.sendEmptyMessageDelayed(0, 1500);
			}
			else if (playMode.equalsIgnoreCase("Vio"))
			{
				liveLinkHandler.removeMessages(0);
				liveLinkHandler.sendEmptyMessageDelayed(0, 1500);
			}
			else if (playMode.equalsIgnoreCase("hdviet"))
			{
				// hdviet mode is cleared first so the next page load does not play again; then the
				// code is stripped and the remaining link played.
				playMode = "";
				currentUrl = currentUrl.replace("hdviet01", "");
				normalizeStreamUrl();
				startPlayback();
			}
			else if (playMode.equalsIgnoreCase("Web"))
			{
				if (currentUrl.contains("typeplayer"))
				{
					updateHandler.removeMessages(0);
					updateHandler.sendEmptyMessageDelayed(0, 500);
				}
				else
				{
					updateHandler.removeMessages(0);
					updateHandler.sendEmptyMessageDelayed(0, 500);
				}
			}
			else
			{
				updateHandler.removeMessages(0);
				updateHandler.sendEmptyMessageDelayed(0, 500);
			}

			// As in infoListener, category 2 keeps the music wallpaper visible.
			if (currentCategory != 2)
			{
				noSignalView.setVisibility(View.GONE);
			}
			else
			{
				noSignalView.setVisibility(View.VISIBLE);
				noSignalView.setBackgroundResource(R.drawable.musicwallpaper);
			}
		}

		@Override
		public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			// Any load error replaces the page with a bundled error page.
			webView.loadUrl("file:///android_asset/www/tverror.html");
		}

		@Override
		public final void onLoadResource(WebView view, String url)
		{
		}

		@Override
		public final boolean onDown(MotionEvent e)
		{
			Log.d("dsd", "TAP4");
			return false;
		}

		@Override
		public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
		{
			Log.d("dsd", "TAP3");
			return false;
		}

		@Override
		public final void onLongPress(MotionEvent e)
		{
		}

		@Override
		public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
		{
			Log.d("dsd", "TAP2");
			return false;
		}

		@Override
		public final void onShowPress(MotionEvent e)
		{
			Log.d("dsd", "TAP0");
		}

		@Override
		public final boolean onSingleTapUp(MotionEvent e)
		{
			Log.d("dsd", "TAP1");
			return false;
		}
	}

	/**
	 * Receives query text from SearchBar and stores a cleaned copy in searchQuery.
	 */
	final class SearchInputHandler implements SearchQueryListener
	{
		public SearchInputHandler()
		{
		}

		@Override
		public final void onQuery(String query)
		{
			Log.d("FEED", query);
			String text = query.toString();
			// String.replace matches literal text, so the patterns written with a backslash remove
			// only a backslash followed by the bracket, brace or caret; quotes, apostrophes and
			// percent signs are removed. Example: it's "50%" becomes its 50.
			searchQuery = text != null ? text.replace("\\[", "[[]").replace("%", "").replace("\\^", "")
					.replace("'", "").replace("\\{", "").replace("\\}", "").replace("\"", "") : text;
		}
	}
}
