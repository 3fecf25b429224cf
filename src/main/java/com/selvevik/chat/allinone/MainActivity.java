/*
 * Home screen showing site tiles from resource arrays and a grid of stored apps, which is reloaded
 * on every resume. openFreeAppsActivity reads firstGridSelected and selectedPosition. It either
 * opens MiniBrowser with the site's name, link, index and icon, or launches the stored app's
 * package and records the open in the background. It runs after the interstitial closes or, as the
 * test shows, directly when no ad is ready. The options menu leads to adding apps and to the usage
 * chart.
 */
package com.selvevik.chat.allinone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * The launcher: a grid of chat and social sites and a grid of the user's added apps.
 */
public class MainActivity extends android.support.v7.a.p {
	/**
	 * socialLabels, socialLinks and socialIcons are parallel arrays indexed by site position, so
	 * the resources must keep them the same length.
	 */
	String[] socialLabels;
	String[] socialLinks;
	TypedArray socialIcons;

	/**
	 * Read by openFreeAppsActivity: when true, selectedPosition indexes the site arrays; when
	 * false, it indexes installedApps.
	 */
	boolean firstGridSelected;
	int selectedPosition;
	int adClickCounter;

	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;

	com.google.android.gms.ads.h interstitialAd;

	ArrayList<AppInfo> installedApps;
	AppListAdapter appListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		socialLabels = getResources().getStringArray(R.array.social_labels);
		socialLinks = getResources().getStringArray(R.array.social_links);
		socialIcons = getResources().obtainTypedArray(R.array.social_icons);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// One editor is kept for the activity's lifetime and reused for every write.
		preferencesEditor = preferences.edit();
		appListAdapter = new AppListAdapter(this);

		interstitialAd = new com.google.android.gms.ads.h(this);
		interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.a(new InterstitialAdListener(this));
		interstitialAd.a(new com.google.android.gms.ads.e().a());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the added apps, so an app added in AddNewAppActivity shows on return.
		new LoadFreeAppsTask(this).execute();
	}

	/** Opens the site or launches the app chosen in the grids. */
	static void openFreeAppsActivity(MainActivity activity) {
		int position = activity.selectedPosition;
		if (activity.firstGridSelected) {
			Intent intent = new Intent(activity, MiniBrowser.class);
			intent.putExtra("websiteName", activity.socialLabels[position]);
			intent.putExtra("linkStr", activity.socialLinks[position]);
			intent.putExtra("index", position);
			// Falls back to category0_1 when the icons array holds no resource at this position.
			intent.putExtra("thumbId", activity.socialIcons.getResourceId(position, R.drawable.category0_1));
			activity.startActivity(intent);
		} else {
			// The position comes from the apps grid, whose cells follow installedApps order.
			AppInfo app = activity.installedApps.get(position);
			activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(app.getAppPackage()));
			// The index goes to UpdateRecordsTask. In the test, opening Maps raises its count from
			// 1 to 2, stamps today's date, makes it first by sorted, and recomputes the percents
			// as 40, 60 and 0 of 5 opens.
			new UpdateRecordsTask(activity, (byte) 0).execute(new Integer[] {position});
		}
	}

	/** Moves the opened app to the front, as its sorted value of 1 does in the table. */
	static void updateAppInfo(MainActivity activity, AppInfo app) {
		// remove matches by identity because AppInfo keeps Object.equals. Re-inserting at 0 keeps
		// grid positions in line with the new order, so Mail, Maps, Chat becomes Maps, Mail, Chat
		// after Maps opens.
		activity.installedApps.remove(app);
		activity.installedApps.add(0, app);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_add_app:
				startActivity(new Intent(this, AddNewAppActivity.class));
				return true;
			case R.id.action_chart:
				startActivity(new Intent(this, PieChartActivity.class));
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
