/*
 * Plays live TV channels. A link comes from the launch intent, the category and channel strips or
 * the search drawer; its scheme tokens are expanded and it is split on ';' into serverUrls, then
 * played at once or offered in a server menu. startLoading shows a loading dialog and runs
 * playCurrentStream on the UI thread, which routes by prefix to the VideoView, the web view, or
 * background tasks that scrape a page, post a form or parse a watch page first.
 * hideControlsHandler hides overlays on a timer and fills the strips once; every uiHandler message
 * closes the dialog. Static state such as currentUrl, initialized and webPlaying outlives the
 * instance and is reset in onBackPressed and onDestroy.
 */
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

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.linearlistview.LinearListView;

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
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

import app.ui.adapter.TextIconListAdapter;
import app.image.ImageLoader;
import app.popup.ActionMenu;
import app.popup.MenuAction;
import app.model.Category;
import app.model.ChannelItem;

@SuppressLint("NewApi")
public class VideoPlayerActivity extends Activity implements MediaPlayer.OnCompletionListener {
    /**
     * Container of the VideoView; shown for stream playback and hidden while the web view plays.
     */
    CenterLayout mainVideoView;
    /**
     * Static, and looked up again by onResume each time setup runs.
     */
    private static VideoView videoView = null;

    /**
     * Link being played. It can hold raw scheme tokens until normalizeStreamUrl runs, and onResume
     * reads the launch intent only while it is shorter than 10 characters, so a link kept from an
     * earlier instance wins over the intent.
     */
    static String currentUrl = "";
    /**
     * While true, onResume returns at once, so views and listeners are wired once; onBackPressed
     * and onDestroy set it back to false.
     */
    static boolean initialized = false;
    /**
     * Chooses between web view and VideoView handling in playCurrentStream, and tells
     * onBackPressed and onDestroy whether to tear the web view down.
     */
    static boolean webPlaying = false;
    static boolean autoPlay = true;
    /**
     * Volume or brightness panel shown by the slide methods and hidden by hideControlsHandler.
     */
    View volumeBrightnessOverlay;
    private View noSignalView;
    private View overlayView;
    private ImageView searchButton;
    /**
     * 提示框
     */
    ImageView operationBg;
    /**
     * Fill bar inside that panel; its width is set to a fraction of the width of the
     * operation_full view.
     */
    ImageView operationPercent;

    /**
     * 音量管理控制
     */
    AudioManager audioManager;

    /**
     * 最大声音
     */
    int maxVolume;

    /**
     * 触摸检测
     */
    GestureDetector gestureDetector;

    private MediaPlayer.OnInfoListener userInfoListener;
    /**
     * 加载界面
     */
    private ProgressDialog loadingDialog;
    ImageView hideAdsButton;
    /**
     * Channel key found by findFlashServer; fetchFlashPage empties it before each fetch, and
     * FlashFetchTask and webLoadHandler read it to build the stream address.
     */
    static String flashServerId = "";
    AdView adView;
    ListView channelListView;
    MultiDirectionSlidingDrawer searchDrawer;
    /**
     * Set by a double tap while the web view plays, and cleared by the next touch on the web view.
     */
    protected boolean inputBlocked;
    /**
     * 1 while rotation follows the sensor. onResume forces the system setting on and stores 1; the
     * rotation button flips it between 1 and 0.
     */
    static int savedRotation = -1;
    /**
     * System auto-rotate value read once, with -1 meaning not read yet; onDestroy restores the
     * system setting from it and resets it to -1.
     */
    static int originalRotation = -1;
    static File cacheFile = null;
    /**
     * Set to the current instance in onResume and used for resources, dialogs and settings access
     * throughout.
     */
    static Context appContext = null;
    /**
     * Quality name to index, as text, into streamUrls. buildQualityButtons fills it, keeping the
     * first position seen for each name.
     */
    static HashMap<String, String> qualityIndexMap = new HashMap<String, String>();
    private String videoTitle;
    private String videoFileName;
    private String selectedStreamUrl;
    /**
     * Together with downloadId and downloadUri, read by downloadReceiver to check a finished
     * download and open it.
     */
    private DownloadManager downloadManager;
    private long downloadId;
    private Uri downloadUri;
    private FlashWebview webView;
    private static final File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    /**
     * Extra "type" of the launching intent, read in onResume.
     */
    private String streamType;
    /**
     * Mode read by WebClient.onPageFinished: "Vio" and "hdviet" start follow-up steps, while "Web"
     * and "" only schedule hiding the controls.
     */
    private String playerType;
    private int alertIcon;
    public int selectedIndex ;
    /**
     * Playable links built by parseYoutubePage, one per comma-separated entry, in the same order
     * as qualityCodecs and qualityNames.
     */
    private ArrayList<String> streamUrls = new ArrayList<String>();
    /**
     * Field maps with keys "quality", "url" and "sig" parsed from each entry, in the same order as
     * streamUrls.
     */
    ArrayList<HashMap<String, String>> youtubeLinks = new ArrayList<HashMap<String, String>>();
    List<String> qualityCodecs = new ArrayList<String>();
    List<String> formatTags = new ArrayList<String>();
    List<String> qualityNames = new ArrayList<String>();
    List<String> qualityValues = new ArrayList<String>();

    /**
     * Label in the category strip drawn green as the selected one.
     */
    protected TextView currentTopView = null;

    boolean pausedByUser = false;
    /**
     * Text to search for, cleaned by SearchInput; opening the drawer resets it to "", and
     * SearchTask skips empty text.
     */
    String searchQuery;
    int channelId;
    /**
     * Passed to setVideoQuality; onResume sets it from the screen size tier.
     */
    int videoQuality;
    LinearListView horizontalGroupList;
    LinearListView horizontalChannelList;
    /**
     * Rows of the last search, read by buildSearchData whenever the list is rebuilt.
     */
    ArrayList<ChannelItem> searchResults;

    /**
     * 标题
     */
    LinearLayout titleBar;
    RelativeLayout galleryCatView;
    LinearLayout galleryChannelView;
    LinearLayout webViewContainer;
    Activity activity;
    /**
     * Index of the first channel of selectedGroup in the flat MainListActivity arrays: the sum of
     * the channel counts of all earlier groups. With counts {12, 8, 20} and group 2 it is 12 + 8 =
     * 20.
     */
    static int channelOffset;
    /**
     * Anchor for the server and quality menus, including the menu reopened by errorListener after
     * a failed start.
     */
    View lastClickedView;
    /**
     * Its run method posts playCurrentStream to the UI thread; onResume starts it once and
     * startLoading calls run directly.
     */
    Thread playerThread;
    int configChanges = 0;
    ActionMenu qualitySelector = null;
    ActionMenu flashSelector = null;
    ActionMenu twoServerSelector = null;
    ActionMenu threeServerSelector = null;
    ActionMenu fourServerSelector = null;
    ActionMenu fiveServerSelector = null;
    ActionMenu sixServerSelector = null;

    /**
     * Layout mode cycled by double tap through 0, 1, 2, 3; starting at 3 makes the first double
     * tap select 0.
     */
    private int videoLayoutMode = 3;
    /**
     * -1 means no volume slide in progress; onVolumeSlide records the volume on the first step of
     * a slide.
     */
    int slideStartVolume = -1;
    /**
     * Window brightness recorded at setup or at the start of a brightness slide; a value below 0
     * means not recorded.
     */
    float savedBrightness = -1;
    private int retryCount = 0;
    private int errorCount = 0;

    private MediaController mediaController = null;
    /**
     * Alternatives of the current link, split on ';'. Menu choices index into it, so a chosen
     * entry must exist for the menu shown.
     */
    ArrayList<String> serverUrls = new ArrayList<String>();
    VerticalSeekBar volumeSeekBar = null;
    VerticalSeekBar brightnessSeekBar = null;
    /**
     * Static index of the category shown in the strips, reset to 0 by onBackPressed.
     */
    static int selectedGroup;
    ArrayList<Category> groupItems = new ArrayList<Category>();
    ArrayList<Category> categoryItems = new ArrayList<Category>();
    /**
     * False until hideControlsHandler first attaches the strip adapters; touches show the strips
     * only after that.
     */
    boolean listReady = false;
    boolean channelChanged = false;
    int[] placeholderIcons = {
            R.drawable.tvpro,
            R.drawable.tvpro, R.drawable.tvpro, R.drawable.tvpro,
            R.drawable.tvpro, R.drawable.tvpro, R.drawable.tvpro, R.drawable.tvpro,
            R.drawable.tvpro, R.drawable.tvpro};
    /**
     * Half of the longer screen side after onResume, 160 before; it picks text sizes, video
     * quality, strip item limits and item layouts.
     */
    protected int halfWidth = 160;
    protected int halfHeight = 215;
    float textSizeLarge = 16;
    float textSizeMedium = 16;
    float textSizeSmall = 16;
    /**
     * Multiplies the 170-pixel base size of strip items.
     */
    float scaleFactor = 1;
    /**
     * Set when ads are hidden; startLoading shows them again once playCount passes 5, then clears
     * it.
     */
    boolean adEligible = false;
    int playCount = 0;
    RelativeLayout mainVideoLayout;
    /**
     * 定义组名适配器
     */
    private BaseAdapter groupNameAdapter = new BaseAdapter() {
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row is reused as it is; only a missing one is inflated.
            View itemView;
            if (convertView == null) {
                LayoutInflater mInflater = getLayoutInflater();
                itemView = mInflater.inflate(R.layout.list_item, parent, false);
            } else {
                itemView = convertView;
            }

            // Only the row at selectedGroup is colored and remembered here; rows at other
            // positions keep the color the layout or an earlier click gave them.
            if (position == selectedGroup) {
                currentTopView = (TextView) itemView;
                ((TextView) itemView).setTextColor(appContext.getResources().getColor(R.color.green));
            }
            ((TextView) itemView).setText(MainListActivity.categoryNames[position]);
            return itemView;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final Object getItem(int position) {
            return position;
        }

        /**
         * 列表中数据的数量
         */
        @Override
        public final int getCount() {
            return MainListActivity.categoryNames.length;
        }
    };
    /**
     * 如果点击项是不一样的
     */
    LinearListView.OnItemClickListener groupClickListener = new LinearListView.OnItemClickListener() {
        @Override
        public final void onItemClick(LinearListView parent, View view, int position, long id) {
            // Taps on the category already shown are ignored.
            if (selectedGroup != position) {


                // The previous label goes back to red before the new one turns green.
                if (currentTopView != null) {
                    currentTopView.setTextColor(appContext.getResources().getColor(R.color.red));
                }

                currentTopView = (TextView) view;
                currentTopView.setTextColor(appContext.getResources().getColor(R.color.green));

                selectedGroup = position;
                channelOffset = 0;
                // channelOffset is rebuilt from zero. With counts {12, 8, 20}, choosing group 2
                // adds 12 and 8 to give 20, the flat index of that group's first channel.
                for (int i = 0; i < selectedGroup; i++) {
                    channelOffset += MainListActivity.categoryChannelCounts[i];
                }
                channelChanged = false;
                // Any pending message 0 is dropped and message 1 follows in 200 ms; uiHandler then
                // reattaches galleryAdapter to the channel strip, so getCount is read again for
                // the new group.
                uiHandler.removeMessages(0);
                uiHandler.sendEmptyMessageDelayed(1, 200);
                galleryAdapter.notifyDataSetChanged();
            }
        }
    };

    LinearListView.OnItemClickListener channelClickListener = new LinearListView.OnItemClickListener() {
        @Override
        public final void onItemClick(LinearListView parent, View view, int position, long id) {
            // Position is relative to the group, so channelOffset turns it into the flat index
            // used for ids, names and icons.
            currentUrl = MainListActivity.channelLinks.get(MainListActivity.channelIds[channelOffset + position]);
            // The view counter in channelStatsDb goes up by one; channelViewedDb gets a new row
            // when getChannel returns id 0, and an update otherwise.
            int viewCount = MainListActivity.channelStatsDb.findById(Integer.parseInt(MainListActivity.channelIds[channelOffset + position])).getViewCount();
            MainListActivity.channelStatsDb.updateView(Integer.parseInt(MainListActivity.channelIds[channelOffset + position]), viewCount + 1);
            if (MainListActivity.channelViewedDb.getChannel(Integer.parseInt(MainListActivity.channelIds[channelOffset + position])).getId() == 0) {
                MainListActivity.channelViewedDb.insertChannel(Integer.parseInt(MainListActivity.channelIds[channelOffset + position]),
                        MainListActivity.channelNames[channelOffset + position],
                        MainListActivity.channelNames[channelOffset + position],
                        MainListActivity.channelIcons[channelOffset + position], viewCount + 1);
            } else {
                MainListActivity.channelViewedDb.updateViewCount(Integer.parseInt(MainListActivity.channelIds[channelOffset + position]), viewCount + 1);
            }


            // A link of 5 characters or fewer counts as no signal and only shows that view.
            if (currentUrl.length() > 5) {
                currentUrl = currentUrl.replace("viettv01", "http://");
                currentUrl = currentUrl.replace("viettv02", "rtsp://");
                currentUrl = currentUrl.replace("viettv03", "mms://");
                currentUrl = currentUrl.replace("viettv04", "mmsh://");
                currentUrl = currentUrl.replace("tvpro5", "rtmp://");
                currentUrl = currentUrl.replace("tvpro6", "mmst://");
                currentUrl = currentUrl.replace("tvpro7", "rtsp://");

                StringTokenizer st = new StringTokenizer(currentUrl, ";");
                int serverCount = st.countTokens();
                serverUrls.clear();
                for (int i = 0; i < serverCount; i++) {
                    serverUrls.add(st.nextToken());
                }

                lastClickedView = view;

                // One alternative plays at once. Two to five open the menu of that size; six or
                // more share the six-entry menu, which reaches only the first six.
                if (serverUrls.size() == 1) {
                    currentUrl = serverUrls.get(0);
                    normalizeStreamUrl();
                    startLoading();
                } else if (serverUrls.size() == 2) {
                    twoServerSelector.showAt(view);
                } else if (serverUrls.size() == 3) {
                    threeServerSelector.showAt(view);
                } else if (serverUrls.size() == 4) {
                    fourServerSelector.showAt(view);
                } else if (serverUrls.size() == 5) {
                    fiveServerSelector.showAt(view);
                } else if (serverUrls.size() >= 6) {
                    sixServerSelector.showAt(view);
                }
            } else {
                noSignalView.setVisibility(View.VISIBLE);
            }
        }
    };
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i("ROLATE", "onRestoreInstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("ROLATE", "onSaveInstanceState");
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Views are looked up and wired in onResume, guarded by initialized, not here.
        if (!LibsChecker.checkVitamioLibs(this))
            return;
        setContentView(R.layout.videoview);

    }

    /**
     * 播放界面
     */
    protected final void showPlaybackControls() {
        // Switches the screen to VideoView mode and rebinds the two buttons; listeners set on
        // earlier calls are replaced.
        mainVideoView.setVisibility(View.VISIBLE);
        noSignalView.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
        volumeSeekBar.setVisibility(View.VISIBLE);
        brightnessSeekBar.setVisibility(View.VISIBLE);
        webViewContainer.setVisibility(View.GONE);

        titleBar.setVisibility(View.GONE);
        final ImageView playButton = (ImageView) findViewById(R.id.iconplay);
        final ImageView replayButton = (ImageView) findViewById(R.id.iconreplay);
        playButton.setVisibility(View.VISIBLE);
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Pausing keeps the player. Pressing again doesn't resume; it reloads the current
                // link through startLoading.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.drawable.tv_play);
                    pausedByUser = true;
                } else {
                    pausedByUser = false;
                    normalizeStreamUrl();
                    startLoading();
                    playButton.setImageResource(R.drawable.tv_pause);
                }
            }
        });


        replayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                normalizeStreamUrl();
                startLoading();
            }
        });


        // Later menus open anchored to the replay button.
        lastClickedView = replayButton;
    }

    /**
     * 显示播放器
     */
    protected final void showWebPlayer() {
        // Leaves VideoView mode: the player is stopped and its container hidden before the web
        // container is shown.
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
            mainVideoView.setVisibility(View.GONE);
        }

        if (videoView != null && listReady) {
            mainVideoView.setVisibility(View.GONE);
        }


        noSignalView.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);

        webViewContainer.setVisibility(View.VISIBLE);
        titleBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

        final ImageView playButton = (ImageView) findViewById(R.id.iconplay);
        // Only the replay button stays usable in web mode.
        playButton.setVisibility(View.GONE);
        final ImageView replayButton = (ImageView) findViewById(R.id.iconreplay);
        replayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                normalizeStreamUrl();
                startLoading();
            }
        });


        lastClickedView = replayButton;
    }

    private static void setAutoRotate(ContentResolver cr, boolean enabled) {
        // Writes the system-wide setting, which other apps see until onDestroy writes it back;
        // writing system settings needs the WRITE_SETTINGS permission.
        Settings.System.putInt(cr, Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
    }



    public static String getOrientationName(Context c) {
        // ROTATION_270 and any other value fall into the default label.
        int orientationIdx = ((WindowManager) c.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
        String orientation;
        switch (orientationIdx) {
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
        }
        return orientation;
    }


    /**
     * 规范化url
     */
    protected static void normalizeStreamUrl() {
        currentUrl = currentUrl.replace("viettv01", "http://");
        currentUrl = currentUrl.replace("viettv02", "rtsp://");
        currentUrl = currentUrl.replace("viettv03", "mms://");
        currentUrl = currentUrl.replace("viettv04", "mmsh://");
        currentUrl = currentUrl.replace("tvpro5", "rtmp://");
        currentUrl = currentUrl.replace("tvpro6", "mmst://");
        currentUrl = currentUrl.replace("tvpro7", "rtsp://");
    }

    /**
     * 开始载入
     */
    protected final void startLoading() {
        // Every load counts. When ads were hidden and this is the sixth load or later since then,
        // the ad is requested and shown again and counting restarts.
        playCount++;
        if (adEligible && playCount > 5) {
            AdView adContainer = (AdView) findViewById(R.id.admod);
            AdRequest request = new AdRequest();
            request.e();
            adContainer.loadAd(request);
            adContainer.setVisibility(View.VISIBLE);
            hideAdsButton.setVisibility(View.VISIBLE);
            adEligible = false;
            playCount = 0;
        }

        // The dialog is dismissed by the first message uiHandler handles, whatever its kind.
        // Buffering events, errors and the hide-controls timer all post such messages. One still
        // showing from an earlier load is closed first.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        loadingDialog = ProgressDialog.show(appContext, "", getResources().getString(R.string.loading), true);
        // run is called directly, so no new thread starts; on the UI thread, runOnUiThread
        // executes playCurrentStream before this method returns.
        playerThread.run();
    }

    /**
     * 播放当前的服务
     */
    protected final void playCurrentStream() {
        // The first branch runs when the web view is active and the link isn't flashtv01; its
        // catch-all case leaves web mode before playing. The second branch hands direct schemes
        // over without changing the mode. Both end by hiding controls after 5 s.
        noSignalView.setVisibility(View.GONE);

        if (webPlaying && !currentUrl.startsWith("flashtv01")) {

            if (currentUrl.startsWith("ilivetv")) {
                webPlaying = true;
                playerType = "";
                showWebPlayer();
                // The stream name is the link without its ilivetv01 prefix, placed into a web
                // player page address.
                String webUrl = "http://player.longtailvideo.com/player.swf?provider=http://megafun.vn/common/player/adaptiveProvider.swf&autostart=true&controlbar.idlehide=true&controlbar=over&file=http://203.0.113.10:1935/edge/" + currentUrl.replace("ilivetv01", "") + "/playplist.m3u8";
                if (webView != null) {
                    webView.clearView();
                    webView.loadUrl(webUrl);
                }
            } else if (currentUrl.startsWith("getlink")) {
                // The three getlink links differ only in the text findFlashServer looks for; the
                // server root comes from the usatv.server system property, with a built-in
                // default.
                playerType = "Vio";
                if (currentUrl.startsWith("getlink01")) {
                    try {
                        channelIdText = "(K+1";
                        fetchFlashPage(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (currentUrl.startsWith("getlink02")) {
                    try {
                        channelIdText = "K+NS";
                        fetchFlashPage(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (currentUrl.startsWith("getlink03")) {
                    try {
                        channelIdText = "K+PC";
                        fetchFlashPage(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (currentUrl.startsWith("youtubetv01")) {
                // The part after youtubetv01 becomes the id in a watch page address, which
                // YoutubeFetchTask loads and parses.
                String ytLink = currentUrl.replace("youtubetv01", System.getProperty("usatv.server", "http://www.youtube.com") + "/watch?v=");

                try {
                    loadYoutubeFormats(ytLink);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (currentUrl.startsWith("getarab01")) {
                // The rest of the link is form data in the name=value&name=value form that
                // postForStream sends.
                String formText = currentUrl.replace("getarab01", "");
                try {
                    fetchZixiStream(formText);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (currentUrl.startsWith("hdviet01")) {
                // A logging page is loaded first. When it finishes, WebClient.onPageFinished
                // strips hdviet01, clears playerType and calls startLoading, so a second pass
                // plays the remaining link through the other branches.
                playerType = "hdviet";
                webPlaying = false;
                if (webView != null) {
                    webView.stopLoading();
                    webView.clearView();
                    webView.loadUrl("http://logs-staging.vn-hd.com/logs.php?userid=YOUR_USER_ID&uniqueid=000000000000000&manufacture=unknown&model=sdk&systemversion=16&mcc=310&mnc=260&time=2012-12-17%2023:19:50&sign=YOUR_SIGNATURE");
                }
            } else {
                // Any other link goes to the VideoView after leaving web mode.
                playerType = "";
                webPlaying = false;
                if (webView != null) {
                    webView.stopLoading();
                    webView.clearView();
                    webView.loadUrl("");
                }
                showPlaybackControls();
                videoView.setVideoQuality(videoQuality);
                videoView.setVideoPath(currentUrl);
            }

            // Controls hide 5 s after a start unless a touch or event reschedules it.
            hideControlsHandler.removeMessages(0);
            hideControlsHandler.sendEmptyMessageDelayed(0, 5000);

        } else {

            // Direct schemes are handed to the VideoView without leaving web mode.
            if (currentUrl.startsWith("http:") || currentUrl.startsWith("mms:") || currentUrl.startsWith("rtsp:") || currentUrl.startsWith("mmsh:") || currentUrl.startsWith("mmst:")) {
                videoView.setVideoQuality(videoQuality);
                videoView.setVideoPath(currentUrl);
            } else if (currentUrl.startsWith("rtmp:")) {
                videoView.setVideoQuality(videoQuality);
                videoView.setVideoPath(currentUrl);
            } else if (currentUrl.startsWith("flashtv01")) {
                if (webPlaying) {
                    playerType = "Web";
                    String webUrl = currentUrl.replace("flashtv01", "");
                    if (webView != null) {
                        webView.clearView();
                        webView.loadUrl(webUrl);
                    }
                } else {
                    playerType = "Web";
                    webPlaying = true;
                    showWebPlayer();
                    String webUrl = currentUrl.replace("flashtv01", "");
                    if (webView != null) {
                        webView.clearView();
                        webView.loadUrl(webUrl);
                    }
                }
            } else if (currentUrl.startsWith("ilivetv")) {
                webPlaying = true;
                playerType = "";
                showWebPlayer();
                String webUrl = "http://player.longtailvideo.com/player.swf?provider=http://megafun.vn/common/player/adaptiveProvider.swf&autostart=true&controlbar.idlehide=true&controlbar=over&file=http://203.0.113.10:1935/edge/" + currentUrl.replace("ilivetv01", "") + "/playplist.m3u8";
                if (webView != null) {
                    webView.clearView();
                    webView.loadUrl(webUrl);
                }
            } else if (currentUrl.startsWith("getlink")) {
                playerType = "Vio";
                if (currentUrl.startsWith("getlink01")) {
                    try {
                        channelIdText = "K+1";
                        fetchFlashPage(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (currentUrl.startsWith("getlink02")) {
                    try {
                        channelIdText = "K+NS";
                        fetchFlashPage(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (currentUrl.startsWith("getlink03")) {
                    try {
                        channelIdText = "K+PC";
                        fetchFlashPage(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (currentUrl.startsWith("youtubetv01")) {
                String ytLink = currentUrl.replace("youtubetv01", System.getProperty("usatv.server", "http://www.youtube.com") + "/watch?v=");
                try {
                    loadYoutubeFormats(ytLink);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (currentUrl.startsWith("getarab01")) {
                String formText = currentUrl.replace("getarab01", "");
                try {
                    fetchZixiStream(formText);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (currentUrl.startsWith("hdviet01")) {
                playerType = "hdviet";
                webPlaying = false;
                if (webView != null) {
                    webView.stopLoading();
                    webView.clearView();
                    webView.loadUrl("http://logs-staging.vn-hd.com/logs.php?userid=YOUR_USER_ID&uniqueid=000000000000000&manufacture=unknown&model=sdk&systemversion=16&mcc=310&mnc=260&time=2012-12-17%2023:19:50&sign=YOUR_SIGNATURE");
                }
            } else {
                // Everything else, such as a local file path from onResume, goes straight to the
                // VideoView.
                videoView.setVideoQuality(videoQuality);
                videoView.setVideoPath(currentUrl);
            }


            hideControlsHandler.removeMessages(0);
            hideControlsHandler.sendEmptyMessageDelayed(0, 5000);

        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Any touch shows the seek bars and, once listReady, both strips, then restarts the 5 s
        // hide timer.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        brightnessSeekBar.setVisibility(View.VISIBLE);
        volumeSeekBar.setVisibility(View.VISIBLE);
        if (listReady) {

            galleryChannelView.setVisibility(View.VISIBLE);
            galleryCatView.setVisibility(View.VISIBLE);
        }
        hideControlsHandler.removeMessages(0);
        hideControlsHandler.sendEmptyMessageDelayed(0, 5000);
        return super.onTouchEvent(event);
    }

    /**
     * 按滑动比例设置音量
     */
    private void onVolumeSlide(float percent) {
        // The first step of a slide records the starting volume and shows the panel. The percent
        // is an absolute share of the maximum, clamped to 0..maxVolume.
        if (slideStartVolume == -1) {
            slideStartVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (slideStartVolume < 0) {
                slideStartVolume = 0;
            }
            operationBg.setImageResource(R.drawable.video_volumn_bg);
            volumeBrightnessOverlay.setVisibility(View.VISIBLE);
        }
        // Example with maxVolume 15: percent 0.4 gives index 6.
        int index = (int) (maxVolume * percent);
        if (index > maxVolume) {
            index = maxVolume;
        } else if (index < 0) {
            index = 0;
        }
        Log.d("VOL", "v " + index + " - " + maxVolume + " - " + slideStartVolume);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
        // Multiplying before dividing keeps integer precision: with index 6, maxVolume 15 and a
        // full width of 200, the bar gets 6 * 200 / 15 = 80 pixels.
        lp.width = index * findViewById(R.id.operation_full).getLayoutParams().width / maxVolume;
        operationPercent.setLayoutParams(lp);
    }

    /**
     * 显示toast
     *
     * @param msg
     */
    public final void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置屏幕亮度
     */
    private void onBrightnessSlide(float brightness) {
        // A window brightness of 0 or less, which includes the negative "follow system" value, is
        // recorded as 0.5.
        if (savedBrightness < 0) {
            savedBrightness = getWindow().getAttributes().screenBrightness;
            if (savedBrightness <= 0) {
                savedBrightness = 0.5f;
            }
            if (savedBrightness < 0.01f) {
                savedBrightness = 0.01f;
            }
            operationBg.setImageResource(R.drawable.video_brightness_bg);
            volumeBrightnessOverlay.setVisibility(View.VISIBLE);
        }
        // The value is clamped to 0.01..1. With a full width of 200, brightness 0.35 gives a
        // 70-pixel bar.
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        lpa.screenBrightness = brightness;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        getWindow().setAttributes(lpa);
        ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
        float fullWidth = findViewById(R.id.operation_full).getLayoutParams().width;
        lp.width = (int) (lpa.screenBrightness * fullWidth);
        operationPercent.setLayoutParams(lp);
    }

    @Override
    public void onBackPressed() {
        Log.d("CDA", "onBackPressed Called");
        // In web mode the web view is stopped, detached and destroyed, so playback in the page
        // ends.
        if (webPlaying) {
            if (webView != null) {
                webView.stopLoading();
                webView.removeAllViews();
                webViewContainer.removeView(webView);
                webView.destroy();
                webView = null;
            }
        }
        // Static state is reset so the next open reads the intent again, as currentUrl is now
        // shorter than 10, and rewires views, as initialized is false.
        webPlaying = false;
        currentUrl = "";
        selectedGroup = 0;
        channelOffset = 0;

        initialized = false;
        if (searchDrawer.e()) {
            searchDrawer.c();
        }
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Later resumes return here, so the wiring below runs once per initialized cycle.
        if (initialized)
        {
            return;
        }

        mainVideoLayout = (RelativeLayout) findViewById(R.id.mainvideo);

        appContext = this;
        activity = this;
        // The original system value is read only once, so repeated setups don't overwrite it with
        // the value forced below.
        if (originalRotation == -1) {
            originalRotation = Settings.System.getInt(appContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        }

        savedRotation = Settings.System.getInt(appContext.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        Log.d("ROL", "VAL " + savedRotation);
        // Auto-rotate is switched on system-wide while the player is open.
        if (savedRotation != 1) {
            savedRotation = 1;
            setAutoRotate(appContext.getContentResolver(), true);
        }
        Display display = ((WindowManager)appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();  // deprecated
        int height = display.getHeight();  // deprecated

        // halfWidth becomes half of the longer side whatever the orientation: 720 x 1280 gives 360
        // and 640, so 640.
        halfWidth = width / 2;
        halfHeight = height / 2;
        Log.d("ƯH", "" + halfWidth + "-" + halfHeight);
        if (halfWidth < halfHeight) {
            halfWidth = halfHeight;
        }

        // Tiers by halfWidth: above 500, scale 1 and quality 16; 251..499, scale 0.7 and 16;
        // 171..250, scale 0.5 and 0; 170 or less, scale 0.36 and -16. At exactly 500 no tier
        // matches, and the field defaults stay: text 16, scale 1, quality 0.
        if (halfWidth > 500) {
            textSizeLarge = 55;
            textSizeMedium = 45;
            textSizeSmall = 35;
            scaleFactor = 1.0f;
            videoQuality = 16;

        }
        if (halfWidth > 250 && halfWidth < 500) {
            textSizeLarge = 55;
            textSizeMedium = 45;
            textSizeSmall = 35;
            scaleFactor = 0.7f;
            videoQuality = 16;

        }
        if (halfWidth <= 250 && halfWidth > 170) {
            textSizeLarge = 45;
            textSizeMedium = 40;
            textSizeSmall = 30;
            scaleFactor = 0.5f;
            videoQuality = 0;
        }
        if (halfWidth <= 170) {
            textSizeLarge = 20;
            textSizeMedium = 14;
            textSizeSmall = 12;
            scaleFactor = 0.36f;
            videoQuality = -16;
        }

        Intent i = getIntent();
        // The intent is read only when no usable link is kept. Without a "path" extra a file under
        // external storage is used; a data URI, when present, replaces the path.
        if (currentUrl.length() < 10) {
            currentUrl = i.getStringExtra("path");

            if (TextUtils.isEmpty(currentUrl)) {
                currentUrl = Environment.getExternalStorageDirectory() + "/video/0.flv";
            } else if (i.getData() != null) {
                currentUrl = i.getData().toString();
            }
            // Same token expansion as normalizeStreamUrl; the first alternative is the one played
            // first.
            currentUrl = currentUrl.replace("viettv01", "http://");
            currentUrl = currentUrl.replace("viettv02", "rtsp://");
            currentUrl = currentUrl.replace("viettv03", "mms://");
            currentUrl = currentUrl.replace("viettv04", "mmsh://");
            currentUrl = currentUrl.replace("tvpro5", "rtmp://");
            currentUrl = currentUrl.replace("tvpro6", "mmst://");
            currentUrl = currentUrl.replace("tvpro7", "rtsp://");
            StringTokenizer st = new StringTokenizer(currentUrl, ";");
            int serverCount = st.countTokens();
            for (int k = 0; k < serverCount; k++) {
                serverUrls.add(st.nextToken());
            }

            currentUrl = serverUrls.get(0);
            // channelOffset is derived from the category passed in, in the same way as in
            // groupClickListener.
            selectedGroup = i.getIntExtra("idcat", 0);
            channelId = i.getIntExtra("idchanel", 0);
            streamType = i.getStringExtra("type");
            channelOffset = 0;
            for (int d = 0; d < selectedGroup; d++) {
                channelOffset += MainListActivity.categoryChannelCounts[d];
            }
        }

        initialized = true;




        // Both the open and close callbacks cancel pending message 2, the named-stream switch.
        searchDrawer = (MultiDirectionSlidingDrawer) findViewById(R.id.drawersearch);
        searchDrawer.a(new MultiDirectionSlidingDrawer.c() {
            @Override
            public final void a() {
                Log.d("BACKGROUND", "OPEN");
                uiHandler.removeMessages(2);

            }
        });
        searchDrawer.a(new BackgroundDrawerListener(this));
        searchDrawer.a(new MultiDirectionSlidingDrawer.a() {
            public void onDrawerClosed() {
                uiHandler.removeMessages(2);

            }
        });

        channelListView = (ListView) findViewById(R.id.listschanel);
        channelListView.setVisibility(View.VISIBLE);


        /* Loads the next page of channels while the adapter still has items left to show */
        ((SwipeableListView) channelListView).a(new SwipeableListView.a_2() {

            @Override
            public final void a() {
                // LoadMoreTask shows 15 more rows; once every row is shown, a() is called on the
                // list instead.
                if (channelAdapter.getCount() < channelAdapter.getItems().size()) {
                    new LoadMoreTask().execute();
                } else
                    ((SwipeableListView) channelListView).a();
            }
        });
        ((SwipeableListView) channelListView).a(new SwipeableListView.b() {

            @Override
            public final void a(int position) {
            }
        });
        ((SwipeableListView) channelListView).a(new SwipeableListView.OnRefreshListener() {

            @Override
            public final void onRefresh() {
                // Rebuilds the list from the last search results, if there are any.
                if (searchResults != null) {
                    channelAdapter = new TextIconListAdapter(activity, buildSearchData());
                    channelListView.setAdapter(channelAdapter);
                }
                ((SwipeableListView) channelListView).a();
            }
        });


        // Same flow as a strip tap, but the flat index comes from the row's "id" through
        // channelIndexById, and the drawer is closed first.
        channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                @SuppressWarnings("unchecked")
                HashMap<String, String> item = (HashMap<String, String>) parent.getItemAtPosition(position);
                int channelIndex = Integer.parseInt(MainListActivity.channelIndexById.get(item.get("id")));
                currentUrl = MainListActivity.channelLinks.get(item.get("id"));
                if (searchDrawer.e())
                    searchDrawer.c();

                int viewCount = MainListActivity.channelStatsDb.findById(Integer.parseInt(MainListActivity.channelIds[channelIndex])).getViewCount();
                MainListActivity.channelStatsDb.updateView(Integer.parseInt(MainListActivity.channelIds[channelIndex]), viewCount + 1);
                if (MainListActivity.channelViewedDb.getChannel(Integer.parseInt(MainListActivity.channelIds[channelIndex])).getId() == 0) {
                    MainListActivity.channelViewedDb.insertChannel(Integer.parseInt(MainListActivity.channelIds[channelIndex]),
                            MainListActivity.channelNames[channelIndex],
                            MainListActivity.channelNames[channelIndex],
                            MainListActivity.channelIcons[channelIndex], viewCount + 1);
                } else {
                    MainListActivity.channelViewedDb.updateViewCount(Integer.parseInt(MainListActivity.channelIds[channelIndex]), viewCount + 1);
                }

                if (currentUrl.length() > 5) {

                    currentUrl = currentUrl.replace("viettv01", "http://");
                    currentUrl = currentUrl.replace("viettv02", "rtsp://");
                    currentUrl = currentUrl.replace("viettv03", "mms://");
                    currentUrl = currentUrl.replace("viettv04", "mmsh://");
                    currentUrl = currentUrl.replace("tvpro5", "rtmp://");
                    currentUrl = currentUrl.replace("tvpro6", "mmst://");
                    currentUrl = currentUrl.replace("tvpro7", "rtsp://");
                    StringTokenizer st = new StringTokenizer(currentUrl, ";");
                    int serverCount = st.countTokens();
                    serverUrls.clear();
                    for (int i = 0; i < serverCount; i++) {
                        serverUrls.add(st.nextToken());
                    }
                    // Counted here and again in startLoading, so a single-server play from search
                    // adds two toward the ad threshold.
                    playCount++;
                    lastClickedView = view;
                    if (serverUrls.size() == 1) {
                        currentUrl = serverUrls.get(0);
                        normalizeStreamUrl();
                        startLoading();
                    } else if (serverUrls.size() == 2) {
                        twoServerSelector.showAt(view);
                    } else if (serverUrls.size() == 3) {
                        threeServerSelector.showAt(view);
                    } else if (serverUrls.size() == 4) {
                        fourServerSelector.showAt(view);
                    } else if (serverUrls.size() == 5) {
                        fiveServerSelector.showAt(view);
                    } else if (serverUrls.size() >= 6) {
                        sixServerSelector.showAt(view);
                    }

                } else {
                    noSignalView.setVisibility(View.VISIBLE);

                }
            }
        });

        // Stops a page in web mode, then toggles the drawer. Opening it hides the strips, clears
        // the query, shows the last results again and, for typeplayer links, schedules message 2
        // in 200 ms.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webPlaying) {
                    if (webView != null) {
                        webView.stopLoading();
                        webView.clearView();
                        webView.loadUrl("");
                    }
                }

                if (searchDrawer.e()) {
                    searchDrawer.c();
                } else {
                    searchDrawer.a();
                    if (galleryCatView.isShown()) {
                        galleryCatView.setVisibility(View.GONE);
                    }
                    if (galleryChannelView.isShown()) {
                        galleryChannelView.setVisibility(View.GONE);
                    }

                    searchQuery = "";

                    if (searchResults != null) {
                        channelAdapter = new TextIconListAdapter(activity, buildSearchData());
                        channelListView.setAdapter(channelAdapter);
                    }
                    ((SwipeableListView) channelListView).a();
                    if (currentUrl.contains("typeplayer")) {

                        channelChanged = false;
                        uiHandler.removeMessages(2);
                        uiHandler.sendEmptyMessageDelayed(2, 200);

                    }

                }
            }
        });


        adView = (AdView) findViewById(R.id.admod);
        hideAdsButton = (ImageView) findViewById(R.id.btn_hideads);
        hideAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ads come back after more than five plays, as startLoading counts them.
                adEligible = true;
                adView.stopLoading();
                hideAdsButton.setVisibility(View.GONE);
                adView.setVisibility(View.GONE);
                playCount = 0;
            }
        });
        SearchBar sb = (SearchBar) findViewById(R.id.searchPlace);
        // SearchInput stores each query it receives in searchQuery after cleaning it.
        sb.searchCallback = new SearchInput();

        // Any editor action with non-blank text schedules a search in 200 ms, replacing one
        // already pending; blank text resets the list as opening the drawer does.
        sb.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.d("FEED1", textView.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only for the search action.
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                if (textView.getText() != null) {
                    if (textView.getText().toString().trim().length() > 0) {
                        searchHandler.removeMessages(0);
                        searchHandler.sendEmptyMessageDelayed(0, 200);
                    } else {
                        if (galleryCatView.isShown()) {
                            galleryCatView.setVisibility(View.GONE);
                        }
                        if (galleryChannelView.isShown()) {
                            galleryChannelView.setVisibility(View.GONE);
                        }

                        searchQuery = "";

                        if (searchResults != null) {
                            channelAdapter = new TextIconListAdapter(activity, buildSearchData());
                            channelListView.setAdapter(channelAdapter);
                        }
                        ((SwipeableListView) channelListView).a();
                        if (currentUrl.contains("typeplayer")) {

                            channelChanged = false;
                            uiHandler.removeMessages(2);
                            uiHandler.sendEmptyMessageDelayed(2, 200);

                        }
                    }
                }
                // Only the search action is reported as handled, so other actions keep their
                // default behavior.
                return actionId == EditorInfo.IME_ACTION_SEARCH;
            }
        });
        searchButton = (ImageView) findViewById(R.id.btn_search);
        searchButton.setVisibility(View.VISIBLE);
        // Controls hide after 100 ms, then the drawer toggles as with the close button, brought to
        // the front when opening.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 100L);

                if (searchDrawer.e()) {
                    searchDrawer.c();
                } else {
                    searchDrawer.a();
                    searchDrawer.bringToFront();
                    if (galleryCatView.isShown()) {
                        galleryCatView.setVisibility(View.GONE);
                    }
                    if (galleryChannelView.isShown()) {
                        galleryChannelView.setVisibility(View.GONE);
                    }

                    searchQuery = "";

                    if (searchResults != null) {
                        channelAdapter = new TextIconListAdapter(activity, buildSearchData());
                        channelListView.setAdapter(channelAdapter);
                    }
                    ((SwipeableListView) channelListView).a();
                    if (currentUrl.contains("typeplayer")) {

                        channelChanged = false;
                        uiHandler.removeMessages(2);
                        uiHandler.sendEmptyMessageDelayed(2, 200);

                    }
                }
            }
        });



        // 初始化mainVideoView
        mainVideoView = (CenterLayout) findViewById(R.id.mainvideoview);

        // 初始化videoView
        videoView = (VideoView) findViewById(R.id.surface_view);

        noSignalView = findViewById(R.id.operation_nosignal);
        overlayView = findViewById(R.id.operation_overlay);
        volumeBrightnessOverlay = findViewById(R.id.operation_volume_brightness);

        operationBg = (ImageView) findViewById(R.id.operation_bg);
        operationPercent = (ImageView) findViewById(R.id.operation_percent);

        galleryCatView = (RelativeLayout) findViewById(R.id.gallerycatview);
        galleryChannelView = (LinearLayout) findViewById(R.id.gallerychanel);


        // 从系统获取最大音量
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Upper bound of the music stream volume, used by onVolumeSlide.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        videoView.requestFocus();
        // Playback errors and buffering events from here drive the dialog, the no-signal view and
        // the server menu.
        videoView.setOnErrorListener(errorListener);
        videoView.setOnInfoListener(infoListener);

        // 初始化手势监听器
        gestureDetector = new GestureDetector(this, new GestureHandler());
        // Start brightness comes from the window; values of 0 or less become 0.5, then it is
        // clamped and applied to the window.
        savedBrightness = getWindow().getAttributes().screenBrightness;
        if (savedBrightness <= 0) {
            savedBrightness = 0.5f;
        }
        if (savedBrightness < 0.01f) {
            savedBrightness = 0.01f;
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = savedBrightness;
        if (layoutParams.screenBrightness > 1.0f) layoutParams.screenBrightness = 1.0f;
        else if (layoutParams.screenBrightness < 0.01f) layoutParams.screenBrightness = 0.01f;
        getWindow().setAttributes(layoutParams);

        // Menu action ids map to serverUrls positions: 4 to 0, 3 to 1, 2 to 2, 5 to 3, 6 to 4 and
        // 7 to 5. The menu of size n holds the first n of these actions.
        flashSelector = new ActionMenu(this);
        twoServerSelector = new ActionMenu(this);
        threeServerSelector = new ActionMenu(this);
        fourServerSelector = new ActionMenu(this);
        fiveServerSelector = new ActionMenu(this);
        sixServerSelector = new ActionMenu(this);
        // Labels number servers from 1; the ids are the keys the item listeners switch on.
        MenuAction action4 = new MenuAction(4, "Play Server 1", getResources().getDrawable(R.drawable.play48));
        MenuAction action3 = new MenuAction(3, "Play Server 2", getResources().getDrawable(R.drawable.play48));
        MenuAction action2 = new MenuAction(2, "Play Server 3", getResources().getDrawable(R.drawable.play48));
        MenuAction action5 = new MenuAction(5, "Play Server 4", getResources().getDrawable(R.drawable.play48));
        MenuAction action6 = new MenuAction(6, "Play Server 5", getResources().getDrawable(R.drawable.play48));
        MenuAction action7 = new MenuAction(7, "Play Server 6", getResources().getDrawable(R.drawable.play48));
        MenuAction actionFlash = new MenuAction(4, "Play Server Flash", getResources().getDrawable(R.drawable.play48));
        flashSelector.addAction(actionFlash);
        twoServerSelector.addAction(action4);
        twoServerSelector.addAction(action3);
        threeServerSelector.addAction(action4);
        threeServerSelector.addAction(action3);
        threeServerSelector.addAction(action2);
        fourServerSelector.addAction(action4);
        fourServerSelector.addAction(action3);
        fourServerSelector.addAction(action2);
        fourServerSelector.addAction(action5);
        fiveServerSelector.addAction(action4);
        fiveServerSelector.addAction(action3);
        fiveServerSelector.addAction(action2);
        fiveServerSelector.addAction(action5);
        fiveServerSelector.addAction(action6);
        sixServerSelector.addAction(action4);
        sixServerSelector.addAction(action3);
        sixServerSelector.addAction(action2);
        sixServerSelector.addAction(action5);
        sixServerSelector.addAction(action6);
        sixServerSelector.addAction(action7);

        // Action 4 runs the channel page search again for the current getlink link.
        flashSelector.setItemListener(new ActionMenu.ItemClickListener() {
            @Override
            public void onItemClick(int position, int actionId) {
                if (actionId == 4) {
                    playCount++;
                    try {
                        if (currentUrl.startsWith("getlink01")) {
                            channelIdText = "(K+1";
                            fetchFlashPage(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
                        } else if (currentUrl.startsWith("getlink02")) {
                            channelIdText = "K+NS";
                            fetchFlashPage(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
                        } else if (currentUrl.startsWith("getlink03")) {
                            channelIdText = "K+PC";
                            fetchFlashPage(System.getProperty("usatv.server", "http://www.9stream.com") + "/channels.php");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        flashSelector.setMenuListener(new ActionMenu.DismissListener() {
        });
        // Each item id picks its serverUrls entry with the mapping set up above, then plays it.
        twoServerSelector.setItemListener(new ActionMenu.ItemClickListener() {
            @Override
            public void onItemClick(int position, int actionId) {
                if (actionId == 4) {
                    playCount++;
                    currentUrl = serverUrls.get(0);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 3) {
                    playCount++;
                    currentUrl = serverUrls.get(1);
                    normalizeStreamUrl();
                    startLoading();
                }
            }
        });

        twoServerSelector.setMenuListener(new ActionMenu.DismissListener() {
        });
        threeServerSelector.setItemListener(new ActionMenu.ItemClickListener() {
            @Override
            public void onItemClick(int position, int actionId) {
                if (actionId == 4) {
                    currentUrl = serverUrls.get(0);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 3) {
                    currentUrl = serverUrls.get(1);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 2) {
                    currentUrl = serverUrls.get(2);
                    normalizeStreamUrl();
                    startLoading();
                }
            }
        });

        threeServerSelector.setMenuListener(new ActionMenu.DismissListener() {
        });
        fourServerSelector.setItemListener(new ActionMenu.ItemClickListener() {
            @Override
            public void onItemClick(int position, int actionId) {
                if (actionId == 4) {
                    currentUrl = serverUrls.get(0);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 3) {
                    currentUrl = serverUrls.get(1);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 2) {
                    currentUrl = serverUrls.get(2);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 5) {
                    currentUrl = serverUrls.get(3);
                    normalizeStreamUrl();
                    startLoading();
                }
            }
        });



        fourServerSelector.setMenuListener(new ActionMenu.DismissListener() {
        });


        fiveServerSelector.setItemListener(new ActionMenu.ItemClickListener() {
            @Override
            public void onItemClick(int position, int actionId) {
                if (actionId == 4) {
                    currentUrl = serverUrls.get(0);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 3) {
                    currentUrl = serverUrls.get(1);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 2) {
                    currentUrl = serverUrls.get(2);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 5) {
                    currentUrl = serverUrls.get(3);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 6) {
                    currentUrl = serverUrls.get(4);
                    normalizeStreamUrl();
                    startLoading();
                }
            }
        });

        fiveServerSelector.setMenuListener(new ActionMenu.DismissListener() {
        });
        sixServerSelector.setItemListener(new ActionMenu.ItemClickListener() {
            @Override
            public void onItemClick(int position, int actionId) {
                if (actionId == 4) {
                    currentUrl = serverUrls.get(0);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 3) {
                    currentUrl = serverUrls.get(1);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 2) {
                    currentUrl = serverUrls.get(2);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 5) {
                    currentUrl = serverUrls.get(3);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 6) {
                    currentUrl = serverUrls.get(4);
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 7) {
                    currentUrl = serverUrls.get(5);
                    normalizeStreamUrl();
                    startLoading();
                }
            }
        });

        sixServerSelector.setMenuListener(new ActionMenu.DismissListener() {
        });
        // Category strip; selection goes through groupClickListener.
        horizontalGroupList = (LinearListView) findViewById(R.id.horizontal_list);
        horizontalGroupList.setDividerDrawable(this.getResources().getDrawable(R.drawable.divider_vertical_holo_dark));
        horizontalGroupList.setDividerThickness(this.getResources().getDimensionPixelSize(R.dimen.padding_medium));
        horizontalGroupList.setOnItemClickListener(groupClickListener);


        // Channel strip; its adapter is attached by hideControlsHandler on its first message.
        horizontalChannelList = (LinearListView) findViewById(R.id.horizontal_listchanel);
        horizontalChannelList.setDividerDrawable(this.getResources().getDrawable(R.drawable.divider_vertical_holo_dark));
        horizontalChannelList.setDividerThickness(this.getResources().getDimensionPixelSize(R.dimen.padding_medium));
        horizontalChannelList.setOnItemClickListener(channelClickListener);

        horizontalChannelList.setFocusable(true);
        horizontalChannelList.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(final View view, final boolean hasFocus) {
                Log.d("MOVE", "Test3");
            }
        });

        webViewContainer = (LinearLayout) findViewById(R.id.mainwebview);

        NewHorizontalScrollView groupView = (NewHorizontalScrollView) findViewById(R.id.horizontalgallery);
        NewHorizontalScrollView channelView = (NewHorizontalScrollView) findViewById(R.id.horizontalgallerychanel);
        // Scrolling either strip keeps the controls visible for 8 s.
        groupView.setScrollListener(new NewHorizontalScrollView.ScrollListener() {
            @Override
            public void onScrolled() {
                Log.d("TAG", "onScroll");
                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 8000);
            }

        });
        channelView.setScrollListener(new NewHorizontalScrollView.ScrollListener() {
            @Override
            public void onScrolled() {
                Log.d("TAG", "onScroll");
                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 8000);
            }

        });

        brightnessSeekBar = (VerticalSeekBar) findViewById(R.id.light_Seekbar);
        // The bar runs in fifteenths: brightness 0.5 sets progress 7, and progress 6 later gives 6
        // / 15 = 0.4.
        brightnessSeekBar.setProgress((int) (savedBrightness * 15));
        Log.d("VOL0", "v " + getWindow().getAttributes().screenBrightness);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {


            }

            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {

                if (fromUser) {
                    // Float division; without the cast, integer division would give 0 for any
                    // progress below 15.
                    float newBrightness = (float) progress / 15;

                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.screenBrightness = newBrightness;
                    getWindow().setAttributes(lp);
                    Log.d("VOLB", "V " + getWindow().getAttributes().screenBrightness);
                    hideControlsHandler.removeMessages(0);
                    hideControlsHandler.sendEmptyMessageDelayed(0, 8000);
                }
            }


        });

        volumeSeekBar = (VerticalSeekBar) findViewById(R.id.volume_Seekbar);

        // The bar holds a music stream volume index, passed straight to setStreamVolume.
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                // Message 0 only closes the loading dialog, 8 s after the drag starts.
                uiHandler.removeMessages(0);
                uiHandler.sendEmptyMessageDelayed(0, 8000);
            }

            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                if (fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            }
        });



        final ImageView rotationSetting = (ImageView) findViewById(R.id.iconrolation);

        rotationSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Locks the activity to portrait or landscape; the system auto-rotate setting is
                // left as it is.
                if (savedRotation == 1) {
                    savedRotation = 0;
                    rotationSetting.setImageResource(R.drawable.tv_rolationlock);
                    videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    savedRotation = 1;
                    rotationSetting.setImageResource(R.drawable.tv_rolation);
                    videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }

        });


        // Web view for page-based players.
        webView = (FlashWebview) findViewById(R.id.webview);

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the page shows the controls as a touch on the player does.
                onTouchEvent(event);
                if (!inputBlocked)
                    Log.d("TOUCH", "HAY2");
                else
                    inputBlocked = false;
                // A press on the page keeps the controls up for 8 s; returning false lets the page
                // still receive the touch.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        hideControlsHandler.removeMessages(0);
                        hideControlsHandler.sendEmptyMessageDelayed(0, 8000);
                        break;
                    case MotionEvent.ACTION_UP:


                        break;
                }

                return false;
            }
        });


        // Favicon storage goes to the app cache directory.
        WebIconDatabase.getInstance().open(getApplicationContext().getCacheDir().toString());

        // WebClient returns true from shouldOverrideUrlLoading, so links the page follows aren't
        // loaded; only loadUrl calls change the page.
        webView.setWebViewClient(new WebClient());
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setPluginsEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLightTouchEnabled(false);
        // JavaScript, plugins and pop-ups are allowed, file access is not, and requests carry a
        // fixed user agent.
        webView.getSettings().setUserAgentString("TVPRO VN");


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                Log.d("TOUCH", "HAY2 " + progress);

                // Once the page is past 20 percent, the loading dialog closes within 100 ms.
                if (progress > 20) {

                    uiHandler.removeMessages(0);
                    uiHandler.sendEmptyMessageDelayed(0, 100);


                }
            }
        });
        titleBar = (LinearLayout) findViewById(R.id.title);

        // Thread whose body hops to the UI thread; startLoading reuses it by calling run.
        playerThread = new Thread() {
            @Override
            public void run() {
                // The views and the web view belong to the UI thread, so the stream starts there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        playCurrentStream();
                    }
                });
            }
        };

        // webPlaying can already be true here when it outlived a previous instance.
        if (!webPlaying) {
            showPlaybackControls();
        } else {
            showWebPlayer();
        }

        // Closed by the first uiHandler message, as in startLoading.
        loadingDialog = ProgressDialog.show(appContext, "", getResources().getString(R.string.loading), true);

        // The first load: start runs run once on the new thread, which posts playCurrentStream.
        playerThread.start();

    }

    private final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onSingleTapConfirmed(final MotionEvent e) {

            return false;
        }

        @Override
        public final boolean onDoubleTapEvent(final MotionEvent e) {

            return true;
        }

        @Override
        public final boolean onDown(final MotionEvent e) {

            return false;
        }

        @Override
        public final void onShowPress(final MotionEvent e) {

        }

        @Override
        public final boolean onSingleTapUp(final MotionEvent e) {

            return false;
        }

        @Override
        public final void onLongPress(final MotionEvent e) {

        }

        @Override
        public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {

            return false;
        }

        @Override
        public final boolean onDoubleTap(final MotionEvent e) {
            // In VideoView mode each double tap moves to the next of the four layouts. In web mode
            // it shows a toast, sets inputBlocked and returns false.
            if (!webPlaying) {

                if (videoLayoutMode == 3) {
                    videoLayoutMode = 0;
                } else {
                    videoLayoutMode++;
                }
                if (videoView != null) {
                    videoView.setVideoLayout(videoLayoutMode, 0);
                }
            } else {
                showToast("Không có gì ở đây");
                inputBlocked = true;
                return false;
            }
            return true;
        }


        @Override
        public final boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
            // Scroll gestures in VideoView mode keep the controls up for 4 s.
            if (!webPlaying) {
                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 4000);
                Log.d("W", "" + distanceX);
            }
            return super.onScroll(event, event1, distanceX, distanceY);
        }
    }

    private final Handler uiHandler = new Handler() {
        @Override
        public final void handleMessage(final Message msg) {
            // Every message, whatever its kind, first closes the loading dialog.
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }

            if (msg.what == 0) {
            } else if (msg.what == 1) {
                // Message 1 reattaches the channel strip adapter so it reads counts for the new
                // group.
                horizontalChannelList.setAdapter(galleryAdapter);
            } else if (msg.what == 2) {

                // Message 2 maps a typeplayer link to a fixed stream by keyword, checked in this
                // order; the first keyword found wins, and a link with none of them plays nothing.
                if (currentUrl.contains("typeplayer")) {
                    if (currentUrl.contains("thuanviet")) {
                        currentUrl = "rtmp://203.0.113.30/live/thuanviet";
                        normalizeStreamUrl();
                        startLoading();
                    } else if (currentUrl.contains("phunu")) {
                        currentUrl = "rtmp://203.0.113.30/live/phunu";
                        normalizeStreamUrl();
                        startLoading();
                    } else if (currentUrl.contains("canhac")) {
                        currentUrl = "rtmp://203.0.113.30/live/canhac";
                        normalizeStreamUrl();
                        startLoading();

                    } else if (currentUrl.contains("phim")) {
                        currentUrl = "rtmp://203.0.113.30/live/phim";
                        normalizeStreamUrl();
                        startLoading();
                    } else if (currentUrl.contains("giadinh")) {
                        currentUrl = "rtmp://203.0.113.30/live/giadinh";
                        normalizeStreamUrl();
                        startLoading();
                    } else if (currentUrl.contains("dulich")) {
                        currentUrl = "rtmp://203.0.113.30/live/dulich";
                        normalizeStreamUrl();
                        startLoading();

                    }

                }
            }
        }
    };

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public final boolean onError(final MediaPlayer mp, final int what, final int extra) {
            Log.d("LOG", "Error: " + what + " " + extra);
            // Message 0 closes the dialog, controls hide after 0.5 s and the no-signal view
            // appears; for multi-server links the server menu opens again at lastClickedView so
            // another alternative can be tried. Returning true reports the error as handled.
            retryCount = -1;
            errorCount = -1;


            Message msg = new Message();
            msg.what = 0;
            uiHandler.sendMessage(msg);
            hideControlsHandler.removeMessages(0);
            hideControlsHandler.sendEmptyMessageDelayed(0, 500);

            noSignalView.setVisibility(View.VISIBLE);

            if (serverUrls.size() == 2) {
                twoServerSelector.showAt(lastClickedView);
            } else if (serverUrls.size() == 3) {
                threeServerSelector.showAt(lastClickedView);
            } else if (serverUrls.size() == 4) {
                fourServerSelector.showAt(lastClickedView);
            } else if (serverUrls.size() == 5) {
                fiveServerSelector.showAt(lastClickedView);
            } else if (serverUrls.size() >= 6) {
                sixServerSelector.showAt(lastClickedView);
            }
            return true;
        }
    };




    /**
     * 信息监听器
     */
    private MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public final boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
            // 调用用户设置的info监听
            if (userInfoListener != null) {
                userInfoListener.onInfo(mp, what, extra);
            }


            // Both buffering start and end close the loading dialog and hide the controls after
            // 100 ms.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                // 视频加载中...
                Message msg = new Message();
                msg.what = 0;
                uiHandler.sendMessage(msg);
                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 100);

            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                Message msg = new Message();
                msg.what = 0;
                uiHandler.sendMessage(msg);
                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 100);
            }
            return true;
        }
    };




    /**
     * 关闭控制窗体
     */
    Handler hideControlsHandler = new Handler() {
        @Override
        public final void handleMessage(final Message msg) {
            // Hides the seek bars, panel and strips. The first message also attaches both strip
            // adapters and sets listReady, so the strips fill only after the first hide. It then
            // posts message 0, so any hide also closes the loading dialog.
            volumeBrightnessOverlay.setVisibility(View.GONE);
            brightnessSeekBar.setVisibility(View.GONE);
            volumeSeekBar.setVisibility(View.GONE);
            galleryChannelView.setVisibility(View.GONE);
            galleryCatView.setVisibility(View.GONE);
            if (!listReady) {
                listReady = true;
                horizontalGroupList.setAdapter(groupNameAdapter);
                galleryAdapter = new GalleryAdapter(VideoPlayerActivity.this);
                horizontalChannelList.setAdapter(galleryAdapter);
            }

            Message msg2 = new Message();
            msg2.what = 0;
            uiHandler.sendMessage(msg2);

        }
    };
    /**
     * web加载
     */
    private Handler webLoadHandler = new Handler() {
        @Override
        public final void handleMessage(final Message msg) {

            // Runs 1.5 s after WebClient.onPageFinished for ilivetv and Vio pages, and moves
            // playback from the web view to the VideoView.
            if (currentUrl.contains("ilivetv01")) {
                // ilivetv01 links become an HLS playlist address built from the stream name.
                currentUrl = "http://203.0.113.20:1935/mobile/" + currentUrl.replace("ilivetv01", "") + "/playplist.m3u8";
                webPlaying = false;
                if (webView != null) {
                    webView.stopLoading();
                    webView.clearView();
                    webView.loadUrl("");
                }
                showPlaybackControls();
                videoView.setVideoQuality(videoQuality);
                videoView.setVideoPath(currentUrl);

                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 8000);

            } else if (currentUrl.contains("flashtv01")) {
                // Reached after FlashFetchTask turned a getlink link into flashtv01; the playlist
                // address is built from flashServerId. So getlink runs as page scrape, web page
                // load, then this handler plays in the VideoView.
                currentUrl = "http://203.0.113.10:1935/edge/" + flashServerId + "/playplist.m3u8";
                playerType = "";
                webPlaying = false;
                if (webView != null) {
                    webView.stopLoading();
                    webView.clearView();
                    webView.loadUrl("");
                }
                showPlaybackControls();
                videoView.setVideoQuality(videoQuality);
                videoView.setVideoPath(currentUrl);

                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 8000);

            }


        }
    };

    private Handler noopHandler = new Handler() {
        @Override
        public final void handleMessage(final Message msg) {
        }
    };

    /**
     * 下载完成的接收器
     */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("NewApi")
        public final void onReceive(Context context, Intent intent) {
            // Looks up the finished download by downloadId and, when its status is successful,
            // offers to open downloadUri in a video viewer.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);
                if (cursor.moveToFirst() && DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    Toast.makeText(getApplicationContext(), "Download Completed", Toast.LENGTH_LONG).show();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setTitle("Information");
                    builder.setMessage("Video:\n" + videoTitle + "\nSuccessfully downloaded.");
                    builder.setPositiveButton("Open", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            Intent viewIntent = new Intent();
                            viewIntent.setAction(Intent.ACTION_VIEW);
                            viewIntent.setDataAndType(downloadUri, "video/*");
                            startActivity(viewIntent);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();
                }
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called only for configuration changes the manifest lets the activity handle; the video
        // is rescaled to the new size in place.
        if (videoView != null) {
            videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
        }
        Log.d("ORT", "" + configChanges);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Cancels a dialog still shown so it doesn't outlive the activity.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        }


        // The web view is destroyed here only when in web mode and shown.
        if (webPlaying) {
            if (webView != null && webView.isShown()) {
                webView.stopLoading();
                webView.removeAllViews();
                webViewContainer.removeView(webView);
                webView.destroy();
                webView = null;
            }
        }
        // Puts the system auto-rotate setting back to the value read in the first setup.
        if (appContext != null) {
            if (originalRotation == 1) {
                setAutoRotate(appContext.getContentResolver(), true);
            } else {
                setAutoRotate(appContext.getContentResolver(), false);
            }
        }
        // Resetting these statics makes the next instance read the original setting again and
        // rerun setup.
        savedRotation = 0;
        originalRotation = -1;
        initialized = false;
        if (searchDrawer != null && searchDrawer.e()) {
            searchDrawer.c();
        }

        super.onDestroy();
    }

    final class SearchInput implements SearchQueryListener {
        public SearchInput() {
        }

        @Override
        public final void onQuery(final String query) {
            Log.d("FEED", query);
            // Cleans the text before it reaches the search database: percent signs, single and
            // double quotes and the listed character sequences are removed.
            searchQuery = query;
            if (searchQuery != null) {
                String str = searchQuery.replace("\\[", "[[]");
                str = str.replace("%", "");
                str = str.replace("\\^", "");
                str = str.replace("'", "");
                str = str.replace("\\{", "");
                str = str.replace("\\}", "");
                str = str.replace("\"", "");
                searchQuery = str;
            }
        }
    }

    private Handler searchHandler = new Handler() {
        @Override
        public final void handleMessage(final Message msg) {
            // Each message starts a new SearchTask; the 200 ms delay set by the editor listener
            // lets rapid actions collapse into one.
            new SearchTask().execute();

        }
    };

    final class SearchTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected final Void doInBackground(final Void... params) {
            // Runs off the UI thread; an empty query does nothing and leaves the list as it was.
            if (!isCancelled() && searchQuery.length() > 0) {
                searchChannels(searchQuery);
            }
            return null;
        }

        @Override
        protected final void onCancelled() {

        }

        @Override
        protected final void onPostExecute(final Void result) {
            // The adapter built in the background is attached on the UI thread 200 ms later
            // through adapterHandler.
            adapterHandler.removeMessages(0);
            adapterHandler.sendEmptyMessageDelayed(0, 200);
            super.onPostExecute(result);
        }
    }

    private void searchChannels(String query) {
        Log.d("SEARCH", query);
        if (query.length() > 0) {
            // Old results are cleared before the new list replaces them.
            if (searchResults != null) {
                searchResults.clear();
            }
            searchResults = MainListActivity.searchDb.searchChannels(query);
            // Built here, off the UI thread, and attached later by adapterHandler.
            channelAdapter = new TextIconListAdapter(VideoPlayerActivity.this, buildSearchData());
        }
    }

    private List<HashMap<String, String>> buildSearchData() {

        List<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();


        // Results whose id has no entry in channelIndexById are skipped. A row maps "link" to the
        // title, "res" to the icon resource id, "id", "dec" to the summary and "view" to the
        // total.
        int resultCount = searchResults.size();
        for (int u = 0; u < resultCount; u++) {

            HashMap<String, String> map = new HashMap<String, String>();
            ChannelItem channel = searchResults.get(u);
            if (MainListActivity.channelIndexById.get("" + channel.getId()) != null) {
                int c = Integer.parseInt(MainListActivity.channelIndexById.get("" + channel.getId()));


                map.put("link", channel.getTitle());

                map.put("res", String.valueOf(MainListActivity.channelIcons[c]));
                map.put("id", String.valueOf(channel.getId()));
                map.put("dec", channel.getSummary());
                map.put("view", "" + (channel.getTotal()));
                listData.add(map);
            }

        }

        return listData;
    }

    private Handler adapterHandler = new Handler() {
        @Override
        public final void handleMessage(final Message msg) {
            // Runs on the UI thread, where list adapters are set.
            channelListView.setAdapter(channelAdapter);
        }
    };

    TextIconListAdapter channelAdapter;

    final class LoadMoreTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected final Void doInBackground(final Void... params) {
            // Waits 500 ms, then raises the number of shown items by 15, e.g. from 30 to 45; the
            // new rows appear when onPostExecute notifies the adapter.
            return loadMoreItems();
        }

        @Override
        protected final void onCancelled() {
            ((SwipeableListView) channelListView).a();
        }

        @Override
        protected final void onPostExecute(final Void result) {
            channelAdapter.notifyDataSetChanged();
            ((SwipeableListView) channelListView).a();
            super.onPostExecute(result);
        }

        private Void loadMoreItems() {
            if (!isCancelled()) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
                channelAdapter.setMaxCount(channelAdapter.getCount() + 15);
            }
            return null;
        }
    }

    GalleryAdapter galleryAdapter;

    public final class GalleryAdapter extends BaseAdapter {
        int itemCount = 0;
        int itemSize = 120;


        private Context context;

        /**
         * 背景。
         */
        int backgroundRes;

        /**
         * 加载。
         */
        private LayoutInflater inflater;

        private ImageLoader adImageCache;

        public GalleryAdapter(Context context) {
            this.context = context;
            adImageCache = new ImageLoader();
            // Item background comes from the first attribute of the GalleryTheme styleable, with 0
            // when it is absent.
            TypedArray styles = VideoPlayerActivity.this.obtainStyledAttributes(ResourceIds.Styleable.GalleryTheme);
            backgroundRes = styles.getResourceId(0, 0);
            styles.recycle();
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }


        @Override
        public final int getCount() {
            // The shown count depends on halfWidth: 171..250 caps it at 60 and 170 or less at 30;
            // larger screens show the whole group. The tiers cover every value, so itemCount is
            // set on each call.
            if (halfWidth > 250 && halfWidth < 500) {
                itemCount = MainListActivity.categoryChannelCounts[selectedGroup];
            }

            if (halfWidth <= 250 && halfWidth > 170) {
                if (MainListActivity.categoryChannelCounts[selectedGroup] > 60) {
                    itemCount = 60;
                } else {
                    itemCount = MainListActivity.categoryChannelCounts[selectedGroup];
                }
            }
            if (halfWidth <= 170) {
                if (MainListActivity.categoryChannelCounts[selectedGroup] > 30) {
                    itemCount = 30;
                } else {
                    itemCount = MainListActivity.categoryChannelCounts[selectedGroup];
                }
            }
            if(halfWidth >=500){
                itemCount = MainListActivity.categoryChannelCounts[selectedGroup];
            }
            return itemCount;
        }

        @Override
        public final Object getItem(int i) {
            return i;
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewgroup) {
            ViewHolder holder;

            // New items are squares of 170 * scaleFactor pixels, e.g. 119 at 0.7, with the
            // inflated row as first child; recycled items get their holder back from that child's
            // tag.
            if (view == null) {
                LinearLayout itemLayout = new LinearLayout(context);
                itemSize = (int) (170 * scaleFactor);
                Log.d("W", "" + itemSize);
                itemLayout.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
                itemLayout.setBackgroundResource(backgroundRes);

                View row = null;

                // Screens with halfWidth 250 or more use the larger item layout with icons.
                if (halfWidth >= 250) {

                    row = inflater.inflate(R.layout.item_chanel_list, null);
                } else {
                    row = inflater.inflate(R.layout.list_item_chanel, null);
                }
                holder = new ViewHolder();

                holder.title = (TextView) row.findViewById(R.id.text_name_pin);
                holder.icon = (ImageView) row.findViewById(R.id.imageitem_pin);
                row.setTag(holder);

                itemLayout.addView(row, 0);
                view = itemLayout;
            } else {

                LinearLayout itemLayout = (LinearLayout) view;
                View row = itemLayout.getChildAt(0);
                holder = (ViewHolder) row.getTag();
            }
            if (halfWidth >= 250) {
                // Channels with the default icon show only their name; others load a scaled icon
                // in the background.
                if (MainListActivity.channelIcons[channelOffset + i] == R.drawable.defaulttv) {
                    holder.title.setText(MainListActivity.channelNames[channelOffset + i]);
                } else {
                    new ThumbnailTask(holder.icon, appContext, itemSize).execute("" + MainListActivity.channelIcons[channelOffset + i]);
                }
                holder.title.setTextSize(12);
                holder.title.setBackgroundColor(appContext.getResources().getColor(R.color.transparent60));
                holder.title.setTextColor(appContext.getResources().getColor(R.color.green));
            }
            // The name is set on every bind, since recycled items still hold the previous channel.
            holder.title.setText(MainListActivity.channelNames[channelOffset + i]);

            return view;
        }

        public final class ViewHolder {

            public TextView title;
            public ImageView icon;

        }


    }

    private final class ThumbnailTask extends AsyncTask<String, Integer, Bitmap> {
        int size;
        ImageView thumbView;
        protected Context context;

        public ThumbnailTask(ImageView bmImage, Context context, int maxsize) {
            this.thumbView = bmImage;
            this.context = context;
            this.size = maxsize;

        }

        @Override
        protected final Bitmap doInBackground(String... urls) {

            // The task receives a drawable resource id as text.
            String resid = urls[0];
            Bitmap bitmap = null;
            try {
                Bitmap fullBitmap = BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(resid));
                // Scaled to a square 10 pixels smaller than the item, then the full bitmap is
                // freed. On any failure the result is null, which clears the image.
                bitmap = Bitmap.createScaledBitmap(fullBitmap, size - 10, size - 10, true);
                fullBitmap.recycle();

            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected final void onPostExecute(Bitmap result) {
            thumbView.setImageBitmap(result);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

    }

    private void fetchFlashPage(String pageUrl) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // The fetch starts only with a connected network and a URL; otherwise nothing happens and
        // the loading dialog stays until another message closes it.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Check if there is a network connection and fetch the page if there is
        if (networkInfo != null && networkInfo.isConnected() && pageUrl != null) {
            // Cleared first so a failed or unmatched search leaves no stale key for
            // FlashFetchTask.
            flashServerId = "";
            new FlashFetchTask().execute(pageUrl);

        }
    }

    private void fetchZixiStream(String formText) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Same network check; the form data is posted by ZixiFetchTask.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Check if there is a network connection and fetch the page if there is
        if (networkInfo != null && networkInfo.isConnected() && formText != null) {
            new ZixiFetchTask().execute(formText);

        }
    }

    private String downloadPageText(String urlString) throws IOException {
        InputStream is = null;
        Log.d("GET", "The link is: " + urlString);
        try {
            URL url = new URL(urlString);
            // Connect timeout 30 s, read timeout 20 s, and redirects aren't followed. The response
            // code is only logged; for 4xx and 5xx codes getInputStream throws an IOException,
            // which FlashFetchTask turns into "e".
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("User-Agent", "<em>Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.0.10) Gecko/2009042316 Firefox/3.0.10 (.NET CLR 3.5.30729)</em>");
            conn.setReadTimeout(20000 /* milliseconds */);
            conn.setConnectTimeout(30000 /* milliseconds */);
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
            int response = conn.getResponseCode();
            Log.d("GET", "The response is: " + response);
            is = conn.getInputStream();
            // Convert the InputStream into a string
            String contentAsString = null;
            Reader reader = null;
            reader = new InputStreamReader(is, "UTF-8");
            // Reads until the page ends or 300000 chars are held; the rest stays NUL. The parser
            // only looks for markers, so trailing padding does not matter.
            char[] buffer = new char[300000];
            int length = 0, count;
            while (length < buffer.length && (count = reader.read(buffer, length, buffer.length - length)) > 0)
                length += count;
            contentAsString = new String(buffer);
            return findFlashServer(contentAsString);
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    private String downloadLargePage(String urlString) throws IOException {
        InputStream is = null;
        Log.d("GET", "The link is: " + urlString);
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("User-Agent", "<em>Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.0.10) Gecko/2009042316 Firefox/3.0.10 (.NET CLR 3.5.30729)</em>");
            conn.setReadTimeout(20000 /* milliseconds */);
            conn.setConnectTimeout(30000 /* milliseconds */);
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
            int response = conn.getResponseCode();
            Log.d("GET", "The response is: " + response);
            is = conn.getInputStream();
            // Convert the InputStream into a string
            String contentAsString = null;
            Reader reader = null;
            reader = new InputStreamReader(is, "UTF-8");
            // A larger buffer of 500000 characters for the watch page, which is then parsed by
            // parseYoutubePage on the same background thread.
            char[] buffer = new char[500000];
            int length = 0, count;
            while (length < buffer.length && (count = reader.read(buffer, length, buffer.length - length)) > 0)
                length += count;
            contentAsString = new String(buffer);
            return parseYoutubePage(contentAsString);
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    private String findFlashServer(String pageSrc) {
        String pattern = "images/channels/";
        String pat2 = "_snapshot";
        Pattern p = Pattern.compile(pattern);
        Pattern p2 = Pattern.compile(pat2);
        Pattern v = Pattern.compile("totalviews");
        Matcher m = p.matcher(pageSrc);
        if (m.find()) {
            // The page is cut at each "images/channels/". In each piece, the text before
            // "_snapshot" is a candidate key and the text after it up to "totalviews" is searched
            // for channelIdText. For a piece "abc_snapshot ... K+NS ... totalviews" and
            // channelIdText "K+NS", flashServerId becomes "abc".
            String[] pageParts = pageSrc.split(p.toString());
            for (int i = 1; i < pageParts.length; i++) {

                String[] split2Array = pageParts[i].split(p2.toString());
                if (split2Array.length > 1) {
                    String[] split3Array = split2Array[1].split(v.toString());
                    Log.d("GET", "found: " + pageParts[i]);
                    Log.d("GET", "found2: " + split2Array[0]);
                    if (split3Array[0].contains(channelIdText)) {
                        // Stops at the first match. fetchFlashPage clears flashServerId before
                        // each search, so it stays empty when nothing matches.
                        flashServerId = split2Array[0];
                        break;

                    }
                }
            }
            Log.d("GET", "number of links found: " + flashServerId);
            return "Match!\nSee the debug file in 'sdcard/Movies'";
        }
        return "No Match";
    }

    /**
     * Text findFlashServer looks for near each channel entry; playCurrentStream and the flash menu
     * set it before each fetch.
     */
    private String channelIdText;

    private void loadYoutubeFormats(String watchUrl) throws IOException {
        // All results of an earlier parse are cleared, and a new quality menu is built for this
        // page.
        formatTags.clear();
        qualityNames.clear();
        qualityCodecs.clear();
        qualityIndexMap.clear();
        youtubeLinks.clear();
        streamUrls.clear();
        qualitySelector = new ActionMenu(this);
        qualitySelector.setItemListener(new ActionMenu.ItemClickListener() {
            @Override
            public void onItemClick(int position, int actionId) {
                // Action ids map to qualities: 4 hd1080, 3 hd720, 2 large, 5 medium, 6 small.
                // buildQualityButtons adds an action only together with its qualityIndexMap entry,
                // so the lookup finds an index.
                if (actionId == 4) {
                    selectedIndex = Integer.parseInt(qualityIndexMap.get("hd1080"));
                    selectedStreamUrl = streamUrls.get(selectedIndex);
                    currentUrl = selectedStreamUrl;
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 3) {
                    selectedIndex = Integer.parseInt(qualityIndexMap.get("hd720"));
                    selectedStreamUrl = streamUrls.get(selectedIndex);
                    currentUrl = selectedStreamUrl;
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 2) {
                    selectedIndex = Integer.parseInt(qualityIndexMap.get("large"));
                    selectedStreamUrl = streamUrls.get(selectedIndex);
                    currentUrl = selectedStreamUrl;
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 5) {
                    selectedIndex = Integer.parseInt(qualityIndexMap.get("medium"));
                    selectedStreamUrl = streamUrls.get(selectedIndex);
                    currentUrl = selectedStreamUrl;
                    normalizeStreamUrl();
                    startLoading();
                } else if (actionId == 6) {
                    selectedIndex = Integer.parseInt(qualityIndexMap.get("small"));
                    selectedStreamUrl = streamUrls.get(selectedIndex);
                    currentUrl = selectedStreamUrl;
                    normalizeStreamUrl();
                    startLoading();
                }
            }
        });

        qualitySelector.setMenuListener(new ActionMenu.DismissListener() {
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // With no connected network an information dialog is shown and nothing is fetched.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Check if there is a network connection and fetch the page if there is
        if (networkInfo != null && networkInfo.isConnected()) {
            if (watchUrl != null) {
                new YoutubeFetchTask().execute(watchUrl);
            }
        } else {
            AlertDialog.Builder dl = new AlertDialog.Builder(this);
            dl.setTitle("Information");
            dl.setMessage("Please, enable a network connection first.");
            String alertType = "info";
            if (alertType == "alert") {
                alertIcon = android.R.drawable.ic_dialog_alert;
            } else if (alertType == "info") {
                alertIcon = android.R.drawable.ic_dialog_info;
            }
            dl.setIcon(alertIcon);
            dl.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    return;
                }
            });
            AlertDialog alertDlg = dl.create();
            alertDlg.show();
        }
    }

    /**
     * 使用URL连接到youtube网站，发送请求的视频流
     *
     * @return 字符串标签的结果
     */
    private String downloadYoutubePage(String urlString) {
        // "e" is the failure value; YoutubeFetchTask compares it by identity, which matches
        // because both are the same string literal.
        String result = "e";
        try {
            Log.d("GET", "doInBackground...");
            result = downloadLargePage(urlString);
        } catch (IOException e) {
        }
        return result;
    }

    private String parseYoutubePage(String pageSrc) {
        String matchString = "No Match";


        // The title, when found, gives videoTitle and the file name videoFileName; otherwise a
        // fixed name is used.
        Pattern tl = Pattern.compile("<title>(.*?)</title>");
        Matcher m2 = tl.matcher(pageSrc);
        if (m2.find()) {
            // The title tag and the site suffix are removed and &quot; is turned back into a
            // quote. Quotes, colons, exclamation marks and whitespace then become underscores in
            // the file name.
            videoTitle = m2.group().replaceAll("(<| - YouTube</)title>", "").replaceAll("&quot;", "\"");
            videoFileName = videoTitle.replaceAll("(\"|:|!|\\s)", "_");
        } else {
            videoFileName = "Youtube Video";
        }
        //得到视频的名字，替代空格和其他讨厌的东西“_”

        // create search pattern
        String pattern = "url_encoded_fmt_stream_map\\\": \\\"";
        // The stream map is the text after the marker up to the next '", "'; its entries are
        // separated by commas.
        String pat2 = "\\\", \\\"";
        Pattern p = Pattern.compile(pattern);
        Pattern p2 = Pattern.compile(pat2);
        // match the pattern against the page downloaded
        Matcher m = p.matcher(pageSrc);
        String streamUrl;
        if (m.find()) {
            try {
                String[] pageParts = pageSrc.split(p.toString());
                String[] split2Array = pageParts[1].split(p2.toString());
                pageParts[1] = split2Array[0];

                String qualityLine = pageParts[1];
                Pattern p3 = Pattern.compile(",");
                Matcher m3 = p3.matcher(qualityLine);
                if (m3.find()) {
                    String[] streamEntries = qualityLine.split(p3.toString());
                    Log.d("GET", "number of CQ found: " + (streamEntries.length - 1));
                    // Codec and quality are read from entry i and stored at index i, as the stream
                    // URLs are indexed below.
                    for (int i = 0; i < streamEntries.length; i++) {
                        Pattern p4 = Pattern.compile("(webm|mp4|flv|3gpp)");
                        Matcher m4 = p4.matcher(streamEntries[i]);
                        if (m4.find()) {
                            qualityCodecs.add(m4.group());
                        } else {
                            qualityCodecs.add("NoMatch");
                        }
                        Log.d("GET", "CQ index: " + i + ", Codec: " + qualityCodecs.get(i));

                        Pattern p5 = Pattern.compile("(hd1080|hd720|large|medium|small)");
                        Matcher m5 = p5.matcher(streamEntries[i]);
                        if (m5.find()) {

                            qualityNames.add(m5.group());
                        } else {
                            qualityNames.add("NoMatch");
                        }
                        Log.d("GET", "CQ index: " + i + ", Quality: " + qualityNames.get(i));
                    }
                    // Runs on the background thread and adds actions to qualitySelector.
                    buildQualityButtons();
                }
                // The escaped ampersand text becomes '>', the field separator used below; entries
                // stay comma-separated, so their count matches the first pass.
                qualityLine = qualityLine.replaceAll("\\\\u0026", ">");
                String[] streamArray = qualityLine.split(",");
                Log.d("GET", "links size: " + streamArray.length);
                for (int i = 0; i < streamArray.length; i++) {
                    streamUrl = streamArray[i];
                    Log.d("GET", "links found: " + streamUrl);
                    String[] entryFields = streamUrl.split(">");
                    HashMap<String, String> pairs = new HashMap<String, String>();
                    for (int j = 0; j < entryFields.length; j++) {
                        //拆分字符串来获取质量和URL的值
                        String linkData = entryFields[j];
                        Log.d("GET", "links sec: " + linkData);
                        // A "quality" field is kept whole, prefix included, e.g. "quality=hd720";
                        // "url" and "sig" fields lose their 4-character prefix and are
                        // URL-decoded.
                        if (linkData.startsWith("quality")) {
                            linkData = URLDecoder.decode(linkData, "UTF-8");
                            pairs.put("quality", linkData);
                            // quality
                        } else if (linkData.startsWith("url")) {
                            linkData = URLDecoder.decode(linkData.substring(4), "UTF-8");
                            pairs.put("url", linkData);
                            //url
                        } else if (linkData.startsWith("sig")) {
                            linkData = URLDecoder.decode(linkData.substring(4), "UTF-8");
                            pairs.put("sig", linkData);
                        }
                    }
                    youtubeLinks.add(pairs);
                }
                for (int i = 0; i < youtubeLinks.size(); i++) {
                    HashMap<String, String> videoLink = youtubeLinks.get(i);
                    // Final link: the decoded url, then "&signature=" and the sig, then "&" and
                    // the quality field. A missing field is joined as the text null.
                    String urlValue = videoLink.get("url") + "&signature=" + videoLink.get("sig") + "&" + videoLink.get("quality");
                    streamUrls.add(urlValue);
                    Log.d("GET", "number of links found: " + urlValue);
                    //得到视频的流url。
                }
                Log.d("GET", "number of links found: " + streamUrls.size());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return "Match!\nSee the debug file in 'sdcard/Movies'";
        }
        return matchString;
    }

    private final class YoutubeFetchTask extends AsyncTask<String, Void, String> {
        @Override
        protected final String doInBackground(String... urls) {
            // params comes from the execute() call: params[0] is the url.
            return downloadYoutubePage(urls[0]);



        }

        @Override
        protected final void onPostExecute(String result) {

            // Even after a failure the code goes on: with no streams nothing starts.
            if (result == "e") {
                // On failure the controls hide after 300 ms, which closes the dialog, and the
                // no-signal view shows.
                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 300);
                noSignalView.setVisibility(View.VISIBLE);
            }

            // Several links open the quality menu; a single link plays at once in the VideoView;
            // with none nothing starts.
            if (streamUrls.size() > 1) {
                qualitySelector.showAt(lastClickedView);
            } else if (!streamUrls.isEmpty()) {
                selectedStreamUrl = streamUrls.get(0);
                currentUrl = selectedStreamUrl;
                if (webPlaying) {
                    webPlaying = false;
                    if (webView != null) {
                        webView.stopLoading();
                        webView.clearView();
                        webView.loadUrl("");
                    }
                }
                playerType = "";
                showPlaybackControls();
                videoView.setVideoQuality(videoQuality);
                videoView.setVideoPath(currentUrl);
                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 3000);


            }
        }
    }

    private static String postForStream(String... params) {
        String stream = "";

        HttpEntity entity = null;
        try {
            // Posts to the ajax path on the usatv.server root or the built-in default. Input
            // "a=1&b=2" becomes form fields a=1 and b=2; every pair needs an '=', and only the
            // text between the first and any second '=' is kept as the value.
            HttpPost post = new HttpPost(System.getProperty("usatv.server", "https://android.glarab.com:457") + "/ajax.aspx");
            HttpClient client = new DefaultHttpClient();
            String[] postData = params[0].split("\\&");
            List<NameValuePair> formparams = new ArrayList<NameValuePair>(postData.length);
            //设置req表单数据
            for (int j = 0; j < postData.length; j++) {
                String dataValue = postData[j];
                String[] paramTokens = dataValue.split("\\=");
                String name = paramTokens[0];
                String value = paramTokens[1];
                formparams.add(new BasicNameValuePair(name, value));
            }
            post.setEntity(new UrlEncodedFormEntity(formparams));
            HttpResponse response = client.execute(post);
            // check for response code
            int code = response.getStatusLine().getStatusCode();
            // Non-200 answers and SSL errors return ""; other I/O errors leave entity null, which
            // also returns "".
            if (code != HttpURLConnection.HTTP_OK)
                //success状态代码
                return stream;

            entity = response.getEntity();

        } catch (SSLException e) {
            return stream;
        } catch (ClientProtocolException exception) {
            exception.printStackTrace();
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        if (entity == null) {
            return stream;
        }
        BufferedReader streamReader = null;
        try {
            // reading response inputstream
            streamReader = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"));

        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        // readLine gives null for an empty body; ZixiFetchTask checks for null.
        try (BufferedReader lines = streamReader) {
            // Only the first line of the answer is used; the reader is closed after it.
            if (streamReader != null)
                stream = streamReader.readLine();
            //获取字符串

        } catch (IOException exception) {
            exception.printStackTrace();
        }

        return stream;
    }

    private void buildQualityButtons() {
        // Id 6 is used for "small", matching the id read for it in loadYoutubeFormats.
        final MenuAction action4 = new MenuAction(4, "Play Full HD", getResources().getDrawable(R.drawable.play48));
        final MenuAction action3 = new MenuAction(3, "Play HD 720p", getResources().getDrawable(R.drawable.play48));
        final MenuAction action2 = new MenuAction(2, "Play HQ", getResources().getDrawable(R.drawable.play48));

        final MenuAction action5 = new MenuAction(5, "Play Medium", getResources().getDrawable(R.drawable.play48));
        final MenuAction action7 = new MenuAction(6, "Play Small", getResources().getDrawable(R.drawable.play48));


        int position = 0;
        // Walks qualityNames in entry order, so position is also the index into streamUrls. A
        // quality name seen again is skipped, so the first entry of each wins and each action is
        // added once; entries without a known quality get no action.
        for (int i = 0; i < qualityNames.size(); i++, position++) {
            String quality = qualityNames.get(i);
            Log.d("DEG", quality);
            if (null == qualityIndexMap.get(quality)) {
                if (quality.equals("hd1080")) {
                    qualitySelector.addAction(action4);
                    qualityIndexMap.put("hd1080", "" + position);
                } else if (quality.equals("hd720")) {
                    qualitySelector.addAction(action3);
                    qualityIndexMap.put("hd720", "" + position);
                } else if (quality.equals("large")) {
                    qualitySelector.addAction(action2);
                    qualityIndexMap.put("large", "" + position);
                } else if (quality.equals("medium")) {
                    qualitySelector.addAction(action5);
                    qualityIndexMap.put("medium", "" + position);
                } else if (quality.equals("small")) {
                    qualitySelector.addAction(action7);
                    qualityIndexMap.put("small", "" + position);
                }
            }
        }
    }

    private final class WebClient extends WebViewClient implements GestureDetector.OnGestureListener {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the web view from following links; pages change only through
            // loadUrl.
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public final void onPageFinished(WebView view, String url) {

            // ilivetv and Vio pages hand over to webLoadHandler after 1.5 s, and a repeated finish
            // restarts that delay. hdviet starts the second pass; all other pages only hide the
            // controls after 0.5 s.
            if (currentUrl.contains("ilivetv01")) {
                webLoadHandler.removeMessages(0);
                webLoadHandler.sendEmptyMessageDelayed(0, 1500);

            } else if (playerType.equalsIgnoreCase("Vio")) {
                webLoadHandler.removeMessages(0);
                webLoadHandler.sendEmptyMessageDelayed(0, 1500);
            } else if (playerType.equalsIgnoreCase("hdviet")) {
                playerType = "";
                // hdviet01 is removed and playerType cleared so the next pass doesn't land here
                // again.
                currentUrl = currentUrl.replace("hdviet01", "");
                normalizeStreamUrl();
                startLoading();
            } else if (playerType.equalsIgnoreCase("Web")) {
                if (currentUrl.contains("typeplayer")) {

                    hideControlsHandler.removeMessages(0);
                    hideControlsHandler.sendEmptyMessageDelayed(0, 500);

                } else {
                    hideControlsHandler.removeMessages(0);
                    hideControlsHandler.sendEmptyMessageDelayed(0, 500);
                }
            } else {

                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 500);

            }


        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A bundled error page replaces the failed one.
            webView.loadUrl("file:///android_asset/www/tverror.html");
        }

        @Override
        public final void onLoadResource(WebView view, String url) {

        }

        @Override
        public final boolean onDown(MotionEvent e) {
            Log.d("dsd", "TAP4");
            return false;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d("dsd", "TAP3");
            return false;
        }

        @Override
        public final void onLongPress(MotionEvent e) {


        }

        @Override
        public final boolean onScroll(MotionEvent event, MotionEvent event1, float v, float v1) {
            Log.d("dsd", "TAP2");
            return false;
        }

        @Override
        public final void onShowPress(MotionEvent motionEvent) {
            Log.d("dsd", "TAP0");
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent motionEvent) {
            Log.d("dsd", "TAP1");
            return false;
        }
    }
    private final class ZixiFetchTask extends AsyncTask <String, Void, String >{


        @Override
        protected final String doInBackground(String... params) {
                // The blocking POST runs here, off the UI thread; its first answer line, "" or
                // null reaches onPostExecute.
                return postForStream(params);


        }

        @Override
        protected final void onPostExecute(String result) {
            String zixiUrl = "";
            // Answers need more than 10 characters and at least four ':'-separated fields: field 2
            // goes in the password place, field 0 in the host place, field 1 in the path, and "tv"
            // in field 3 adds "_Low". E.g. "host1:chan:pw:tv" gives a link to host1, port 2077,
            // path chan_Low. Otherwise nothing plays.
            if (result != null && result.length() > 10 && result.split(":").length > 3) {
                String[] splitArr = result.split(":");
                if (splitArr[3].equalsIgnoreCase("tv")) {
                    zixiUrl = "zixi://streamuser:" + splitArr[2] + "@" + splitArr[0] + ":2077/" + splitArr[1] + "_Low";
                } else {
                    zixiUrl = "zixi://streamuser:" + splitArr[2] + "@" + splitArr[0] + ":2077/" + splitArr[1];
                }
                if (webPlaying) {
                    webPlaying = false;
                    if (webView != null) {
                        webView.stopLoading();
                        webView.clearView();
                        webView.loadUrl("");
                    }
                }
                playerType = "";
                showPlaybackControls();
                currentUrl = zixiUrl;
                videoView.setVideoQuality(videoQuality);
                videoView.setVideoPath(currentUrl);
            }
        }
    }

    private final class FlashFetchTask extends AsyncTask<String, Void, String> {
        @Override
        protected final String doInBackground(String... urls) {
            // params comes from the execute() call: params[0] is the url.
            String result = "e";
            try {
                Log.d("GET", "doInBackground...");
                result = downloadPageText(urls[0]);
            } catch (IOException e) {
            }
            return result;
        }

        @Override
        protected final void onPostExecute(String result) {
            // A found key is appended with the playlist suffix and the getlink prefix becomes
            // flashtv01; the page is loaded with playerType "Vio", so onPageFinished passes on to
            // webLoadHandler.
            if (flashServerId.length() > 0) {
                playerType = "Vio";
                currentUrl += flashServerId;
                currentUrl += "/playplist.m3u8";
                currentUrl = currentUrl.replace("getlink01", "flashtv01");
                currentUrl = currentUrl.replace("getlink02", "flashtv01");
                currentUrl = currentUrl.replace("getlink03", "flashtv01");
                if (webPlaying) {
                    String webUrl = currentUrl.replace("flashtv01", "");
                    if (webView != null) {
                        webView.clearView();
                        webView.loadUrl(webUrl);
                    }
                } else {
                    webPlaying = true;
                    showWebPlayer();
                    String webUrl = currentUrl.replace("flashtv01", "");
                    if (webView != null) {
                        webView.clearView();
                        webView.loadUrl(webUrl);
                    }
                }
            } else {


                // No key found: controls hide after 300 ms, which also closes the loading dialog.
                hideControlsHandler.removeMessages(0);
                hideControlsHandler.sendEmptyMessageDelayed(0, 300);
            }
        }
    }
}
