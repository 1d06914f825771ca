/*
 * Exercises three widgets under Robolectric on a set-up activity: the end-of-list callback of
 * SwipeableListView, the open and close events of MultiDirectionSlidingDrawer, and the touch
 * handling of VerticalSeekBar. Views are measured and laid out by hand at exact sizes, so the
 * positions and progress values in the assertions follow from those sizes and from the 50 px rows
 * of Rows. Each test records callbacks in a counter or a log string and checks how often and in
 * what order they fire.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VerticalSeekBar;

import de.evvarex.toolbox.widget.SwipeableListView;

import it.sephiroth.demo.slider.widget.MultiDirectionSlidingDrawer;

import ixvara.group.mediaapps.usatvnewpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

	/**
	 * setup() takes the activity through create, start and resume, so views can be attached with
	 * setContentView.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** Rows 50 px tall reading "row N". */
	private static final class Rows extends BaseAdapter {
		/**
		 * Not final, so a test can grow the list and then notify the adapter.
		 */
		int count;

		Rows(int count) {
			this.count = count;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView row = new TextView(parent.getContext());
			row.setHeight(50);
			row.setText("row " + position);
			return row;
		}
	}

	private static void layout(View view, int width, int height) {
		// Both specs are EXACTLY, so the view takes the given size whatever its content.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
	}

	private static void scrollToEnd(SwipeableListView list) {
		// Twenty steps of 250 px scroll 5000 px, well past 20 or 40 rows of 50 px in a 300 px
		// view.
		for (int i = 0; i < 20; i++) {
			list.scrollListBy(250);
		}
	}

	@Test
	public void loadMoreFiresOnceAtTheEndAndAgainAtTheNextEndAfterDone() {
		SwipeableListView list = new SwipeableListView(activity);
		Rows rows = new Rows(20);
		list.setAdapter(rows);
		int[] calls = { 0 };
		// The cast picks the a overload that takes the lambda, which only counts calls.
		list.a((SwipeableListView.a_2) () -> calls[0]++);
		activity.setContentView(list, new ViewGroup.LayoutParams(200, 300));
		layout(list, 200, 300);
		assertEquals(0, calls[0]);

		scrollToEnd(list);
		assertEquals(20, list.getLastVisiblePosition());
		assertEquals(1, calls[0]);
		// Not again while loading, even when the end is left and reached again.
		list.setSelection(0);
		layout(list, 200, 300);
		scrollToEnd(list);
		layout(list, 200, 300);
		assertEquals(1, calls[0]);

		// Done, with no new rows: the same end still in view does not ask again.
		list.a();
		layout(list, 200, 300);
		assertEquals(1, calls[0]);
		// New rows: the next end asks again.
		rows.count = 40;
		rows.notifyDataSetChanged();
		layout(list, 200, 300);
		// Growing the adapter alone leaves the count at 1; the second call comes only once the new
		// end is scrolled to.
		assertEquals(1, calls[0]);
		scrollToEnd(list);
		assertEquals(40, list.getLastVisiblePosition());
		assertEquals(2, calls[0]);
	}

	@Test
	public void drawerOpensAndClosesTellingItsListenersAndTheHandleToggles() {
		// The handle and content attributes point at the ids set on the button and the view added
		// below.
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.handle, "@id/text")
				.addAttribute(R.attr.content, "@id/icon")
				.build();
		MultiDirectionSlidingDrawer drawer = new MultiDirectionSlidingDrawer(activity, attrs);
		Button handle = new Button(activity);
		handle.setId(R.id.text);
		View content = new View(activity);
		content.setId(R.id.icon);
		drawer.addView(handle);
		drawer.addView(content);
		activity.setContentView(drawer);
		StringBuilder log = new StringBuilder();
		// Each cast picks the a overload for that listener type.
		drawer.a((MultiDirectionSlidingDrawer.c) () -> log.append("opened;"));
		drawer.a((MultiDirectionSlidingDrawer.a) () -> log.append("closed;"));
		drawer.a(new MultiDirectionSlidingDrawer.d() {
			@Override
			public void a() {
				log.append("start;");
			}

			@Override
			public void b() {
				log.append("end;");
			}
		});
		assertFalse(drawer.e());
		// Before any call, the content is GONE.
		assertEquals(View.GONE, content.getVisibility());

		drawer.d();
		assertTrue(drawer.e());
		assertEquals(View.VISIBLE, content.getVisibility());
		assertEquals("start;end;opened;", log.toString());
		drawer.c();
		assertFalse(drawer.e());
		assertEquals(View.GONE, content.getVisibility());
		assertEquals("start;end;opened;start;end;closed;", log.toString());

		log.setLength(0);
		handle.performClick();
		// The first click's result is read only after idling the main looper, which runs the tasks
		// posted to it.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(drawer.e());
		assertEquals(View.VISIBLE, content.getVisibility());
		assertEquals("start;end;opened;", log.toString());
		handle.performClick();
		assertFalse(drawer.e());
		assertEquals("start;end;opened;start;end;closed;", log.toString());
	}

	private static void touch(View view, int action, float y) {
		// The event sits at x 10 and the given y with no meta state, and is recycled once
		// dispatched.
		MotionEvent event = MotionEvent.obtain(0, 0, action, 10, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void verticalSeekBarDragSetsProgressFromTheTopAndTellsAUserChange() {
		VerticalSeekBar bar = new VerticalSeekBar(activity, null);
		bar.setMax(10);
		// At 40 by 200 px, getHeight is 200, so each step of the 0 to 10 scale spans 20 px.
		layout(bar, 40, 200);
		StringBuilder log = new StringBuilder();
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				log.append(progress).append(fromUser ? ":user;" : ":code;");
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				log.append("start;");
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				log.append("stop;");
			}
		});
		// y 0 is the top, giving round(10 * 200 / 200) = 10; the DOWN logs start before this
		// change.
		touch(bar, MotionEvent.ACTION_DOWN, 0);
		assertEquals(10, bar.getProgress());
		touch(bar, MotionEvent.ACTION_MOVE, 200);
		assertEquals(0, bar.getProgress());
		// y 100 gives round(10 * 100 / 200) = 5.
		touch(bar, MotionEvent.ACTION_MOVE, 100);
		assertEquals(5, bar.getProgress());
		// y -60 gives round(10 * 260 / 200) = 13, clamped to the maximum of 10.
		touch(bar, MotionEvent.ACTION_MOVE, -60);
		assertEquals(10, bar.getProgress());
		// y 500 gives round(10 * -300 / 200) = -15, clamped to 0; the UP sets the progress and
		// then logs stop.
		touch(bar, MotionEvent.ACTION_UP, 500);
		assertEquals(0, bar.getProgress());
		// Each change is reported once and always as from the user, with no report from
		// setProgress itself.
		assertEquals("start;10:user;0:user;5:user;10:user;0:user;stop;", log.toString());
	}
}
