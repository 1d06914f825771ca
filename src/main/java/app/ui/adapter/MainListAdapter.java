/*
 * Binds string maps to icon-and-text rows, showing at most maxCount of them. Each row shows the
 * "res" drawable, the "link" text as title and "dec" in the count view, and its subtitle is the
 * view count held in MainListActivity.channelStatsDb for the map's "id". A missing record is
 * created on first display and shown as 0. Rows reuse views through MainListViewHolder, kept as
 * the view's tag.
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

import ixvara.group.mediaapps.usatvnewpro.MainListActivity;

public final class MainListAdapter extends BaseAdapter {

	private static LayoutInflater inflater;
	private List<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
	private Activity activity;
	/**
	 * Upper limit on rows shown, whatever the list's size.
	 */
	private int maxCount;

	public MainListAdapter(Activity activity,
			List<HashMap<String, String>> listItems) {
		this.activity = activity;
		// This 10 is overwritten by setItems on the next line, so a new adapter starts with a cap
		// of 15.
		maxCount = 10;
		this.setItems(listItems);
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		// With a cap of 15, a list of 20 maps shows 15 rows and a list of 8 shows 8.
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

	public static final class MainListViewHolder {
		public ImageView iconView;
		public TextView countView;
		public TextView subtitleView;
		public TextView titleView ;

	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		HashMap<String, String> objectData = items.get(position);
		MainListViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_text_icon_text, null);

			holder = new MainListViewHolder();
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
		
			holder = (MainListViewHolder) convertView
					.getTag();
		}
		// "res" must hold a numeric drawable resource id; a non-numeric value makes parseInt throw
		// NumberFormatException.
		holder.iconView.setImageResource(Integer.parseInt(objectData
				.get("res")));
		holder.titleView.setText(objectData.get("link"));
		holder.countView.setText(objectData.get("dec"));
		// "id" must parse as an int; a lookup id of 0 is taken to mean no stats record for this
		// channel yet.
		int recordId = MainListActivity.channelStatsDb.findById(Integer.parseInt(objectData.get("id"))).getId();
		if(recordId == 0){
			MainListActivity.channelStatsDb.addEntry(Integer.parseInt(objectData.get("id")));
			holder.subtitleView.setText("0");
		}else {
			holder.subtitleView.setText(MainListActivity.channelStatsDb.findById(Integer.parseInt(objectData.get("id"))).getViewCount() +"");
		}
		return convertView;
	}

	/**
	 * Also resets the cap to 15, so a setMaxCount made before this call is lost; call setMaxCount
	 * afterwards.
	 */
	public final void setItems(List<HashMap<String, String>> items) {
		this.maxCount = 15;
		this.items = items;
	}

	public final void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
}
