/*
 * Builds a popup menu of icon-and-title rows and shows it beside an anchor view with an arrow
 * pointing at it. The constructor inflates the container layout and hands it to
 * BasePopup.setContentView; addAction appends each MenuAction to the items list and as an inflated
 * row in the tracks container, wiring its click to the ItemClickListener. showAt should follow the
 * addAction calls: it prepares the window, measures the content, picks a horizontal position,
 * places the menu above or below the anchor by free space, shrinks the scroller if needed, aims
 * the arrow and picks an animation.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.vov.vitamio.R;

import java.util.ArrayList;
import java.util.List;

public final class ActionMenu extends BasePopup implements PopupWindow.OnDismissListener {

    private List<MenuAction> items = new ArrayList<MenuAction>();
    private ViewGroup trackContainer;
    private ScrollView scroller;
    private View rootView;
    private LayoutInflater inflater;
    private ImageView arrowUp;
    private ImageView arrowDown;
    private ItemClickListener itemListener;
    private DismissListener dismissListener;
    /**
     * Chooses the animation branch in showAt: 1 left, 2 right, 3 center, 4 reflect, 5 picks by
     * arrow position; any other value sets no style.
     */
    private int animationType;
    private boolean itemClicked;
    /**
     * Filled from the measured width on the first showAt and reused on later calls, because it is
     * only measured while still 0.
     */
    private int menuWidth = 0;
    private int orientation = 1; // vertical
    /**
     * Container position for the next view; it advances once per row and once more per separator,
     * so in horizontal layout it runs ahead of itemCount.
     */
    private int insertIndex;
    /**
     * Rows added so far; each row captures it as the index reported on click and used with
     * getItem.
     */
    private int itemCount;

    /**
     * Constructor for default vertical layout
     *
     * @param context The context
     */
    public ActionMenu(Context context) {
        super(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // orientation already holds 1 from its initializer when this runs, so the vertical layout
        // is inflated.
        if (orientation == 0) {
            inflateLayout(R.layout.popup_horizontal);
        } else {
            inflateLayout(R.layout.popup_vertical);
        }
        // 5 = choose the animation from the anchor position
        animationType = 5;
        itemCount = 0;
    }

    /**
     * Get menu item
     * @param index menu item index
     * @return Action Item
     */
    public final MenuAction getItem(int index) {
        // ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to itemCount - 1.
        return items.get(index);
    }

    /**
     * Inflate layout from xml file
     *
     * @param layoutId Layout ID to inflate
     */
    private void inflateLayout(int layoutId) {
        // Inflated without a parent, so the root gets no layout params from the XML; the
        // WRAP_CONTENT params set below supply them.
        rootView = inflater.inflate(layoutId, null);

        trackContainer = (ViewGroup) rootView.findViewById(R.id.tracks);
        arrowDown = (ImageView) rootView.findViewById(R.id.arrow_down);
        arrowUp = (ImageView) rootView.findViewById(R.id.arrow_up);
        scroller = (ScrollView) rootView.findViewById(R.id.scroller);

        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stores rootView as BasePopup.contentView, which prepareWindow requires before the menu
        // can be shown.
        setContentView(rootView);
    }

    public final void setItemListener(ItemClickListener listener) {
        itemListener = listener;
    }

    /**
     * Add action item
     *
     * @param action {@link MenuAction}
     */
    public final void addAction(MenuAction action) {
        items.add(action);
        String title = action.getTitle();
        Drawable icon = action.getIcon();
        View container;
        if (orientation == 0) {
            container = inflater.inflate(R.layout.action_item_horizontal, null);
        } else {
            container = inflater.inflate(R.layout.action_item_vertical, null);
        }
        ImageView img = (ImageView) container.findViewById(R.id.iv_icon);
        TextView text = (TextView) container.findViewById(R.id.tv_title);

        // A null icon or title hides that view, so a row can show text only, an icon only, or
        // neither.
        if (icon != null) {
            img.setImageDrawable(icon);
        } else {
            img.setVisibility(View.GONE);
        }
        if (title != null) {
            text.setText(title);
        } else {
            text.setVisibility(View.GONE);
        }
        // Copied into finals so each row's listener reports the position it had when added; the
        // third addAction call reports index 2.
        final int index = itemCount;
        final int actionId = action.getId();

        container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(index, actionId);
                }
                // A selected item keeps the menu open after the listener runs; an unselected one
                // dismisses it, and itemClicked records that a click caused the dismissal.
                if (!getItem(index).isSelected()) {
                    itemClicked = true;
                    dismiss();
                }
            }
        });
        container.setFocusable(true);
        container.setClickable(true);
        // Separators go only between rows in horizontal layout, never before the first row.
        if (orientation == 0 && itemCount != 0) {
            View separator = inflater.inflate(R.layout.horiz_separator, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
            separator.setLayoutParams(params);
            separator.setPadding(5, 0, 5, 0);
            trackContainer.addView(separator, insertIndex);
            insertIndex++;
        }
        trackContainer.addView(container, insertIndex);
        itemCount++;
        insertIndex++;
    }

    /**
     * Show menu-popup window at location anchor view showned. 
     * It will measure the size of content, if there is no height enough on
     * above or bottom of anchor view to show the popup window, it will
     * reset the height to make the window get enough space to show on screen.
     *
     * @param   anchor the view represent where the popup window show.
     */
    public final void showAt(View anchor) {
        boolean onTop = false;
        int x;
        int y;

        // Throws IllegalStateException if no content view was set; itemClicked is reset so a new
        // showing starts unclicked.
        prepareWindow();
        itemClicked = false;

        // Calculate the the location of anchor view
        // and place the arrow image to center of it. then show it
        int[] imgLocation = new int[2];
        anchor.getLocationOnScreen(imgLocation);
        Rect rect = new Rect(imgLocation[0], imgLocation[1], imgLocation[0] + anchor.getWidth(), imgLocation[1] + anchor.getHeight());

        // Measures the content to learn its natural height and width before the window is placed.
        rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int rootHeight = rootView.getMeasuredHeight();
        if (menuWidth == 0) {
            menuWidth = rootView.getMeasuredWidth();
        }

        int windowWidth = windowManager.getDefaultDisplay().getWidth();
        int windowHeight = windowManager.getDefaultDisplay().getHeight();

        //check for right edget
        if ((rect.left + menuWidth) > windowWidth) {
            // The menu would pass the right edge, so its right side is aligned with the anchor's
            // and x is clamped at 0; anchor left 600, width 100, menu 300, screen 720 gives x =
            // 600 - (300 - 100) = 400.
            x = rect.left - (menuWidth - anchor.getWidth());
            x = x < 0 ? 0 : x;
        } else {
            if (anchor.getWidth() > menuWidth) {
                // An anchor wider than the menu centers it: anchor spanning 100 to 500 with menu
                // 200 gives x = 300 - 100 = 200.
                x = rect.centerX() - (menuWidth / 2);
            } else {
                x = rect.left;
            }
        }

        // compute arrow position
        int arrowPos = rect.centerX() - x;

        // choose the place with more room
        onTop = (rect.top > (windowHeight - rect.bottom));

        // The menu goes on the side with more room; arrowPos is the anchor's center measured from
        // the menu's left edge.
        if (onTop) {
            if (rootHeight > rect.top) {
                // Content taller than the space above shrinks the scroller to rect.top minus the
                // anchor height and places the window at y 15.
                scroller.getLayoutParams().height = rect.top - anchor.getHeight();
                y = 15;
            } else {
                y = rect.top - rootHeight;
            }

        } else {
            // Below the anchor the window starts at its bottom edge, and the scroller is capped at
            // the remaining screen height.
            y = rect.bottom;
            if (rootHeight > (windowHeight - rect.bottom)) {
                scroller.getLayoutParams().height = windowHeight - rect.bottom;
            }
        }

        // A downward arrow shows when the menu sits above the anchor and an upward one when below;
        // the other is made INVISIBLE, so it keeps its space.
        int arrowId = onTop ? R.id.arrow_down : R.id.arrow_up;
        View arrowView;
        View hideArrow;
        if (arrowId == R.id.arrow_up) {
            arrowView = arrowUp;
            hideArrow = arrowDown;
        } else {
            arrowView = arrowDown;
            hideArrow = arrowUp;
        }

        arrowView.setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) arrowView.getLayoutParams();
        // Subtracting half the arrow width centers the arrow on the anchor; arrowUp's width is
        // used for both arrows.
        param.leftMargin = arrowPos - arrowUp.getMeasuredWidth() / 2;

        hideArrow.setVisibility(View.INVISIBLE);

        int arrowLeft = rect.centerX() - arrowUp.getMeasuredWidth() / 2;

        switch (animationType) {
            case 5: // auto
                // Auto mode splits the screen into quarters: with width 720, arrowLeft up to 180
                // picks left, 181 to 539 center, and 540 or more right.
                if (arrowLeft <= windowWidth / 4) {
                    popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                } else if (arrowLeft > windowWidth / 4 && arrowLeft < (windowWidth / 4 * 3)) {
                    popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                } else {
                    popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                }
                break;
            case 1: // left
                popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                break;
            case 2: // right
                popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                break;
            case 3: // center
                popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                break;
            case 4: // reflect
                popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopDownMenu_Reflect);
                break;
        }
        // With NO_GRAVITY, x and y act as screen coordinates.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Set listener on window dismissed
     * @param m Events
     */
    public final void setMenuListener(DismissListener m) {
        // Makes this menu the PopupWindow's dismiss listener, replacing any listener set earlier
        // through setDismissListener.
        this.setDismissListener(this);
        this.dismissListener = m;
    }

    @Override
    public final void onDismiss() {
        if (!itemClicked && dismissListener != null) {
            // the dismiss listener declares no callback
        }
    }

    public interface ItemClickListener {

        /**
         * index is the row's position in the order added; key is its MenuAction id.
         */
        void onItemClick(int index, int key);
    }

    public interface DismissListener {
    }
}
