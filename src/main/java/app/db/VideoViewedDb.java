/*
 * Keeps a view count per text key in one SQLite table and returns it as a PlayRecord. A caller
 * adds a key with insertView, changes its count with updateView and reads it with getRecord. Each
 * call opens and closes its own database handle, and the id and viewCount fields only hold the
 * last row read.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.PlayRecord;

public final class VideoViewedDb extends SQLiteOpenHelper {

	private static String tableName = "videoviewed";
	private static final String createSql = "CREATE TABLE IF NOT EXISTS "
			+ tableName + " (id TEXT, view INTEGER );";
	private static final String deleteSql = "DELETE FROM " + tableName;
	private String id;
	private int viewCount;
	
	public VideoViewedDb(Context context, String fileName) {
		super(context, fileName, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	/**
	 * Adds a row without checking for the key, so inserting the same key twice leaves two rows.
	 */
	public void insertView(String id, int viewCount){
		
		ContentValues cv = new ContentValues();
		SQLiteDatabase sdb = this.getWritableDatabase();
		cv.put("id", id);
		cv.put("view", viewCount);
		sdb.insert(tableName, null, cv);
		sdb.close();
		Log.d("Select", id +" "+viewCount);
	}
	/**
	 * Sets the count on every row with this key; with no such row nothing is added, so insertView
	 * must come first.
	 */
	public void updateView(String id , int viewCount){
		ContentValues cv = new ContentValues();
		SQLiteDatabase sdb = this.getWritableDatabase();
		cv.put("view", viewCount);
		sdb.update(tableName, cv, "id=?", new String[]{String.valueOf(id)});
		sdb.close();
	}
	/**
	 * Returns an empty PlayRecord when the key has no row; with duplicate keys the last row read
	 * fills the record.
	 */
	public PlayRecord getRecord(String wantedId){
		PlayRecord item = new PlayRecord();
		SQLiteDatabase sdb = this.getReadableDatabase();
		Cursor cursor = sdb.query(tableName, new String[]{"id", "view" }, " id = ?", new String[]{String.valueOf(wantedId)}, null, null, null );
		while(cursor.moveToNext()){
			id = cursor.getString(0);
			viewCount = cursor.getInt(1);
			Log.d("Select", viewCount +" "+id);
			item.setRecordKey(id);
			item.setStoredValue(viewCount);
		}
		cursor.close();
		sdb.close();
		return item;
	}
	
	
}
