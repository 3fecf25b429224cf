/*
 * Removes MiniBrowser's banner view from its container and collapses the container, so the page no
 * longer keeps room for it.
 */
package com.selvevik.chat.allinone;

import android.view.View;
import android.widget.LinearLayout;

/**
 * When MiniBrowser's banner fails to load, takes it away and hides its container.
 */
final class BrowserAdListener extends com.google.android.gms.ads.a {
	private MiniBrowser activity;
	private LinearLayout container;

	BrowserAdListener(MiniBrowser activity, LinearLayout container) {
		this.activity = activity;
		this.container = container;
	}

	@Override
	public void a(int errorCode) {
		// adView is read from the activity only when this runs, so it must be set by then.
		container.removeView(activity.adView);
		container.setVisibility(View.GONE);
	}
}
