/*
 * Finds every activity that answers a launcher intent, shows their labels in a ListView, and
 * passes a tapped entry to an OnAppSelectedListener. listApps fills apps and the adapter's labels
 * in one loop, so a click position indexes straight into apps.
 */
package com.selvevik.chat.allinone;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the launchable apps and hands the chosen one to AddAppListener.
 */
final class AddAppHelper implements AdapterView.OnItemClickListener {
	AddNewAppActivity activity;
	/**
	 * Filled only by listApps, in the same order as the labels shown.
	 */
	private final ArrayList<AppEntry> apps = new ArrayList<AppEntry>();
	/**
	 * Built with this helper so the listener can reach activity and the chosen entry's context.
	 */
	private final OnAppSelectedListener listener = new AddAppListener(this);

	AddAppHelper(AddNewAppActivity activity) {
		this.activity = activity;
	}

	void listApps(ListView list) {
		PackageManager pm = activity.getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ArrayList<String> labels = new ArrayList<String>();
		for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
			AppEntry app = new AppEntry(info.loadLabel(pm).toString(), info.activityInfo.packageName);
			apps.add(app);
			labels.add(app.getLabel());
		}
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, labels));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// This lookup is valid only because apps and the adapter's labels were filled in one loop.
		listener.onAppSelected(apps.get(position));
	}
}
