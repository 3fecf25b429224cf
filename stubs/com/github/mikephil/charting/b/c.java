// Stand-in for MPAndroidChart's chart description; the stand-in draws none.
package com.github.mikephil.charting.b;

public class c {

	public void a(boolean enabled) {
	}
}
