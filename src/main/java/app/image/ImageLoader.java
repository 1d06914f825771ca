/*
 * Loads drawables from URLs through a soft-reference cache. A cached image returns at once;
 * otherwise a new thread downloads it and a Handler hands it to the callback on the calling
 * thread.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImageLoader {

	private Map<String, SoftReference<Drawable>> cache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());

	public final Drawable loadDrawable(final String url,
			final ImageCallback callback) {
		if (cache.containsKey(url)) {
			SoftReference<Drawable> softReference = cache.get(url);
			// The reference may have been cleared under memory pressure or may hold null from a
			// failed download; either way the image is fetched again.
			Drawable drawable = softReference.get();
			if (drawable != null) {
				return drawable;
			}
		}

		// Created on the calling thread, so that thread needs a Looper, and the callback runs
		// there.
		final Handler handler = new Handler() {
			@Override
            public final void handleMessage(Message message) {
				callback.onLoaded((Drawable) message.obj);
			}
		};

		new Thread() {
			@Override
			public final void run() {
				final Drawable drawable = downloadDrawable(url);
				// The map is written from background threads, so it is synchronized; a failed
				// download caches a reference to null.
				cache.put(url, new SoftReference<Drawable>(drawable));

				Message message = handler.obtainMessage(0, drawable);
				handler.sendMessage(message);
			}
		}.start();

		// null means the image arrives later through the callback.
		return null;
	}

	public static Drawable downloadDrawable(String url) {
		Drawable drawable = null;
		try (InputStream stream = (InputStream) new URL(url).getContent()) {
			drawable = Drawable.createFromStream(stream, "src");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Any failure is printed and yields null.
		return drawable;
	}

	public interface ImageCallback {
		public void onLoaded(Drawable drawable);
	}
}
