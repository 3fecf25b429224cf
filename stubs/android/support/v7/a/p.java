// Stand-in for the support library's activity base class: hands on to android.app.Activity.
package android.support.v7.a;

import android.app.Activity;
import android.app.ActionBar;

public class p extends Activity {

	/** The action bar wrapper, or null when the window has no action bar. */
	public a c() {
		ActionBar bar = getActionBar();
		return bar == null ? null : new a(bar);
	}
}
