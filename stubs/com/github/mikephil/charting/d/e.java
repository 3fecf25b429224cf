// Stand-in for MPAndroidChart's PercentFormatter; the stand-in draws no value text.
package com.github.mikephil.charting.d;

public class e {
}
