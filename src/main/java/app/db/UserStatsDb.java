/*
 * Keeps a per-item view count in one SQLite table of (id, view) rows. addEntry inserts a row with
 * count 0, updateView overwrites the count for an id, getViewedItems lists rows with a positive
 * count, most viewed first, and findById reads one id back. Each method opens the database and
 * closes it before returning, so no handle is held between calls.
 */
package app.db;

import app.model.ViewCount;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public final class UserStatsDb extends SQLiteOpenHelper {

	private static String tableName = "viewed";
	private static final String createTableSql =
			"CREATE TABLE IF NOT EXISTS " + tableName + " (" +
			"id INTEGER, " +
			"view INTEGER );";
	private static final String clearSql =  "DELETE FROM " + tableName;

	ArrayList<ViewCount> items;
	private int ids;
	private int views;
	private String dbName = "";

	public UserStatsDb(Context context, String dbName) {
		// Schema version 1 is passed to the helper, which runs onCreate to build the table when
		// the database is first created.
		super(context, dbName, null, 1);
		this.dbName = dbName;
	}

	// ENTRY => id, 0
	public void addEntry(int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("id", id);
		cv.put("view", 0);
		// No check for an existing row is made, so adding the same id twice leaves two rows that
		// updateView then changes together.
		db.insert(tableName, null, cv);
		db.close();
		Log.d("ADD", id+" "+ 0);
	}

	public void updateView(int id,int view) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("view", view);
		db.update(tableName, cv, "id="+id, null);
		db.close();
	}

	public ArrayList<ViewCount> getViewedItems() {
		items = new ArrayList<ViewCount>();
		final SQLiteDatabase db = this.getReadableDatabase();
		// Rows still at 0 from addEntry are left out; an empty result gives an empty list, not
		// null.
		final Cursor c = db.query(tableName, new String[] { "id","view" }, "view > 0", null, null, null, "view DESC");
		while (c.moveToNext()) {
			ViewCount n = new ViewCount();
			ids = c.getInt(0);
			views = c.getInt(1);
			n.setViewCount(views);
			n.setId(ids);
			items.add(n);
			Log.d("Select2", views+" "+ids);
		}
		c.close();
		db.close();
		return items;
	}

	public ViewCount findById(int id) {
		ViewCount n = new ViewCount();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor c = db.query(tableName, new String[] { "id","view" }, " id = "+id, null, null, null, null);
		// With no match the loop never runs and a ViewCount with id 0 and count 0 is returned;
		// with several matching rows the last one read wins.
		while (c.moveToNext()) {
			ids = c.getInt(0);
			views = c.getInt(1);
			n.setId(ids);
			n.setViewCount(views);
		}
		c.close();
		db.close();
		return n;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
