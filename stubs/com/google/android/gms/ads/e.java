// Stand-in for the ads SDK's AdRequest.Builder.
package com.google.android.gms.ads;

public class e {

	public d_2 a() {
		return new d_2();
	}
}
