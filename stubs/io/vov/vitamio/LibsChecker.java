// Stand-in for the Vitamio player's library check: the stand-in player needs no native
// libraries, so they are always present.
package io.vov.vitamio;

import android.app.Activity;

public final class LibsChecker {

	/**
	 * Always true here, unlike Vitamio, which returns false until its native libraries are set up.
	 */
	public static boolean checkVitamioLibs(Activity activity) {
		return true;
	}
}
