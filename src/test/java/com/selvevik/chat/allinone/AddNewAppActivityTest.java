/*
 * Robolectric test of adding an app. Two packages are installed and one is already stored;
 * choosing each in the list then checks the toast, whether the screen closes, and the row that was
 * written.
 */
package com.selvevik.chat.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddNewAppActivityTest {

	private static void choose(AddNewAppActivity activity, String label) {
		// The activity's content view is the ListView itself, so it is the first child of
		// android.R.id.content.
		ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < list.getCount(); i++) {
			// Every item whose label matches is clicked, with a null view because no real cell is
			// needed.
			if (label.equals(list.getItemAtPosition(i))) {
				list.performItemClick(null, i, 0);
			}
		}
	}

	@Test
	public void choosingAnAppStoresItOnceAboveTheHighest() throws Exception {
		Screens.install("Mail", "org.mail");
		Screens.install("Maps", "org.maps");
		// Mail is stored with id 4 and sorted 7, the highest of each, so a new row must take 5 and
		// 8.
		Screens.store(4, "Mail", "org.mail", 0, 0, 7);
		AddNewAppActivity activity = Robolectric.buildActivity(AddNewAppActivity.class).setup().get();

		choose(activity, "Mail");
		assertEquals("App: Mail has been added", ShadowToast.getTextOfLatestToast());
		// Choosing a package that is already stored leaves the screen open and the table at one
		// row.
		assertFalse(activity.isFinishing());
		assertEquals(1, activity.appListAdapter.getAllApps().size());

		choose(activity, "Maps");
		assertEquals("Add App: Maps successful", ShadowToast.getTextOfLatestToast());
		// Choosing a new package writes its row and closes the screen.
		assertTrue(activity.isFinishing());
		ArrayList<AppInfo> apps = activity.appListAdapter.getAllApps();
		// Index 1, because Maps' sorted 8 orders after Mail's 7.
		AppInfo maps = apps.get(1);
		assertEquals("org.maps", maps.getAppPackage());
		assertEquals(5, maps.getId());
		assertEquals(8, maps.getSorted());
		assertEquals("", maps.getLastOpened());
	}
}
