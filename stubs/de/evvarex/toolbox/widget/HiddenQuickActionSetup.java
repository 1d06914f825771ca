// Stand-in for the toolbox library's setup of a row's hidden action strip: it records the actions'
// labels and icons, their size, the strip's offsets and the swipe direction, for
// SwipeableHiddenView.setHiddenViewSetup to build the strip from.
package de.evvarex.toolbox.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class HiddenQuickActionSetup
{
	final List<String> labels = new ArrayList<>();
	final List<Drawable> icons = new ArrayList<>();
	/** Whether the actions show their icons (a()) or only their labels (b()). */
	boolean showIcons;
	int width;
	int height;
	/** j(): each action takes the size from a(int, int) instead of wrapping its content. */
	boolean fixedSize;
	int startOffset;
	int stopOffset;
	/** i(): the strip is padded by the offsets from a(int) and b(int). */
	boolean padded;
	SwipeableHiddenView.HiddenViewSetup.SwipeDirection direction = SwipeableHiddenView.HiddenViewSetup.SwipeDirection.BOTH;

	public HiddenQuickActionSetup(Context context)
	{
		// The views are built with the row's own context.
	}

	public void a()
	{
		showIcons = true;
	}

	public void b()
	{
		showIcons = false;
	}

	/** The size in pixels of each action. */
	public void a(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public void j()
	{
		fixedSize = true;
	}

	/** The strip's offset in pixels at its start side. */
	public void a(int startOffset)
	{
		this.startOffset = startOffset;
	}

	/** The strip's offset in pixels at its end side. */
	public void b(int stopOffset)
	{
		this.stopOffset = stopOffset;
	}

	public void i()
	{
		padded = true;
	}

	/** Which way the row is swiped to show the strip. */
	public void a(SwipeableHiddenView.HiddenViewSetup.SwipeDirection direction)
	{
		this.direction = direction;
	}

	/** Adds an action with a label and an icon (or null). */
	public void a(String label, Drawable icon)
	{
		labels.add(label);
		icons.add(icon);
	}

	public void a(String label)
	{
		a(label, null);
	}
}
