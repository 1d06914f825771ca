package ixvara.group.mediaapps.usatvnewpro;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Runs a search when the keyboard's search action fires, then hides the keyboard.
 */
final class VideoPlayerActivity$16 implements TextView.OnEditorActionListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$16(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Log.d("FEED1", v.getText().toString());
            // The query is stored on the owner before the task starts, so the task reads this
            // text.
            owner.searchQuery = v.getText().toString();
            owner.new SearchTask().execute(new Void[0]);

            InputMethodManager imm = (InputMethodManager) owner.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            // Returns true only for the search action, so other actions keep their default
            // handling.
            return true;
        }
        return false;
    }

}
