/*
 * Wraps a PopupWindow with setup shared by popups built on it. The constructor creates the window
 * with a touch interceptor that dismisses it on a touch outside; setContentView records the view;
 * prepareWindow must run before showing and applies background, wrap-content size, focus and
 * outside-touch settings.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup {

	protected WindowManager windowManager;
	protected Context context;
	protected PopupWindow popupWindow;
	protected View contentView;
	protected Drawable background = null;

	public BasePopup(Context context) {
		this.context = context;
		popupWindow = new PopupWindow(context);
		// ACTION_OUTSIDE is consumed after dismissing; other events return false so the window
		// handles them as usual.
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});

		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	protected void onDismiss() {
	}

	protected final void prepareWindow() {
		if (contentView == null) {
			throw new IllegalStateException("setContentView was not called with a view to display.");
		}
		if (background == null) {
			// An empty BitmapDrawable is used when no background was set, so the window always
			// gets a non-null background.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
		} else {
			popupWindow.setBackgroundDrawable(background);
		}
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		// Set again here so the window shows the view last passed to setContentView.
		popupWindow.setContentView(contentView);
	}

	public final void setContentView(View root) {
		this.contentView = root;
		popupWindow.setContentView(root);
	}

	public final void setDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		popupWindow.setOnDismissListener(onDismissListener);
	}

	public final void dismiss() {
		popupWindow.dismiss();
	}
}
