// Stand-in for the MultiDirectionSlidingDrawer library widget: a drawer of two children named by
// its handle and content attributes. The content shows while the drawer is open and is gone while
// it is closed; a tap on the handle toggles it. The handle sits at the top and the content fills
// the rest below it; opening and closing are not animated.
package it.sephiroth.demo.slider.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ixvara.group.mediaapps.usatvnewpro.ResourceIds;

public class MultiDirectionSlidingDrawer extends ViewGroup
{
	/** Told when the drawer has opened. */
	public interface c
	{
		void a();
	}

	/** Told when the drawer has closed. */
	public interface a
	{
		void onDrawerClosed();
	}

	/** Told when the drawer starts moving (a) and when it stops (b), around each open or close. */
	public interface d
	{
		void a();

		void b();
	}

	private final int handleId;
	private final int contentId;
	private View handle;
	private View content;
	private boolean opened;
	private c openListener;
	private a closeListener;
	private d scrollListener;

	public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		TypedArray t = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.MultiDirectionSlidingDrawer, defStyle, 0);
		handleId = t.getResourceId(ResourceIds.Styleable.MultiDirectionSlidingDrawer_handle, 0);
		contentId = t.getResourceId(ResourceIds.Styleable.MultiDirectionSlidingDrawer_content, 0);
		t.recycle();
		if (handleId == 0 || contentId == 0)
			throw new IllegalArgumentException("The handle and content attributes must name child views");
	}

	@Override
	public void onViewAdded(View child)
	{
		super.onViewAdded(child);
		if (child.getId() == handleId)
		{
			handle = child;
			handle.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (opened)
						c();
					else
						a();
				}
			});
		}
		else if (child.getId() == contentId)
		{
			content = child;
			content.setVisibility(opened ? VISIBLE : GONE);
		}
	}

	/** Opens the drawer; the open listener hears of it from a posted message, as after a slide. */
	public void a()
	{
		if (opened)
			return;
		show(true);
		post(new Runnable()
		{
			@Override
			public void run()
			{
				opened();
			}
		});
	}

	/** Opens the drawer at once. */
	public void d()
	{
		if (opened)
			return;
		show(true);
		opened();
	}

	/** Closes the drawer at once. */
	public void c()
	{
		if (!opened)
			return;
		show(false);
		if (scrollListener != null)
			scrollListener.b();
		if (closeListener != null)
			closeListener.onDrawerClosed();
	}

	public boolean e()
	{
		return opened;
	}

	public void a(c listener)
	{
		openListener = listener;
	}

	public void a(a listener)
	{
		closeListener = listener;
	}

	public void a(d listener)
	{
		scrollListener = listener;
	}

	private void show(boolean open)
	{
		if (scrollListener != null)
			scrollListener.a();
		opened = open;
		if (content != null)
			content.setVisibility(open ? VISIBLE : GONE);
	}

	private void opened()
	{
		if (scrollListener != null)
			scrollListener.b();
		if (opened && openListener != null)
			openListener.a();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Unspecified specs are taken at their size here, whereas the library drawer throws on
		// them.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int handleHeight = 0;
		if (handle != null && handle.getVisibility() != GONE)
		{
			measureChild(handle, widthMeasureSpec, heightMeasureSpec);
			handleHeight = handle.getMeasuredHeight();
		}
		if (content != null && content.getVisibility() != GONE)
			content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.max(0, height - handleHeight), MeasureSpec.EXACTLY));
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		int handleHeight = 0;
		if (handle != null && handle.getVisibility() != GONE)
		{
			handleHeight = handle.getMeasuredHeight();
			handle.layout(0, 0, handle.getMeasuredWidth(), handleHeight);
		}
		if (content != null && content.getVisibility() != GONE)
			content.layout(0, handleHeight, r - l, b - t);
	}
}
