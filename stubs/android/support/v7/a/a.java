// Stand-in for the support library's action bar: hands on to android.app.ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
	private final ActionBar bar;

	a(ActionBar bar) {
		this.bar = bar;
	}

	public void a(CharSequence title) {
		bar.setTitle(title);
	}

	public void a(boolean homeAsUp) {
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	public void b() {
		bar.show();
	}

	public void c() {
		bar.hide();
	}

	public boolean d() {
		return bar.isShowing();
	}
}
