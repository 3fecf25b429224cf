/*
 * Handles a pick from an app list. If the package is not stored yet, it builds an AppInfo with the
 * next id and sort value, inserts it as a row of the ImageWallpaper table, shows a toast and
 * finishes the host activity. A package that is already present only gets a toast.
 */
package com.selvevik.chat.allinone;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

public class AddAppListener implements OnAppSelectedListener {

	private AddAppHelper host;
	
	@Override
	@SuppressLint("InlinedApi")
	public void onAppSelected(AppEntry app) {
		
		if (app != null) {
			if (AddNewAppActivity.isAppAdded(host.activity, app.getPackageName())) {
				// app has already been added
				Toast.makeText(host.activity, "App: " + app.getLabel() + " has been added",
						Toast.LENGTH_LONG).show();
			} else {
				// Id and sort position are each one past the adapter's current maximum, so a max
				// id of 7 gives id 8. The usage fields start at zero and the text fields at empty
				// strings.
				AppInfo appInfo = new AppInfo(host.activity.appListAdapter.getMaxId() + 1, app
						.getLabel(), app.getPackageName(), "", 0, 0, host.activity.appListAdapter
						.getMaxSorted() + 1, "");

				SQLiteDatabase db = host.activity.appListAdapter
						.getWritableDatabase();
				try {
					ContentValues row = new ContentValues();
					row.put("_id", appInfo.getId());
					row.put("app_name", appInfo.getAppName());
					row.put("app_package", appInfo.getAppPackage());
					row.put("last_opened", appInfo.getLastOpened());
					row.put("times_opened", appInfo.getTimesOpened());
					row.put("percent", appInfo.getPercent());
					row.put("sorted", appInfo.getSorted());
					row.put("link", appInfo.getLink());

					db.insert("ImageWallpaper", null, row);
				}

				catch (SQLException e) {
				} finally {
					// The database is closed in finally whether or not an SQLException was caught,
					// and the success toast and finish below run in both cases.
					db.close();
				}

				Toast.makeText(host.activity,
						"Add App: " + app.getLabel() + " successful",
						Toast.LENGTH_LONG).show();
				host.activity.finish();
			}
		}
		
	}
	AddAppListener(AddAppHelper host) {
		this.host = host;
		
	}

}
