// Stand-in for MPAndroidChart's legend: the style calls only need to exist; the stand-in draws no legend.
package com.github.mikephil.charting.b;

public class d {

	public void b(k vertical) {
	}

	public void a(h horizontal) {
	}

	public void c(i orientation) {
	}

	public void b(boolean drawInside) {
	}

	public void b(float xEntrySpace) {
	}

	public void c(float yEntrySpace) {
	}

	public void a(float yOffset) {
	}
}
