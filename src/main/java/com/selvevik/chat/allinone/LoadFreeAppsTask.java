/*
 * Reads all stored apps off the main thread. Back on the main thread it keeps them in
 * MainActivity.installedApps and sets up both grids: the sites grid gets a GridAdapter and a
 * ShowAdItemClickListener, and the apps grid gets the names in installedApps order and a
 * HideAdItemClickListener.
 */
package com.selvevik.chat.allinone;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * Loads the added apps from the table, then fills both grids of the main screen.
 */
final class LoadFreeAppsTask extends AsyncTask {
	MainActivity activity;

	LoadFreeAppsTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// Only the database read runs here; views are touched only in onPostExecute.
		return activity.appListAdapter.getAllApps();
	}

	@Override
	protected void onPostExecute(Object result) {
		// Assigned before the grids are set up, so any click handler that reads installedApps sees
		// this list.
		activity.installedApps = (ArrayList) result;

		GridView sitesGrid = activity.findViewById(R.id.sitesGrid);
		sitesGrid.setAdapter(new GridAdapter(this));
		sitesGrid.setOnItemClickListener(new ShowAdItemClickListener(this));

		ArrayList<String> names = new ArrayList<String>();
		for (AppInfo app : activity.installedApps) {
			// Names are added in installedApps order, so a grid position indexes the same AppInfo.
			names.add(app.getAppName());
		}
		GridView appsGrid = activity.findViewById(R.id.appsGrid);
		appsGrid.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names));
		appsGrid.setOnItemClickListener(new HideAdItemClickListener(this));
	}
}
