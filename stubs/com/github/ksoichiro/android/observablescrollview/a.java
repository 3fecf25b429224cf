// Stand-in for ObservableScrollView's scroll callbacks, as the app implements them.
package com.github.ksoichiro.android.observablescrollview;

public interface a {

	/** Called on touch up or cancel with one of the e states. */
	void a(int scrollState);
}
