// Stand-in for the toolbox library's size helper: converts density-independent pixels to pixels.
package de.evvarex.toolbox.b;

import android.content.Context;

public final class a_2
{
	private a_2()
	{
	}

	/** The pixels of dp density-independent pixels on this display. */
	public static int a(Context context, int dp)
	{
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
