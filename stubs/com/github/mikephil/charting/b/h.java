// Stand-in for MPAndroidChart's legend horizontal alignment: left, center, right.
package com.github.mikephil.charting.b;

public enum h {
	a, b, c
}
