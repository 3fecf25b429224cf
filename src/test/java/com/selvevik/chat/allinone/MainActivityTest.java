/*
 * Robolectric tests of the home screen. They check that both grids show the resource sites and the
 * stored apps, and that site clicks reach MiniBrowser whatever the ad state or network. They also
 * check that opening an added app launches it, updates its count and date, recomputes every
 * percent and moves it to the front.
 */
package com.selvevik.chat.allinone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsEverySiteAndTheStoredApps() {
		Screens.store(1, "Mail", "org.mail", 0, 0, 1);
		MainActivity activity = Screens.startMain();
		GridView sites = activity.findViewById(R.id.sitesGrid);
		// Six sites, matching the resource label array the cells are compared against.
		assertEquals(6, sites.getCount());
		for (int i = 0; i < 6; i++) {
			TextView label = (TextView) sites.getAdapter().getView(i, null, sites).findViewById(R.id.socialTxt);
			assertEquals(activity.getResources().getStringArray(R.array.social_labels)[i], label.getText());
		}
		GridView apps = activity.findViewById(R.id.appsGrid);
		assertEquals(1, apps.getCount());
		assertEquals("Mail", apps.getAdapter().getItem(0));
	}

	@Test
	public void siteClicksOpenTheBrowserThroughTheAdCycle() {
		MainActivity activity = Screens.startMain();
		GridView sites = activity.findViewById(R.id.sitesGrid);
		// Three clicks on Twitter each start MiniBrowser with its name and link.
		for (int click = 1; click <= 3; click++) {
			sites.performItemClick(null, 1, 0);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(MiniBrowser.class.getName(), intent.getComponent().getClassName());
			assertEquals("Twitter", intent.getStringExtra("websiteName"));
			assertEquals("https://mobile.twitter.com", intent.getStringExtra("linkStr"));
		}
		// The third click finds no interstitial loaded, opens the site and steps back to 2.
		assertEquals(2, activity.preferences.getInt("index_admob", -1));

		// With no active network, site clicks still open the browser every time.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (int click = 1; click <= 3; click++) {
			sites.performItemClick(null, 0, 0);
			assertEquals("Facebook", shadowOf(activity).getNextStartedActivity().getStringExtra("websiteName"));
		}
	}

	@Test
	public void openingAddedAppsLaunchesThemAndRecordsTheirUse() throws Exception {
		Screens.install("Mail", "org.mail");
		Screens.install("Maps", "org.maps");
		Screens.install("Chat", "org.chat");
		// The stored opens are 3, 1 and 0, so after one more Maps open the total is 5.
		Screens.store(1, "Mail", "org.mail", 3, 75, 1);
		Screens.store(2, "Maps", "org.maps", 1, 25, 2);
		Screens.store(3, "Chat", "org.chat", 0, 0, 3);
		MainActivity activity = Screens.startMain();
		GridView apps = activity.findViewById(R.id.appsGrid);

		// Position 1 is Maps because getAllApps orders by sorted values 1, 2 and 3.
		apps.performItemClick(null, 1, 0);
		Screens.settle();
		assertEquals("org.maps", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
		ArrayList<AppInfo> rows = activity.appListAdapter.getAllApps();
		// Maps now sorts first, and its count has risen from 1 to 2, with the date in the same
		// format as the helper's.
		AppInfo maps = rows.get(0);
		assertEquals("Maps", maps.getAppName());
		assertEquals(2, maps.getTimesOpened());
		assertEquals(android.support.v4.b.a.a.a(System.currentTimeMillis()), maps.getLastOpened());
		int[] percents = new int[3];
		for (int i = 0; i < 3; i++) {
			percents[i] = rows.get(i).getPercent();
		}
		// Opens 2, 3 and 0 of 5 in all.
		assertEquals("[40, 60, 0]", Arrays.toString(percents));

		// The next open in a row goes by the moved order: Maps, Mail, Chat.
		apps.performItemClick(null, 2, 0);
		Screens.settle();
		// Position 2 opens Chat because the in-memory list was reordered to Maps, Mail, Chat
		// rather than reloaded.
		assertEquals("org.chat", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
		TreeSet<Integer> sorted = new TreeSet<Integer>();
		for (AppInfo app : activity.appListAdapter.getAllApps()) {
			sorted.add(app.getSorted());
		}
		// After two moves to the front, the sorted values are still exactly 1, 2 and 3.
		assertEquals("[1, 2, 3]", sorted.toString());
		// Chat, the last one opened, now sorts first.
		assertEquals("Chat", activity.appListAdapter.getAllApps().get(0).getAppName());
	}
}
