/*
 * A compound search field. It inflates its own layout into itself, then wires a text watcher that
 * is given the clear button, and a click listener on that button that is given the text field.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * SearchBar class.
 * 
 */
public class SearchBar extends LinearLayout {
	SearchQueryListener searchCallback;
	EditText searchEditText;
	ImageView clearButton;
	
	public SearchBar(Context context) {
		super(context);
		initViews(context);
	}

	public SearchBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		// Passing this as root attaches the inflated layout to the SearchBar, so lookups on the
		// returned view find the child views.
		View view = View.inflate(context, R.layout.search_bar, this);
		searchEditText = (EditText) view.findViewById(R.id.search_bar_et);
		clearButton = (ImageView) view.findViewById(R.id.search_clear_bt);

		searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_icon, 0, 0, 0);

		searchEditText.addTextChangedListener(new SearchTextWatcher(this,clearButton));

		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			// Returning true only for the IME done action consumes it; every other action keeps
			// its default handling.
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
				// Consume only the "done" action
				return actionId == EditorInfo.IME_ACTION_DONE;
			}
		});

		clearButton.setOnClickListener(new SearchClearListener(this, searchEditText));

	}

}
