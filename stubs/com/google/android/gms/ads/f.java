// Stand-in for the ads SDK's AdSize; g is the smart banner size.
package com.google.android.gms.ads;

public class f {
	public static final f g = new f();
}
