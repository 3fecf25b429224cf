/*
 * Robolectric test that the chart screen, reached from the main menu, draws one slice per stored
 * app with its percent, in sorted order, and shows the summed opens in the center.
 */
package com.selvevik.chat.allinone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.github.mikephil.charting.c.k;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PieChartActivityTest {

	@Test
	public void menuChartShowsEachAppsShareAndTheTotal() {
		Screens.store(1, "Mail", "org.mail", 6, 50, 2);
		Screens.store(2, "Maps", "org.maps", 4, 33, 1);
		// The opens 6, 4 and 2 total 12, and the sorted values put Maps, Mail and Chat in that
		// order.
		Screens.store(3, "Chat", "org.chat", 2, 17, 3);
		MainActivity main = Screens.startMain();
		shadowOf(main).clickMenuItem(R.id.action_chart);
		PieChartActivity chart = Robolectric.buildActivity(PieChartActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		// Runs pending main-thread work before the chart is read.
		shadowOf(Looper.getMainLooper()).idle();

		PieChart pie = chart.findViewById(R.id.pieChart);
		StringBuilder slices = new StringBuilder();
		// Each entry's label and value are appended in data-set order.
		for (k entry : pie.data.dataSet.entries) {
			slices.append(entry.label).append('=').append(entry.value).append(' ');
		}
		assertEquals("Maps=33.0 Mail=50.0 Chat=17.0 ", slices.toString());
		assertEquals("Total Used\n12", pie.centerText.toString());
		// The banner container ends up hidden, as in the browser test.
		assertEquals(View.GONE, chart.findViewById(R.id.list_grid_ll_ad).getVisibility());
	}
}
