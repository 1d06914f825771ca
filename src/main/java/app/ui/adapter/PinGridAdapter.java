/*
 * Shows categories as square picture cells in a grid, each with its label over the image. The cell
 * size comes from the screen width at construction, so every cell in one adapter is the same size.
 * Each bind decodes the category's image resource, scales it to the cell and sets it, and each new
 * cell wraps the inflated item in a LinearLayout sized for the grid.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.vov.vitamio.R;

import java.util.ArrayList;

import app.model.Category;

public final class PinGridAdapter extends BaseAdapter {

	private static LayoutInflater inflater;
	ArrayList<Category> items = new ArrayList<Category>();
	private Activity activity;
	int gridWidth;
	/**
	 * Cell width is 90% of the grid width, and the cell height equals it, so cells are square.
	 */
	int gridHeight;
	int cellHeight;
	int cellWidth;

	public PinGridAdapter(Activity activity,
			ArrayList<Category> itemsviaPrms) {
		this.activity = activity;
		Display display = this.activity.getWindowManager().getDefaultDisplay();
		// Example: on a screen 1080 pixels wide, gridWidth = 1026 and cellWidth = cellHeight =
		// (int) 923.4 = 923.
		gridWidth = (int) (display.getWidth() * 0.95);
		gridHeight = (int) (display.getHeight() * 0.95);
		cellWidth = (int) (gridWidth * 0.9);
		cellHeight = cellWidth;
		this.items = itemsviaPrms;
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

	public static final class PinViewHolder {
		public TextView titleView;
		public ImageView imageView;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView is a LinearLayout built below, so the cast holds for views this
		// adapter made.
		LinearLayout itemContainer = (LinearLayout) convertView;
		Category objectData = items.get(position);
		PinViewHolder holder;
		if (convertView == null) {
			itemContainer = new LinearLayout(activity);
			// AbsListView.LayoutParams fixes each cell at cellWidth by cellHeight inside the grid.
			itemContainer.setLayoutParams(new AbsListView.LayoutParams(cellWidth,
					cellHeight));
			View item = inflater.inflate(R.layout.item_list_grid_pinplace, null);
			holder = new PinViewHolder();
			holder.titleView = (TextView) item
					.findViewById(R.id.text_name_pin);
			holder.imageView = (ImageView) item
					.findViewById(R.id.imageitem_pin);
			// The holder goes on the inner item, not on the container, so the reuse branch reads
			// it from child 0.
			item.setTag(holder);
			itemContainer.addView(item, 0);
		} else {
			holder = (PinViewHolder) itemContainer.getChildAt(0).getTag();
		}
		holder.titleView.setBackgroundColor(activity.getResources()
				.getColor(R.color.transparent80));
		holder.titleView.setText(objectData.getLabel());

		// Decodes the full resource on every bind, then scales it to the cell size before display.
		Bitmap image = BitmapFactory.decodeResource(activity.getResources(),
				objectData.getImageRes());
		Bitmap resizedImage = Bitmap.createScaledBitmap(image, cellWidth,
				cellHeight, true);
		holder.imageView.setImageBitmap(resizedImage);
		// Releases the full-size decode once the scaled bitmap has been set.
		image.recycle();
		return itemContainer;
	}
}
