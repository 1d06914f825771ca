/*
 * Builds and runs the WebView that shows one banner ad. loadBanner reads the content stored
 * earlier by setAdContent. Text, image and rich media ads get a generated HTML page, loaded with a
 * JavaScript bridge and a chrome client. Video ads play instead in a native VideoView placed over
 * the activity content. The chrome client moves fullscreen HTML video into the content layout and
 * sends store links to an external app. destroy and stopMedia stop playback and release the
 * WebView; without content set first, loadBanner builds nothing.
 */
package com.smaato.soma.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import java.util.Locale;

import com.smaato.soma.AdContent;
import com.smaato.soma.BannerView;
import com.smaato.soma.internal.settings.AdViewSettings;

public final class BannerWebView {

	private final String tag = "BannerPackage";

	/**
	 * Replaced by each loadBanner call that has content and set to null by destroy.
	 */
	private WebView webView;

	// content for the ad
	private com.smaato.soma.AdContent adContent;

	// bridge between Webviews and Webview controller
	private JsBridge jsBridge;

	// webview controller
	public WebViewController controller;

	/**
	 * Set only when a rich media ad is loaded; after the switch it decides whether a
	 * WebViewController is attached.
	 */
	private boolean richMedia;
	
	/**
	 * Set by the one-shot page clients; the store-link handler reads it to choose which
	 * leave-application event to report.
	 */
	private boolean pageFinished;

	private Context context;

	/**
	 * Created only for HTML ads; destroy releases the WebView and clears content only when this is
	 * non-null.
	 */
	private BaseChromeClient chromeClient;

	/**
	 * Set only for video ads; destroy closes it while videoPlaying is true.
	 */
	private InlineVideoPlayer videoSubView;

	public boolean videoPlaying;

	/**
	 * Chosen by API level in the constructor and null below level 7, in which case loadBanner
	 * skips the extra configuration.
	 */
	private WebSettingsConfigurer webSettingsConfigurer;

	public BannerView bannerView;

	/**
	 * On API level 8 and up the configurer enables overview mode and turns plugins on; on level 7
	 * it only enables overview mode.
	 */
	public BannerWebView() {
		this.webView = null;
		this.adContent = null;
		this.jsBridge = null;
		this.controller = null;
		this.richMedia = false;
		this.pageFinished = false;
		this.videoPlaying = false; 
		this.context = null;
		this.chromeClient = null;
		this.videoSubView = null;
		this.webSettingsConfigurer = null;
		this.bannerView = null;
		if (Build.VERSION.SDK_INT >= 8)
			this.webSettingsConfigurer = new PluginWebSettings();
		else if (Build.VERSION.SDK_INT >= 7)
			this.webSettingsConfigurer = new BasicWebSettings();
	}

	/**
	 * Stops inline video first. Then, only if an HTML ad set up a chrome client, it closes any
	 * fullscreen video and stops and destroys the WebView while holding its monitor. Finally it
	 * drops the content and the bridge.
	 */
	public final void destroy() {
		if (videoPlaying && videoSubView != null) {
			videoSubView.closeVideo();
		}
		if (chromeClient != null) {
			chromeClient.close();
			if (this.webView != null) {
				synchronized (this.webView) {
					try {
						this.webView.stopLoading();
						this.webView.destroy();
						this.webView = null;
					} catch (Exception e) {
						Log.w(tag,"View was suddenly destroyed , nothing to clear  !!!");
					}
				}
			}
			adContent = null;
			jsBridge = null;
		}
	}

	/**
	 * Closes only the chrome client's fullscreen video; an inline video ad is not touched.
	 */
	public final void stopMedia() {
		if (chromeClient != null)
			chromeClient.close();
	}

	/**
	 * Load the View with the banner data and display it
	 */
	public final void loadBanner(Context ctx, BannerView bView, final AdViewSettings adViewSettings, Handler h) {
		// Both references are stored before the content check, so the inner clients and the video
		// player can reach them later.
		this.bannerView = bView;
		this.context = ctx;
		// Without content nothing is built and no page-finished notification is sent.
		if (this.adContent != null) {
			Log.d("SOMA", "SDK_INT = " + Build.VERSION.SDK_INT);

			WebView webView = new WebView(context);
			webView.clearCache(true);
			webView.setFocusable(true);

			if(bannerView != null) {
				webView.setBackgroundColor(bannerView.getBackgroundColor());
			}
			
			final WebSettings settings = webView.getSettings();
			settings.setSupportZoom(true);
			settings.setBuiltInZoomControls(true);
			settings.setJavaScriptEnabled(true);
			// On level 7 and below plugins are enabled here directly; on level 8 and up the
			// configurer sets the plugin state instead.
			if (Integer.valueOf(android.os.Build.VERSION.SDK) <= 7)
				settings.setPluginsEnabled(true);
			if (this.webSettingsConfigurer != null)
				this.webSettingsConfigurer.configure(settings);
            settings.setUseWideViewPort(true);
            

			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			webView.setLayoutParams(lp);
			webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
			webView.setId(100);

			this.webView = webView;
			String str = null;

			// Minimum height of 50 dp in pixels. At density 2.0 this is 100 px, so a banner view
			// measuring 80 px is treated as 100 px tall.
			final int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, this.context.getResources().getDisplayMetrics());
			int height = bView.getHeight();
			if (height < defaultHeight) {
				height = defaultHeight;
			}
			int width = bView.getWidth();
			
			
			// Text, image and rich media each build HTML into str and install a one-shot page
			// client. The video case leaves str null, so no WebView setup or load follows.
			switch (adContent.getAdType()) {
			case TEXT: // text
				
				AdContent adC = adContent;
				width = bView.getWidth();
				
				
				// Pixels are divided by density to get CSS pixels, because the viewport uses
				// initial scale 1.0: a 640 px view at density 2.0 gives a 320px body.
				float scale = context.getResources().getDisplayMetrics().density;
				
				
				StringBuffer buffer = new StringBuffer();
				buffer.append("<html>\n");
				buffer.append("    <head>\n");
				buffer.append("        <META name=\"viewport\" content=\"initial-scale=1.0, user-scalable=no\" />\n");
				buffer.append("        <style type=\"text/css\">\n");
				buffer.append("         body {\n");
				buffer.append("             margin: 0px;\n");
				buffer.append("             padding: 0px;\n");
				buffer.append("             width:"+(int) ((float)width/scale)+"px;");
				buffer.append("             height:"+(int) ((float)height/scale)+"px;");
				buffer.append("         \tbackground: #f2f5f0; /* Old browsers */\n");
				buffer.append("         \tbackground: -webkit-gradient(linear, left top, left bottom, color-stop(0%,#f2f5f0), color-stop(18%,#e9ece7), color-stop(71%,#bdc1bb), color-stop(94%,#aeb2ab), color-stop(100%,#acb0a9)); /* Chrome,Safari4+ */\n");
				buffer.append("         \tbackground: -webkit-linear-gradient(top, #f2f5f0 0%,#e9ece7 18%,#bdc1bb 71%,#aeb2ab 94%,#acb0a9 100%); /* Chrome10+,Safari5.1+ */\n");
				buffer.append("         \tbackground: linear-gradient(top, #f2f5f0 0%,#e9ece7 18%,#bdc1bb 71%,#aeb2ab 94%,#acb0a9 100%); /* W3C */\n");
				buffer.append("         }\n");
				buffer.append("         div.textBanner {\n");
				buffer.append("         \twhite-space: nowrap;\n");
				buffer.append("         \tmargin: 0px;\n");
				buffer.append("         \tpadding: 0px;\n");
				buffer.append("         }\n");
				buffer.append("         div.textBannerHidden {\n");
				buffer.append("         \tposition: absolute;\n");
				buffer.append("         \twhite-space: nowrap;\n");
				buffer.append("         \tmargin: 0px;\n");
				buffer.append("         \tpadding: 0px;\n");
				buffer.append("         }\n");
				buffer.append("        </style>\n");
				buffer.append("        <script type=\"text/javascript\">\n");
				// The generated shrink() starts the text at 64px and lowers it 1px at a time, at
				// most 64 times, until the box fits the window. It then centres the box: with a
				// 50px banner and a 21px box the top is (50 - 21) / 2 = 14.5px.
				buffer.append("            function shrink() {\n");
				buffer.append("                var oPlaceName = document.getElementById(\"place-name\");\n");
				buffer.append("                if (oPlaceName){\n");
				buffer.append("                    var fontSize = 64;\n");
				buffer.append("                    oPlaceName.style.fontSize = fontSize + \"px\";\n");
				buffer.append("                    var iHeight = oPlaceName.offsetHeight + 1;\n");
				buffer.append("                    var iWidth = oPlaceName.offsetWidth + 1;\n");
				buffer.append("                    var counter = 0;\n");
				buffer.append("                    while ((iWidth > window.innerWidth || iHeight > window.innerHeight) && counter++ < 64){\n");
				buffer.append("                        oPlaceName.style.fontSize = --fontSize + \"px\";\n");
				buffer.append("                        iWidth = oPlaceName.offsetWidth + 1;\n");
				buffer.append("                        iHeight = oPlaceName.offsetHeight + 1;\n");
				buffer.append("                    }\n");
				buffer.append("                    oPlaceName.class = \"textBanner\";\n");
				buffer.append("                    oPlaceName.style.top = ("+(int) ((float)height/scale)+" - iHeight) / 2 + \"px\"\n");
				buffer.append("                    oPlaceName.style.left = ("+(int) ((float)width/scale)+" - iWidth) / 2 + \"px\"\n");
				buffer.append("                }\n");
				buffer.append("            }\n");
				buffer.append("        </script>\n");
				buffer.append("     <script>\n");
				buffer.append("            function openLink() {\n");
				buffer.append("                document.body.style.height = \"auto\"\n");
				buffer.append("                smaato_bridge.legacyExpand();\n");
				// The click URL is escaped for a single-quoted JavaScript string, so quotes or
				// markup in it cannot end the string or the script block.
				buffer.append("                document.location='"+toJsStringContent(adC.getClickUrl())+"';\n");
				buffer.append("            }\n");
				buffer.append("     </script>\n");
				buffer.append("     <script>\n");
				// isClicked returns false only on its first call, so the link opens once and later
				// taps do nothing.
				buffer.append("\t\t\t\t\t\t\tvar clicked=false;");
				buffer.append("\t\t\t\t\t\t\tfunction isClicked(){if(!clicked){clicked = true; return false;}return clicked;}");
				buffer.append("     </script>\n");
				buffer.append("    </head>\n");
				buffer.append("    <body onLoad='shrink();'>\n");
				buffer.append("        <div id=\"place-name\" class=\"textBannerHidden\" onclick=\"if(!isClicked()){openLink(); } else{}\">\n");
				// The ad text is HTML-encoded; a null text shows as the word null.
				buffer.append(TextUtils.htmlEncode(String.valueOf(adC.getText()))+"\n");
				buffer.append("        </div>\n");
				buffer.append("    </body>\n");
				buffer.append("</html>\n");

				// When the first page finishes, this sets the flag, notifies the settings and
				// swaps in a plain client. Later navigations, such as following the click link,
				// therefore do not notify again.
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView v, String url) {
						pageFinished = true;
						adViewSettings.notifyPageFinished();
						v.setWebViewClient(new WebViewClient()); // finished
						// loading
					}
				});

				str = buffer.toString();

				break;
			case RICHMEDIA: // richmedia
				
				richMedia = true;
				
				AdContent adCont = adContent;
				width = bView.getWidth();
				
				float scaleF = context.getResources().getDisplayMetrics().density;
				
				
				StringBuffer richMediaHtml = new StringBuffer();
				richMediaHtml.append("<html>\n");
				richMediaHtml.append("    <head>\n");
				richMediaHtml.append("        <META name=\"viewport\" content=\"initial-scale=1.0, user-scalable=no\" />\n");
				richMediaHtml.append("        <style>body { margin: 0px; padding: 0px;\n");
				richMediaHtml.append("                width:"+(int) ((float)width/scaleF)+"px;");
				richMediaHtml.append("                height:"+(int) ((float)height/scaleF)+"px;");
				richMediaHtml.append("            }\n");
				richMediaHtml.append("        </style>\n");
				richMediaHtml.append("    </head>\n");
				// Any tap in the page calls the bridge's legacyExpand.
				richMediaHtml.append("<body onClick=\"smaato_bridge.legacyExpand();\">\n");
				richMediaHtml.append("    <script src=\"https://adserver.example/oapi/js/ormma_bridge.js\" type=\"text/javascript\"></script>\n");
				richMediaHtml.append("    <script src=\"https://adserver.example/oapi/js/ormma.js\" type=\"text/javascript\"></script>\n");
				richMediaHtml.append("    <div id=\"ad-container\">");
				// The rich media markup goes in unescaped, so its own scripts run alongside the
				// bridge scripts loaded above.
				richMediaHtml.append(adCont.getRichMediaData());
				richMediaHtml.append("    </div>");

				richMediaHtml.append("</body>");
				richMediaHtml.append("</html>\n");

				webView.setWebViewClient(new WebViewClient() {
					// Returning false lets the WebView load each requested URL itself; the request
					// is only logged.
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						Log.d("URL Override", "Requested url: " + url);
						return false;
					}

					@Override
					public void onPageFinished(WebView v, String url) {
						pageFinished = true;
						adViewSettings.notifyPageFinished();
						v.setWebViewClient(new WebViewClient()); // finished
						// loading
					}
				});

				str = richMediaHtml.toString();

				break;

			case IMAGE: // image
				
				AdContent adCo = adContent;
				width = bView.getWidth();
				
				float scaleS = context.getResources().getDisplayMetrics().density;
				
				StringBuffer template = new StringBuffer();
				template.append("<html>\n");
				template.append("    <head>\n");
				template.append("        <META name=\"viewport\" content=\"initial-scale=1.0, user-scalable=no\" />\n");
				template.append("        <style>body { margin: 0px; padding: 0px;\n");
				template.append("                width:"+(int) ((float)width/scaleS)+"px;");
				template.append("                height:"+(int) ((float)height/scaleS)+"px;");
				template.append("            }\n");
				template.append("        </style>\n");
				template.append("        <script>");
				template.append("             var clicked=false;");
				template.append("             function isClicked(){if(!clicked){clicked = true; return false;}return clicked;}");
				template.append("        </script>");
				template.append("    </head>\n");
				template.append("    <body>\n");
				// Same one-shot click guard as the text ad: the first tap expands and goes to the
				// escaped click URL.
				template.append("    <div onclick=\"if(!isClicked()){smaato_bridge.legacyExpand(); location.href = '"+toJsStringContent(adCo.getClickUrl())+"'; } else{}\" >");
				// The image height matches the banner's CSS height, so the image fills the banner
				// vertically and is centred horizontally.
				template.append("            <center><img src='" + TextUtils.htmlEncode(String.valueOf(adCo.getImageUrl()))+ "' border='0' vertical-align='top' height=\""+(int) ((float)height/scaleS)+" \" ></center>");
				template.append("    </div>");
				template.append("    </body>\n");
				template.append("</html>\n");

				webView.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView v, String url) {
						pageFinished = true;
						adViewSettings.notifyPageFinished();
						v.setWebViewClient(new WebViewClient()); // finished
						// loading
					}
				});

				str = template.toString();

				break;

			case VIDEO: // video
				
				// The video plays in a native VideoView over the activity content rather than in
				// the WebView.
				this.videoPlaying = true;
				videoSubView = new InlineVideoPlayer();
				videoSubView.playVideo(bView, adContent.getVideoUrl(), adContent.getClickUrl());
				break;
			default:
				break;
			} // switch

			// Reached only for HTML ads.
			if (str != null) {

				/*
				 * Set up Chrome client. It will get callbacks from the WebView
				 * relating to video playback.
				 */
				if (Build.VERSION.SDK_INT >= 7)
					this.chromeClient = new VideoChromeClient();
				else
					this.chromeClient = new BaseChromeClient();

				webView.setWebChromeClient(this.chromeClient);

				// The bridge gets the handler, context and this object. It is exposed under the
				// name the generated pages call for legacyExpand.
				jsBridge = new JsBridge(h, this.context, this);
				webView.addJavascriptInterface(jsBridge, "smaato_bridge");

				// Only rich media ads get a controller, wired to the banner view and the WebView
				// just created.
				if (richMedia) {
					this.controller = new WebViewController(context);					
					this.controller.setBannerView(bView);
					this.controller.setWebView(this.webView);
				}

				// load html in WebView
				this.webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
			}

		}

	}

	private static String toJsStringContent(String value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029) {
				sb.append(String.format(Locale.US, "\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public final WebView getWebView() {
		return webView;
	}

	public final com.smaato.soma.AdContent getAdContent() {
		return adContent;
	}

	public final void setAdContent(com.smaato.soma.AdContent adContent) {
		this.adContent = adContent;
	}

	public final boolean isRichMedia() {
		return richMedia;
	}

	public final boolean isPageFinished() {
		return pageFinished;
	}

	/**
	 * Adds plugin state ON to the parent's overview-mode setting; used on API level 8 and up.
	 */
	private final class PluginWebSettings extends BasicWebSettings implements
			WebSettingsConfigurer {
		@Override
		public final void configure(WebSettings webSettings) {
			super.configure(webSettings);
			webSettings.setPluginState(android.webkit.WebSettings.PluginState.ON);
		}
	}

	/**
	 * Its close does nothing; used below API level 7, where no fullscreen video handling is set
	 * up.
	 */
	class BaseChromeClient extends WebChromeClient {


		public void close() {

		}
	}

	/**
	 * Handles HTML5 video that the page shows fullscreen and store links that the page navigates
	 * to.
	 */
	private final class VideoChromeClient extends BaseChromeClient implements	MediaPlayer.OnCompletionListener,
			MediaPlayer.OnErrorListener {

		/**
		 * Set by onShowCustomView; close and onError use it to hand the custom view back to the
		 * WebView.
		 */
		private WebChromeClient.CustomViewCallback customViewCallback = null;

		private VideoView videoView = null;
		
		private FrameLayout contentLayout = null;

		/**
		 * Stops the fullscreen video, removes it from the content layout and tells the WebView the
		 * custom view is hidden. Exceptions are swallowed; once videoView is nulled, repeat calls
		 * do nothing.
		 */
		@Override
		public final void close() {
			Log.d("VideoChromeClient", "closeVideo");
			if (videoView != null) {
				try {
					videoView.stopPlayback();
					contentLayout.removeView(videoView);
					customViewCallback.onCustomViewHidden();
					videoView = null;
				} catch (Exception localException) {
					// ignore
				}
			}		
		}
		
		private Intent launchIntent;
		
		/**
		 * Keeps the store redirect from firing again on later progress callbacks; reset when the
		 * window closes.
		 */
		private boolean urlHandled = false;

		/**
		 * Moves the VideoView out of the frame the WebView offers and into the activity content
		 * layout. It then hooks completion, error and the back key and starts playback. For any
		 * other view it only keeps the callback.
		 */
		@Override
		public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
			super.onShowCustomView(view, callback);

			this.customViewCallback = callback;
			if ((view instanceof FrameLayout)) {
				FrameLayout frame = (FrameLayout) view;

				if (frame.getFocusedChild() instanceof VideoView) {
					videoView = (VideoView) frame.getFocusedChild();
					frame.removeView(videoView);
					
					contentLayout = findContentLayout(getWebView());
					contentLayout.addView(videoView);

					videoView.setOnCompletionListener(this);
					videoView.setOnErrorListener(this);

					videoView.setOnKeyListener(new View.OnKeyListener() {
						public final boolean onKey(View v, int keyCode,
								KeyEvent event) {
							// Only the release of the back key is consumed; all other keys pass
							// through.
							if (v == null || keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP)
								return false;
							Log.d("VideoTest", "Back key pressed");
							close();			
							return true;
						}
					});
					
					videoView.start();

				}
			}
		}

		/**
		 * Looks up the activity's content FrameLayout from the root of the given view's hierarchy.
		 */
		private FrameLayout findContentLayout(View view) {
			return (FrameLayout) view.getRootView().findViewById(android.R.id.content);
		}

		public final void onCompletion(MediaPlayer mediaPlayer) {
			close();		
		}

		/**
		 * Removes the video from the content layout and reports the custom view hidden; returning
		 * false marks the error as not handled.
		 */
		public final boolean onError(MediaPlayer mp, int what, int extra) {
			contentLayout.removeView(videoView);
			customViewCallback.onCustomViewHidden();
			return false;
		}

		@Override
		public final boolean onJsAlert(WebView view, String url, String message,
				final JsResult result) {
			Log.i("Javascript", "JSAlert " + message);
			return super.onJsAlert(view, url, message, result);
		}
		
		@Override
		public final void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			view.clearCache(true);
			
			contentLayout = findContentLayout(view);
			// hand Play Store links over to the store app
			if (!urlHandled && view != null && contentLayout != null && view.getUrl() != null && (view.getUrl().contains("play.google") || view.getUrl().contains("market://"))) {
				String storeUrl = view.getUrl();
				if(storeUrl.contains("play.google.com") && storeUrl.contains("details?")) {
					String[] urlParts = storeUrl.split("details\\?");
					storeUrl = "market://details?";
					storeUrl += "" + urlParts[1];
				}
				
				try {
					// After launching, it removes the WebView from the content layout and tells
					// the banner state the user left the app. The event chosen depends on whether
					// the page had finished loading.
					launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
					contentLayout.getContext().startActivity(launchIntent);
					contentLayout.removeView(view);
					if(isPageFinished()) {
						bannerView.getBannerState().onLeaveApplicationAfterLoad();
					} else {
						bannerView.getBannerState().onLeaveApplication();
					}
					urlHandled = true;
				} catch (ActivityNotFoundException anfe) {
				    return;
				}
			}
		}
		
		@Override
		public final void onCloseWindow(WebView w) {
			super.onCloseWindow(w);

			// Re-arms the store redirect for the next window.
			urlHandled = false;
		}

	}

	/**
	 * Plays a video ad in a native VideoView over the activity content; taps on the banner or the
	 * video open the click URL in an external app.
	 */
	final class InlineVideoPlayer implements MediaPlayer.OnCompletionListener,
			MediaPlayer.OnErrorListener {

		private VideoView videoView;
		
		private FrameLayout contentLayout = null;

		InlineVideoPlayer() {
			this.videoView = null;
		}

		/**
		 * Stops playback and removes the view, ignoring any error. The reference is cleared either
		 * way, so repeat calls do nothing.
		 */
		public final void closeVideo() {
			Log.d("VideoSubView", "closeVideo");
			if (this.videoView != null) {
				try {
					this.videoView.stopPlayback();					
					contentLayout.removeView(this.videoView);
				} catch (Exception localException) {
					// ignore
				}
				this.videoView = null;
			}
		}

		public final void playVideo(View view, String videoURL, final String url) {

			// Uses the outer context set by loadBanner, so it must run after that assignment.
			this.videoView = new VideoView(context);
			FrameLayout rootLayout = (FrameLayout) view.getRootView().findViewById(android.R.id.content);
			contentLayout = rootLayout;
			rootLayout.addView(this.videoView);

			this.videoView.setVideoURI(Uri.parse(videoURL));

			this.videoView.setOnCompletionListener(this);
			this.videoView.setOnErrorListener(this);

			this.videoView.setOnKeyListener(new View.OnKeyListener() {
				public final boolean onKey(View v, int keyCode, KeyEvent event) {
					if (v == null	|| keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP)
						return false;
					Log.d("VideoTest", "Back key pressed");					
					closeVideo();
					return true;
				}
			});

			// Playback starts only once the media is prepared, not right after the URI is set.
			this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public final void onPrepared(MediaPlayer mp) {
					mp.start();
				}
			});

			view.setOnClickListener(new View.OnClickListener() {
				public final void onClick(View v) {
					Log.d(tag, "Opening URL " + url	+ " in external browser.");
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						BannerWebView.this.context.startActivity(intent);
					} catch (Exception ex) {
						Log.e(tag, ex.toString());
					}
				}
			});
		
			// Opens the click URL on every touch release; returning false leaves the touch to the
			// VideoView's own handling.
			this.videoView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent motionEvent) {
					if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
						Log.d(tag, "Opening URL " + url	+ " in external browser.");
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse(url));
							BannerWebView.this.context.startActivity(intent);
						} catch (Exception ex) {
							Log.e(tag, ex.toString());
						}
					}
					return false; // let the view handle the touch
				}
			});

			// Focus lets the back-key listener receive key events.
			this.videoView.requestFocus();

		}

		/**
		 * Closes the video on error; returning false marks the error as not handled.
		 */
		public final boolean onError(MediaPlayer mp, int what, int extra) {
			closeVideo();	
			return false;
		}

		public final void onCompletion(MediaPlayer mp) {
			closeVideo();	
		}

	}

	/**
	 * Enables overview mode only; used directly on API level 7 and as the parent of the level 8
	 * configurer.
	 */
	private class BasicWebSettings implements
			BannerWebView.WebSettingsConfigurer {
		@Override
		public void configure(WebSettings webSettings) {
			webSettings.setLoadWithOverviewMode(true);
		}
	}

	/**
	 * Applies API-level-dependent settings to a WebView before it loads content.
	 */
	interface WebSettingsConfigurer {
		void configure(WebSettings settings);
	}
}
