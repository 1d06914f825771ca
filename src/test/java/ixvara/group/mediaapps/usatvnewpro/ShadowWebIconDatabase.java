package ixvara.group.mediaapps.usatvnewpro;

import android.content.ContentResolver;
import android.webkit.WebIconDatabase;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test host has no WebView provider behind WebIconDatabase; a device's keeps no icons either.
 */
@Implements(WebIconDatabase.class)
public class ShadowWebIconDatabase {

	private static final WebIconDatabase NONE = new WebIconDatabase() {
		public void open(String path) {
		}

		public void close() {
		}

		public void removeAllIcons() {
		}

		public void requestIconForPageUrl(String url, IconListener listener) {
		}

		public void bulkRequestIconForPageUrl(ContentResolver cr, String where, IconListener listener) {
		}

		public void retainIconForPageUrl(String url) {
		}

		public void releaseIconForPageUrl(String url) {
		}
	};

	@Implementation
	protected static WebIconDatabase getInstance() {
		return NONE;
	}
}
