// Stand-in for MPAndroidChart's Easing option for animations; the stand-in does not animate.
package com.github.mikephil.charting.a;

public enum af {
	a, b, c, d
}
