/*
 * Keeps a mapping from a text key to an integer link id in one SQLite table and returns it as a
 * PlayRecord. A caller adds a key with insertLink, changes its number with updateLinkId and reads
 * it back with getRecord. Each call opens and closes its own database handle, and the id and
 * linkId fields only hold the last row read.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.PlayRecord;

public final class LinkPlayDb extends SQLiteOpenHelper {

	private static String tableName = "linkplay";
	private static final String createSql = "CREATE TABLE IF NOT EXISTS "
			+ tableName + " (id TEXT, linkid INTEGER );";
	private static final String deleteSql = "DELETE FROM " + tableName;
	private String id;
	private int linkId;
	
	public LinkPlayDb(Context context, String fileName) {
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
	public void insertLink(String id, int linkId){
		
		ContentValues cv = new ContentValues();
		SQLiteDatabase sdb = this.getWritableDatabase();
		cv.put("id", id);
		cv.put("linkid", linkId);
		sdb.insert(tableName, null, cv);
		sdb.close();
		Log.d("Select", id +" "+linkId);
	}
	/**
	 * Changes every row with this key; if none exists, no row is added, so insertLink must have
	 * run first.
	 */
	public void updateLinkId(String id , int newLinkId){
		ContentValues cv = new ContentValues();
		SQLiteDatabase sdb = this.getWritableDatabase();
		cv.put("linkid", newLinkId);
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
		Cursor cursor = sdb.query(tableName, new String[]{"id", "linkid" }, " id = ?", new String[]{String.valueOf(wantedId)}, null, null, null );
		while(cursor.moveToNext()){
			id = cursor.getString(0);
			linkId = cursor.getInt(1);
			Log.d("Select", linkId +" "+id);
			item.setRecordKey(id);
			item.setStoredValue(linkId);
		}
		cursor.close();
		sdb.close();
		return item;
	}
	
	
}
