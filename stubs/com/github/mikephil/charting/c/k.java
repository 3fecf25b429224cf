// Stand-in for MPAndroidChart's PieEntry: one slice's value and label.
package com.github.mikephil.charting.c;

public class k {
	public final float value;
	public final String label;

	/**
	 * The data argument is dropped here, while the library's PieEntry keeps it.
	 */
	public k(float value, String label, Object data) {
		this.value = value;
		this.label = label;
	}
}
