// Stand-in for the ads SDK's AdListener: the base class that the app's listeners extend.
package com.google.android.gms.ads;

public class a {

	/** The ad was closed. */
	public void a() {
	}

	/** The ad failed to load. */
	public void a(int errorCode) {
	}
}
