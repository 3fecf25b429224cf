/*
 * Starts MainActivity through Screens and prints each site tile's label and each added app's name.
 * It asserts nothing, so it fails only if startup or the grids throw.
 */
package com.selvevik.chat.allinone;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app as Android would (MyApplication, then MainActivity) and prints what the
 * main screen shows. Run with mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		MainActivity activity = Screens.startMain();
		GridView sites = activity.findViewById(R.id.sitesGrid);
		System.out.println("Sites:");
		for (int i = 0; i < sites.getCount(); i++) {
			// Building each cell through the adapter, with no recycled view, reads the label the
			// user would see.
			View cell = sites.getAdapter().getView(i, null, sites);
			System.out.println("  " + ((TextView) cell.findViewById(R.id.socialTxt)).getText());
		}
		GridView apps = activity.findViewById(R.id.appsGrid);
		System.out.println("Added apps:");
		for (int i = 0; i < apps.getCount(); i++) {
			// The apps grid's adapter holds plain names, so getItem prints them as they are.
			System.out.println("  " + apps.getAdapter().getItem(i));
		}
	}
}
