/*
 * Owns the apps.db SQLite file at version 1, which has one table of added apps. It answers the
 * queries the screens need: the highest id and sorted values, the total number of opens, and every
 * row in display order. Each query opens its own cursor and closes it in a finally block.
 */
package com.selvevik.chat.allinone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The helper of the ImageWallpaper table, which holds the added apps.
 */
public class AppListAdapter extends SQLiteOpenHelper {

	AppListAdapter(Context context) {
		// A null factory means the default cursor is used; with version 1, onCreate runs once, for
		// a new file.
		super(context, "apps.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE ImageWallpaper (_id INTEGER PRIMARY KEY, app_name TEXT, app_package TEXT,"
				+ " last_opened TEXT, times_opened INTEGER, percent INTEGER, sorted INTEGER, link TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The first column of the first row; 0 when the table is empty. */
	private int queryInt(String sql) {
		Cursor cursor = getReadableDatabase().rawQuery(sql, null);
		try {
			// The value is read inside try, before finally closes the cursor.
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}

	int getMaxId() {
		// A new row takes this plus 1; the add-app test stores a maximum of 4 and expects the new
		// id 5.
		return queryInt("SELECT MAX(_id) FROM ImageWallpaper");
	}

	int getMaxSorted() {
		return queryInt("SELECT MAX(sorted) FROM ImageWallpaper");
	}

	int getTotalOpened() {
		// The sum over all rows; rows opened 6, 4 and 2 give 12, which is the total the chart test
		// expects.
		return queryInt("SELECT SUM(times_opened) FROM ImageWallpaper");
	}

	/** Every stored app, in sorted order. */
	ArrayList<AppInfo> getAllApps() {
		ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT _id, app_name, app_package, last_opened,"
				+ " times_opened, percent, sorted, link FROM ImageWallpaper ORDER BY sorted", null);
		try {
			while (cursor.moveToNext()) {
				apps.add(new AppInfo(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6),
						cursor.getString(7)));
			}
		} finally {
			cursor.close();
		}
		return apps;
	}
}
