// Stand-in for MPAndroidChart's legend vertical alignment: top, center, bottom.
package com.github.mikephil.charting.b;

public enum k {
	a, b, c
}
