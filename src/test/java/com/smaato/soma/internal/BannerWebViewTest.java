package com.smaato.soma.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.smaato.soma.AdContent;
import com.smaato.soma.BannerView;
import com.smaato.soma.internal.settings.AdViewSettings;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerWebViewTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final BannerView bannerView = new BannerView(activity, null);
	private final BannerWebView banner = new BannerWebView();

	/** Loads an ad of the given type; the stand-in content is a text ad with no fields set. */
	private void load(AdContent.AdType type) throws Exception {
		AdContent content = new AdContent();
		set(content, "adType", type);
		set(content, "videoUrl", "http://127.0.0.1/ad.mp4");
		activity.setContentView(bannerView);
		banner.setAdContent(content);
		banner.loadBanner(activity, bannerView, new AdViewSettings(), new Handler(Looper.getMainLooper()));
	}

	private static void set(Object target, String name, Object value) throws Exception {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	private VideoView videoIn(ViewGroup content) {
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof VideoView)
				return (VideoView) content.getChildAt(i);
		}
		return null;
	}

	@Test
	public void finishedPageIsKnownAndRichMediaScriptsComeOverHttps() throws Exception {
		load(AdContent.AdType.RICHMEDIA);
		WebView web = banner.getWebView();
		assertFalse(banner.isPageFinished());
		assertFalse(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("src=\"http:"));
		shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
		assertTrue(banner.isPageFinished());
	}

	@Test
	public void videoAdWithoutClickUrlIgnoresTouchAndStopsOnDestroy() throws Exception {
		load(AdContent.AdType.VIDEO);
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		VideoView video = videoIn(content);
		video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		bannerView.performClick();
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		banner.stopMedia();
		banner.destroy();
		assertEquals(null, videoIn(content));
	}
}
