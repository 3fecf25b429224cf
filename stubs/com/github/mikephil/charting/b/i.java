// Stand-in for MPAndroidChart's legend orientation: horizontal, vertical.
package com.github.mikephil.charting.b;

public enum i {
	a, b
}
