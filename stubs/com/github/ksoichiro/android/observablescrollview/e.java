// Stand-in for ObservableScrollView's ScrollState: stop, up and down.
package com.github.ksoichiro.android.observablescrollview;

public class e {
	public static final int a = 0;
	public static final int b = 1;
	public static final int c = 2;
}
