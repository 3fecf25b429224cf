/*
 * Shows the launchable apps in a plain ListView and holds the database helper that the selection
 * path uses. isAppAdded tells whether a package already has a row, so the same app is not added
 * twice.
 */
package com.selvevik.chat.allinone;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Lists the installed launchable apps; choosing one adds it to the ImageWallpaper table.
 */
public class AddNewAppActivity extends android.support.v7.a.p {
	AppListAdapter appListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before the list is built so that a click can query the table at once.
		appListAdapter = new AppListAdapter(this);
		ListView list = new ListView(this);
		setContentView(list);
		new AddAppHelper(this).listApps(list);
	}

	static boolean isAppAdded(AddNewAppActivity activity, String packageName) {
		Cursor cursor = activity.appListAdapter.getReadableDatabase().rawQuery(
				"SELECT _id FROM ImageWallpaper WHERE app_package = ?", new String[] {packageName});
		try {
			// Any match counts as added, even when there are several rows.
			return cursor.getCount() > 0;
		} finally {
			cursor.close();
		}
	}
}
