/*
 * Resumes the click flow on MainActivity by opening the chosen site or app through
 * openFreeAppsActivity, then asks for a fresh ad so the next cycle has one.
 */
package com.selvevik.chat.allinone;

/**
 * Once the interstitial closes, opens what was chosen and loads the next ad.
 */
final class InterstitialAdListener extends com.google.android.gms.ads.a {
	private MainActivity activity;

	InterstitialAdListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		MainActivity.openFreeAppsActivity(activity);
		activity.interstitialAd.a(new com.google.android.gms.ads.e().a());
	}
}
