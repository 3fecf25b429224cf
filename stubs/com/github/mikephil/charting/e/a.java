// Stand-in for MPAndroidChart's Highlight; the stand-in highlights nothing.
package com.github.mikephil.charting.e;

public class a {
}
