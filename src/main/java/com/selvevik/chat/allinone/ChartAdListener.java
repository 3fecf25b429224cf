/*
 * Removes PieChartActivity's banner view from its container and collapses the container, so the
 * chart keeps the space.
 */
package com.selvevik.chat.allinone;

import android.view.View;
import android.widget.LinearLayout;

/**
 * When PieChartActivity's banner fails to load, takes it away and hides its container.
 */
final class ChartAdListener extends com.google.android.gms.ads.a {
	private PieChartActivity activity;
	private LinearLayout container;

	ChartAdListener(PieChartActivity activity, LinearLayout container) {
		this.activity = activity;
		this.container = container;
	}

	@Override
	public void a(int errorCode) {
		// The chart test finds the container GONE once the main looper has idled.
		container.removeView(activity.adView);
		container.setVisibility(View.GONE);
	}
}
