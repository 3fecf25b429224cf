// Stand-in for MPAndroidChart's MPPointF.
package com.github.mikephil.charting.i;

public class d {

	public d(float x, float y) {
	}
}
