// Stand-in for the ads SDK's InterstitialAd: never loaded, so it never shows or closes.
package com.google.android.gms.ads;

import android.content.Context;

public class h {

	public h(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(a listener) {
	}

	public void a(d_2 request) {
	}

	public boolean a() {
		return false;
	}

	public void b() {
	}
}
