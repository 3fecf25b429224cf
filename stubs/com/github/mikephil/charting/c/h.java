// Stand-in for MPAndroidChart's PieData: holds the data set; the style calls only need to exist.
package com.github.mikephil.charting.c;

import android.graphics.Typeface;

public class h {
	public final i dataSet;

	public h(i dataSet) {
		this.dataSet = dataSet;
	}

	public void a(com.github.mikephil.charting.d.e formatter) {
	}

	public void a(float textSize) {
	}

	public void d(int color) {
	}

	public void a(Typeface typeface) {
	}
}
