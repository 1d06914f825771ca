/*
 * Holds one menu entry's id, title, icon and selected flag for ActionMenu; a null title or icon
 * hides that part of the row.
 */
package app.popup;

import android.graphics.drawable.Drawable;

public final class MenuAction {

    private Drawable icon;
    private String title;
    private int id = -1;
    private boolean selected;

    public MenuAction(int id, String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
        this.id = id;
    }

    /**
     * Gives id -1 with no title or icon; selected starts false, so clicking such an item dismisses
     * the menu.
     */
    public MenuAction() {
        this(-1, null, null);
    }

    public String getTitle() {
        return this.title;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public int getId() {
        return this.id;
    }

    public boolean isSelected() {
        return this.selected;
    }

}
