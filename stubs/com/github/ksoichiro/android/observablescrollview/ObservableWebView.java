// Small working replacement for ObservableScrollView's ObservableWebView: a WebView that, on touch
// up or cancel, reports e.b when the page scrolled up since touch down, e.c when down, e.a otherwise.
package com.github.ksoichiro.android.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ObservableWebView extends WebView {
	private a callbacks;
	private int downScrollY;

	public ObservableWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(a callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downScrollY = getScrollY();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (callbacks != null) {
					int scrollY = getScrollY();
					// Only touch up or cancel is reported here, while the library's callbacks also
					// hear of touch down and every scroll change.
					callbacks.a(scrollY > downScrollY ? e.b : scrollY < downScrollY ? e.c : e.a);
				}
				break;
		}
		return super.onTouchEvent(event);
	}
}
