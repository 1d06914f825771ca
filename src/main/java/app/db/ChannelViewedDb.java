/*
 * Stores channel rows (id, name, description, link, icon resource, view count) in one SQLite table
 * and turns query results into ChannelItem objects for the lists. Writes go through insertChannel,
 * insertChannelWithLink, updateChannel and updateViewCount, and reads go through getChannels,
 * searchChannels, getChannel, getLink and countChannels. Each read copies every row through the
 * shared fields id, name, description, resId and viewCount before setting them on an item, so
 * those fields hold only the last row read. The table has no key, so nothing stops two rows from
 * sharing an id.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import app.model.ChannelItem;

/**
 * SQLite helper for one channel table; every method opens and closes its own database handle.
 * searchChannels, getChannel and getLink are synchronized: the players' search tasks call them on
 * their own thread while the screen does too, and one call's close would otherwise cut off the
 * other's query.
 */
public final class ChannelViewedDb extends SQLiteOpenHelper {

	/**
	 * Used in the CREATE and DELETE statements and in every query; column "dec" holds the
	 * description and "view" the view count.
	 */
	private static String tableName = "chanelviewed";
	private String databaseName  = "";
	private static final String createSql = "CREATE TABLE IF NOT EXISTS "
			+ tableName + " (id INTEGER, name TEXT, dec TEXT, link TEXT, res INTEGER, view INTEGER );";
	private static final String deleteSql = "DELETE FROM " + tableName;
	/**
	 * Replaced by a new list on each getChannels or searchChannels call, and that same list is
	 * returned, so the caller and this field point at one list until the next call.
	 */
	ArrayList<ChannelItem> channels;
	
	/**
	 * Scratch holders overwritten by each cursor row; they carry no meaning between calls.
	 */
	private String name;
	private String description;
	private int id;
	private int viewCount;
	private int resId;
	
	
	/**
	 * Version 1 is passed, so onCreate runs the CREATE statement when the file is first opened.
	 */
	public ChannelViewedDb(Context context, String fileName) {
		super(context, fileName, null, 1);
		databaseName = fileName;
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	/**
	 * Always stores an empty link, so getLink returns "" for rows added here. No check for an
	 * existing id: calling this twice with id 5 leaves two rows with id 5.
	 */
	public void insertChannel(int id, String name, String descr, int res, int viewCount){
		
		ContentValues cv = new ContentValues();
		SQLiteDatabase sdb = this.getWritableDatabase();
		cv.put("id", id);
		cv.put("name", name);
		cv.put("dec",descr);
		cv.put("res", res);
		cv.put("view", viewCount );
		cv.put("link", "");
		sdb.insert(tableName, null, cv);
		sdb.close();
		Log.d("Select01", id +" "+viewCount);
	}
	/**
	 * The view count starts at 0 for rows added this way.
	 */
	public void insertChannelWithLink(int id, String name, String descr, String link, int res){
		
		ContentValues cv = new ContentValues();
		SQLiteDatabase sdb = this.getWritableDatabase();
		cv.put("id", id);
		cv.put("name", name);
		cv.put("dec",descr);
		cv.put("res", res);
		cv.put("view", 0 );
		cv.put("link", link);
		sdb.insert(tableName, null, cv);
		sdb.close();
		Log.d("Select01", id +" "+0);
	}
	/**
	 * Overwrites every column of each row with this id, including resetting the view count to 0;
	 * if no row has the id, nothing changes and nothing is inserted.
	 */
	public void updateChannel(int id, String name, String descr, String link, int res){
		
		ContentValues cv = new ContentValues();
		SQLiteDatabase sdb = this.getWritableDatabase();
		cv.put("id", id);
		cv.put("name", name);
		cv.put("dec",descr);
		cv.put("res", res);
		cv.put("view", 0);
		cv.put("link", link);
		sdb.update(tableName, cv, "id="+id, null);
		sdb.close();
		Log.d("Select01", id +" "+0);
	}
	/**
	 * Changes only the view column and leaves the other columns as they were.
	 */
	public void updateViewCount(int id , int viewCount){
		ContentValues cv = new ContentValues();
		SQLiteDatabase sdb = this.getWritableDatabase();
		cv.put("view", viewCount);
		sdb.update(tableName, cv, "id="+id, null);
		sdb.close();
	}
	public ArrayList<ChannelItem> getChannels(){
		channels = new ArrayList<ChannelItem>();
		SQLiteDatabase sdb = this.getReadableDatabase();
		// Sorted by view DESC so the most viewed come first; link is not selected, so the items
		// carry no link and callers read it with getLink.
		Cursor cursor = sdb.query(tableName, new String[]{"id", "name", "dec", "res", "view" }, null, null, null, null, "view DESC" );
		while(cursor.moveToNext()){
			ChannelItem item = new ChannelItem();
			id = cursor.getInt(0);
			name = cursor.getString(1);
			description = cursor.getString(2);
			resId = cursor.getInt(3);
			viewCount = cursor.getInt(4);
			item.setTotal(viewCount);
			item.setId(id);
			item.setTitle(name);
			item.setSummary(description);
			item.setResId(resId);
			channels.add(item);
			Log.d("Select03", viewCount +" "+id);
		}
		cursor.close();
		sdb.close();
		return channels;
	}
	public synchronized ArrayList<ChannelItem> searchChannels(String searchText){
		channels = new ArrayList<ChannelItem>();
		SQLiteDatabase sdb = this.getReadableDatabase();
		Cursor cursor;
		// Short queries match by prefix, longer ones anywhere in the name
		if(searchText.length()<2){
			// Example: "c" becomes the pattern "c%", while "news" on the next branch becomes
			// "%news%"; an empty string gives "%", which matches every non-null name.
			cursor = sdb.query(tableName, new String[]{"id", "name", "dec", "res", "view" }, " name LIKE ?", new String[]{searchText+"%"}, null, null, "view DESC" );
			}
		else{
			cursor = sdb.query(tableName, new String[]{"id", "name", "dec", "res", "view" }, " name LIKE ?", new String[]{"%"+searchText+"%"}, null, null, "view DESC" );
			}
		while(cursor.moveToNext()){
			ChannelItem item = new ChannelItem();
			id = cursor.getInt(0);
			name = cursor.getString(1);
			description = cursor.getString(2);
			resId = cursor.getInt(3);
			viewCount = cursor.getInt(4);
			item.setTotal(viewCount);
			item.setId(id);
			item.setTitle(name);
			item.setSummary(description);
			item.setResId(resId);
			channels.add(item);
			Log.d("Select03", viewCount +" "+id);
		}
		cursor.close();
		sdb.close();
		return channels;
	}
	/**
	 * Returns a blank ChannelItem when no row matches; when several rows share the id, the last
	 * one read fills the item.
	 */
	public synchronized ChannelItem getChannel(int wantedId){
		ChannelItem item = new ChannelItem();
		SQLiteDatabase sdb = this.getReadableDatabase();
		Cursor cursor = sdb.query(tableName, new String[]{"id", "name", "dec", "res", "view" }, " id = " + wantedId, null, null, null, null );
		while(cursor.moveToNext()){
			id = cursor.getInt(0);
			name = cursor.getString(1);
			description = cursor.getString(2);
			resId = cursor.getInt(3);
			viewCount = cursor.getInt(4);
			item.setTotal(viewCount);
			item.setId(id);
			item.setTitle(name);
			item.setSummary(description);
			item.setResId(resId);
		}
		cursor.close();
		sdb.close();
		return item;
	}

	/**
	 * Returns "" when no row matches, and when several rows share the id, the last one read wins.
	 */
	public synchronized String getLink(int wantedId){
		String link ="";
		SQLiteDatabase sdb = this.getReadableDatabase();
		Cursor cursor = sdb.query(tableName, new String[]{"link"}, " id = " + wantedId, null, null, null, null );
		while(cursor.moveToNext()){
			link = cursor.getString(0);
		}
		cursor.close();
		sdb.close();
		return link;
	}
	/**
	 * Counts by stepping through every row; returns 0 for an empty table.
	 */
	public int countChannels() {
		SQLiteDatabase sdb = this.getReadableDatabase();
		Cursor cursor = sdb.query(tableName, new String[]{"id" }, null, null, null, null, null );
		int count = 0;
		while(cursor.moveToNext()){
			count++;
		}
		cursor.close();
		sdb.close();
		return count;

	}
	/**
	 * Removes all rows but keeps the table, so later inserts need no onCreate.
	 */
	public void clearChannels() {
		SQLiteDatabase sdb = this.getReadableDatabase();
		sdb.execSQL(deleteSql);
		sdb.close();
	}

	
}
