// Stand-in for MPAndroidChart's PieDataSet: the slices and their colours; the style calls only need to exist.
package com.github.mikephil.charting.c;

import java.util.List;

public class i {
	public final List<k> entries;
	/**
	 * This is null until a(List) is called, while the library's data set starts with one default
	 * colour.
	 */
	public List<Integer> colors;

	public i(List<k> entries, String label) {
		this.entries = entries;
	}

	public void a(boolean drawIcons) {
	}

	public void b(float sliceSpace) {
	}

	public void a(com.github.mikephil.charting.i.d iconsOffset) {
	}

	public void c(float selectionShift) {
	}

	public void a(List<Integer> colors) {
		this.colors = colors;
	}
}
