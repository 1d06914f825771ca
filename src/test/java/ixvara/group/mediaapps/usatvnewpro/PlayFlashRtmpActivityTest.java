package ixvara.group.mediaapps.usatvnewpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayFlashRtmpActivityTest {

	private static Intent intent(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayFlashRtmpActivity.class);
		intent.putExtra("URL", url);
		intent.putExtra("Type", "flash");
		return intent;
	}

	private static PlayFlashRtmpActivity start(String url) {
		return Robolectric.buildActivity(PlayFlashRtmpActivity.class, intent(url)).setup().get();
	}

	@Test
	public void loadsUrlHidesProgressWhenLoadedAndGoesBackThenCloses() {
		PlayFlashRtmpActivity activity = start("http://127.0.0.1/flash.html");
		WebView web = (WebView) activity.findViewById(R.id.webview);
		assertEquals("http://127.0.0.1/flash.html", shadowOf(web).getLastLoadedUrl());
		assertFalse(web.getSettings().getSavePassword());

		shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1/flash.html");
		assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/next.html");
		assertEquals("http://127.0.0.1/next.html", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).setCanGoBack(true);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		shadowOf(web).setCanGoBack(false);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void preferencesChooseZoomAndFullscreen() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("zoom", true).putBoolean("fullscreen", true).commit();
		PlayFlashRtmpActivity activity = start("http://127.0.0.1/flash.html");
		WebView web = (WebView) activity.findViewById(R.id.webview);
		assertTrue(web.getSettings().getBuiltInZoomControls());
		assertTrue(web.getSettings().getUseWideViewPort());
		assertTrue((activity.getWindow().getAttributes().flags
				& android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void recreatedScreenShowsItsSavedPage() {
		Bundle saved = new Bundle();
		ActivityController<PlayFlashRtmpActivity> first = Robolectric.buildActivity(PlayFlashRtmpActivity.class,
				intent("http://127.0.0.1/flash.html")).setup();
		shadowOf((WebView) first.get().findViewById(R.id.webview)).pushEntryToHistory("http://127.0.0.1/flash.html");
		first.saveInstanceState(saved);
		PlayFlashRtmpActivity again = Robolectric.buildActivity(PlayFlashRtmpActivity.class,
				intent("http://127.0.0.1/flash.html")).setup(saved).get();
		assertEquals("http://127.0.0.1/flash.html", shadowOf((WebView) again.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}
