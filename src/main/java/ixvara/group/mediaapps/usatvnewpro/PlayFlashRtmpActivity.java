package ixvara.group.mediaapps.usatvnewpro;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebIconDatabase;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Shows the page named by the "URL" extra in a WebView and keeps the screen on.
 */
public class PlayFlashRtmpActivity extends Activity {

	private WebView webView;
	private ProgressBar progressBar;
	private SharedPreferences preferences;
	private Bundle extras;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView or the window feature cannot be applied.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Get the preferences
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// The same "fullscreen" preference also enables the wide viewport below.
		if (preferences.getBoolean("fullscreen", false))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Initialize the layout
		setContentView(R.layout.webapp);
		progressBar = (ProgressBar) findViewById(R.id.progress);

		webView = (WebView) findViewById(R.id.webview);

		WebIconDatabase.getInstance().open(getApplicationContext().getCacheDir().toString());

		// Set the webview client
		webView.setWebViewClient(new PageClient());

		// Enable javascript
		webView.getSettings().setJavaScriptEnabled(true);

		// File access stays off unless the preference below turns it on
		webView.getSettings().setAllowFileAccess(false);

		// Enable flash
		webView.getSettings().setPluginsEnabled(true);

		// Set file access if the preference is set
		if (preferences.getBoolean("fileAccess", true)){
			// This preference defaults to true, so file access is on unless it is explicitly set
			// to false.
			webView.getSettings().setAllowFileAccess(true);
		}

		// Let JavaScript open windows automatically
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		// Set form data if the preference is set
		if (preferences.getBoolean("formData", true)){
			// Defaults to true; form data is kept, but passwords are never saved.
			webView.getSettings().setSaveFormData(true);
			webView.getSettings().setSavePassword(false);
		}

		// Set zoom
		if (preferences.getBoolean("zoom", false)){
			// Enable the zoom controls
			webView.getSettings().setBuiltInZoomControls(true);
			webView.getSettings().setSupportZoom(true);
		}

		if (preferences.getBoolean("fullscreen", false))
			webView.getSettings().setUseWideViewPort(true);

		// Turn off light touches
		webView.getSettings().setLightTouchEnabled(false);

		// Sent with every request made by this WebView.
		webView.getSettings().setUserAgentString("WebDirectory, Android Web 2.1");

		WebView.enablePlatformNotifications();

		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
			}
		});

		extras = getIntent().getExtras(); 
		// The launching intent must carry extras; the URL is loaded only on a fresh start.
		String address = extras.getString("URL");

		// If the application is rotated then restore the state
		if (savedInstanceState != null){
			// On recreation the saved history is restored instead of reloading the URL.
			webView.restoreState(savedInstanceState);
		}
		else{
			// Pass in the URI or IP
			webView.loadUrl(address);
		}
		webView.setKeepScreenOn(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the page history first; the activity sees Back only when there is no
		// history left.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Written into the same bundle that onCreate passes to restoreState.
		webView.saveState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) { 
		super.onConfigurationChanged(newConfig); 
	}

	int pageCount = 0;

	private final class PageClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link opens inside this WebView rather than in an external browser.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Hidden after the first page finishes; nothing shows the bar again.
			progressBar.setVisibility(View.GONE);
		}

	}

	boolean exitRequested = false;

	@Override
	public void onBackPressed() {

		Log.d("CDA", "onBackPressed Called");

		// Reached only when there is no page history; loading stops and the WebView is destroyed
		// before the activity finishes.
		webView.stopLoading();
		webView.destroy();
		finish();
	}

}
