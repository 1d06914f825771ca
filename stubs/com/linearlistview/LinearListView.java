// Stand-in for the LinearListView library widget: a LinearLayout that shows one child view per
// adapter row (laid out again when the adapter's data changes), with dividers of a set thickness
// and a listener told which row was tapped.
package com.linearlistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import ixvara.group.mediaapps.usatvnewpro.ResourceIds;

public class LinearListView extends LinearLayout
{
	/** Told of a tap on a row, with the row's view and its position in the adapter. */
	public interface c
	{
		void a(View view, int position);
	}

	private final DataSetObserver observer = new DataSetObserver()
	{
		@Override
		public void onChanged()
		{
			layoutRows();
		}

		@Override
		public void onInvalidated()
		{
			layoutRows();
		}
	};

	private BaseAdapter adapter;
	private c listener;
	private Drawable divider;
	private int dividerThickness;

	public LinearListView(Context context)
	{
		super(context);
	}

	public LinearListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.LinearListView);
		int thickness = a.getDimensionPixelSize(ResourceIds.Styleable.LinearListView_dividerThickness, 0);
		a.recycle();
		if (thickness > 0)
			a(thickness);
	}

	/** Shows one child per row of the adapter, and follows its notifyDataSetChanged. */
	public void a(BaseAdapter adapter)
	{
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(observer);
		layoutRows();
	}

	/** Sets the divider's thickness in pixels: its width in a row, its height in a column. */
	public void a(int thickness)
	{
		dividerThickness = thickness;
		applyDivider();
	}

	public void a(c listener)
	{
		this.listener = listener;
	}

	@Override
	public void setDividerDrawable(Drawable divider)
	{
		// Also called by LinearLayout's constructor, before this class's fields are set.
		this.divider = divider;
		applyDivider();
	}

	private void applyDivider()
	{
		Drawable shown = divider;
		if (shown != null && dividerThickness > 0)
		{
			final int thickness = dividerThickness;
			shown = new DrawableWrapper(divider)
			{
				@Override
				public int getIntrinsicWidth()
				{
					return thickness;
				}

				@Override
				public int getIntrinsicHeight()
				{
					return thickness;
				}
			};
		}
		super.setDividerDrawable(shown);
		if (shown != null && getShowDividers() == SHOW_DIVIDER_NONE)
			setShowDividers(SHOW_DIVIDER_MIDDLE);
	}

	private void layoutRows()
	{
		removeAllViews();
		if (adapter == null)
			return;
		for (int i = 0; i < adapter.getCount(); i++)
		{
			final int position = i;
			View row = adapter.getView(i, null, this);
			row.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					if (listener != null)
						listener.a(view, position);
				}
			});
			addView(row);
		}
	}
}
