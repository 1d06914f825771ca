/*
 * Binds a list of string maps to rows of the child layout, showing each map's "main" text and a
 * view count from MainActivity.categoryViews keyed by position plus one. A row whose record is
 * missing gets one created on its first display and shows 0; later binds read the stored count.
 * Rows reuse views through ChildViewHolder, kept as the view's tag.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.vov.vitamio.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ixvara.group.mediaapps.usatvnewpro.MainActivity;

public final class ChildListAdapter extends BaseAdapter {

	/**
	 * Static, so it is shared by every instance, and each constructor replaces it.
	 */
	private static LayoutInflater inflater;
	List<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
	private Activity activity;

	public ChildListAdapter(final Activity activity,
			final List<HashMap<String, String>> listData) {
		this.activity = activity;
		// Keeps the caller's list itself, so changes to it appear once the list view refreshes.
		this.items = listData;
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	public static final class ChildViewHolder {
		public TextView childToView;
		public TextView textView;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		HashMap<String, String> objectData = items.get(position);
		ChildViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.child, null);
			holder = new ChildViewHolder();
			holder.childToView = (TextView) convertView.findViewById(R.id.childTo);
			holder.textView = (TextView)convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			
			holder = (ChildViewHolder) convertView
					.getTag();
		}
        holder.childToView.setText(objectData.get("main"));  
		// The lookup key is position + 1, so the first row uses key 1; an id of 0 from the lookup
		// is taken to mean no record yet.
		int recordId = MainActivity.categoryViews.findById(position + 1).getId();
		if(recordId == 0){
			// Creates the record so later binds of this row find it, and shows 0 in the meantime.
			MainActivity.categoryViews.addEntry(position + 1);
			holder.textView.setText("0");
		}else {
			holder.textView.setText(MainActivity.categoryViews.findById(position + 1).getViewCount() +"");
		}
		return convertView;
	}
}
