// Stand-in for the toolbox library's SwipeableHiddenView: a list row's root frame that holds,
// behind its content, a strip of actions built from a HiddenQuickActionSetup, hidden until shown.
package de.evvarex.toolbox.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeableHiddenView extends FrameLayout
{
	public static final class HiddenViewSetup
	{
		/** The ways a row may be swiped to show its strip. */
		public enum SwipeDirection
		{
			BOTH, LEFT
		}
	}

	public SwipeableHiddenView(Context context)
	{
		super(context);
	}

	public SwipeableHiddenView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Adds behind the content an invisible strip with one view per action of the setup. */
	public void setHiddenViewSetup(HiddenQuickActionSetup setup)
	{
		LinearLayout strip = new LinearLayout(getContext());
		strip.setGravity(Gravity.CENTER_VERTICAL
				| (setup.direction == HiddenViewSetup.SwipeDirection.LEFT ? Gravity.END : Gravity.CENTER_HORIZONTAL));
		if (setup.padded)
			strip.setPaddingRelative(setup.startOffset, 0, setup.stopOffset, 0);
		for (int i = 0; i < setup.labels.size(); i++)
		{
			TextView action = new TextView(getContext());
			action.setText(setup.labels.get(i));
			action.setGravity(Gravity.CENTER);
			Drawable icon = setup.icons.get(i);
			if (setup.showIcons && icon != null)
				action.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null);
			strip.addView(action, setup.fixedSize ? new LinearLayout.LayoutParams(setup.width, setup.height)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		strip.setVisibility(INVISIBLE);
		addView(strip, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
