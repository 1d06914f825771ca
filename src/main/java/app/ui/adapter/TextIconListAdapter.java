/*
 * Binds string maps to icon-and-text rows, showing at most maxCount of them, 15 by default. Each
 * row shows the "res" drawable, "link" as title, "dec" in the count view and "view" as the
 * subtitle, all read straight from the map with no stats lookup. Rows reuse views through
 * TextIconViewHolder, kept as the view's tag.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.vov.vitamio.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TextIconListAdapter extends BaseAdapter {

	private static LayoutInflater inflater;
	private List<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
	private Activity activity;
	private int maxCount;

	public TextIconListAdapter(Activity activity,
			List<HashMap<String, String>> listItems) {
		this.activity = activity;
		// Starts with a cap of 15 rows; setMaxCount changes it.
		this.maxCount = 15;
		this.items = listItems;
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		// Example: with the cap at 15, 40 maps show 15 rows and 3 maps show 3.
		return items.size() > maxCount ? maxCount : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	public static final class TextIconViewHolder {
		public ImageView iconView;
		public TextView countView;
		public TextView subtitleView;
		public TextView titleView;

	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		HashMap<String, String> objectData = items.get(position);
		TextIconViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text_icon_text, null);

			holder = new TextIconViewHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.text);
			holder.countView = (TextView) convertView
					.findViewById(R.id.textcount);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.textview);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.icon);
			convertView.setTag(holder);
		} else {
			holder = (TextIconViewHolder) convertView
					.getTag();
		}
		// "res" must hold a numeric drawable resource id, or parseInt throws
		// NumberFormatException.
		holder.iconView.setImageResource(Integer.parseInt(objectData
				.get("res")));
		holder.titleView.setText(objectData.get("link"));
		holder.countView.setText(objectData.get("dec"));
		// Unlike the other list adapters, the count comes from the map's own "view" value, not
		// from a stats store.
		holder.subtitleView.setText(objectData.get("view"));
		return convertView;
	}

	/**
	 * Returns the held list itself, so changes to it show in the list after a refresh.
	 */
	public final List<HashMap<String, String>> getItems() {
		return items;
	}

	/**
	 * Takes effect on the next refresh, since getCount reads it each time.
	 */
	public final void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
}
