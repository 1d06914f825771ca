// Stand-in for the toolbox library's size helper: converts density-independent pixels to pixels.
package de.evvarex.toolbox.util;

import android.content.Context;

public final class AndroidUtils
{
	private AndroidUtils()
	{
	}

	/** The pixels of dp density-independent pixels on this display. */
	public static int dipToPixel(Context context, int dp)
	{
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
