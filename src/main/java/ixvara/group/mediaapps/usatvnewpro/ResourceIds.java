/*
 * Holds attribute tables for custom views and preferences: each int array lists attribute ids in a
 * fixed order, and each Name_attr constant is the position of that attribute within the array with
 * the same prefix. Code reading styled values pairs an array with its index constants, so
 * reordering an array means renumbering its indices. Most arrays hold literal ids; GalleryTheme
 * uses a platform attribute and two arrays use R.attr references.
 */
package ixvara.group.mediaapps.usatvnewpro;

public final class ResourceIds
{
  /**
   * Constants are declared alphabetically, not by index, so check each index against its array.
   */
  public static final class Styleable
  {
    public static final int GalleryTheme_android_galleryItemBackground = 0;
    public static final int LinearListView_dividerThickness = 0;
    public static final int LinearListView_dividerThicknessln = 1;
    public static final int MultiDirectionSlidingDrawer_allowSingleTap = 5;
    public static final int MultiDirectionSlidingDrawer_animateOnClick = 6;
    /**
     * Drawer indices follow the array order: bottomOffset is 3, the fourth entry, which is
     * R.attr.bottomOffset.
     */
    public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
    public static final int MultiDirectionSlidingDrawer_content = 2;
    public static final int MultiDirectionSlidingDrawer_direction = 0;
    public static final int MultiDirectionSlidingDrawer_handle = 1;
    public static final int MultiDirectionSlidingDrawer_topOffset = 4;
    public static final int MultiSelectListPreference_valueSeparator = 0;
    /**
     * Both autocomplete widgets put showFiles at index 0, and both arrays begin with the same id,
     * so they read one shared attribute there.
     */
    public static final int PathAutoComplete_rootDir = 1;
    public static final int PathAutoComplete_showFiles = 0;
    public static final int RoundProgress_max = 1;
    public static final int RoundProgress_progress = 0;
    public static final int RoundProgress_progressDrawable = 2;
    public static final int RoundProgress_track = 3;
    public static final int SambaAutoComplete_deniedAccessImage = 4;
    public static final int SambaAutoComplete_deniedAccessText = 3;
    public static final int SambaAutoComplete_sambaPassword = 2;
    public static final int SambaAutoComplete_sambaUser = 1;
    public static final int SambaAutoComplete_showFiles = 0;
    public static final int SwipeableListItem_animationSpeed = 1;
    public static final int SwipeableListItem_detatchFromList = 0;
    public static final int SwipeableListItem_hideListSelector = 7;
    public static final int SwipeableListItem_startOffset = 2;
    public static final int SwipeableListItem_stickyStart = 4;
    public static final int SwipeableListItem_stopOffset = 3;
    public static final int SwipeableListItem_swipeOnClick = 5;
    public static final int SwipeableListItem_swipeOnLongClick = 6;
    public static final int TabManagerView_tabContentseparator = 2;
    public static final int TabManagerView_tabLayout = 0;
    public static final int TabManagerView_tabMinimumWidth = 5;
    public static final int TabManagerView_tabScrollEdgeColor = 3;
    public static final int TabManagerView_tabScrollEdgeWidth = 4;
    public static final int TabManagerView_tabSeparator = 1;
    public static final int ValidatedDialogPreference_onValidate = 0;
    public static final int ViewStateFlipper_animationIn = 0;
    public static final int ViewStateFlipper_animationOut = 1;
    public static final int ViewStateFlipper_animationReverseIn = 2;
    public static final int ViewStateFlipper_animationReverseOut = 3;
    /**
     * Uses a platform attribute, so index 0 reads the framework's galleryItemBackground.
     */
    public static final int[] GalleryTheme = { android.R.attr.galleryItemBackground };
    public static final int[] LinearListView = { R.attr.dividerThickness, R.attr.dividerThicknessln };
    public static final int[] MultiDirectionSlidingDrawer = { R.attr.direction, R.attr.handle, R.attr.content, R.attr.bottomOffset, R.attr.topOffset, R.attr.allowSingleTap, R.attr.animateOnClick };
    /**
     * A single entry, so valueSeparator must stay index 0; ValidatedDialogPreference is the same.
     */
    public static final int[] MultiSelectListPreference = { 2130771977 };
    public static final int[] PathAutoComplete = { 2130771971, 2130771976 };
    /**
     * track is 3 and reads the last of these four ids; progress at 0 reads the first.
     */
    public static final int[] RoundProgress = { 2130772002, 2130772003, 2130772004, 2130772005 };
    public static final int[] SambaAutoComplete = { 2130771971, 2130771972, 2130771973, 2130771974, 2130771975 };
    /**
     * Eight entries for indices 0 to 7; hideListSelector at 7 reads 2130771995.
     */
    public static final int[] SwipeableListItem = { 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995 };
    public static final int[] TabManagerView = { 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987 };
    public static final int[] ValidatedDialogPreference = { 2130771970 };
    public static final int[] ViewStateFlipper = { 2130771978, 2130771979, 2130771980, 2130771981 };
  }
}
