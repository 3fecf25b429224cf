// Stand-in for the ads SDK's banner AdView: an empty view that never has an ad. A load answers
// "failed to load" to the listener as soon as the main looper runs, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class g extends View {
	static final int ERROR_CODE_NO_FILL = 3;
	private a listener;

	public g(Context context) {
		super(context);
	}

	public void a(f size) {
	}

	public void a(String adUnitId) {
	}

	public void a(a listener) {
		this.listener = listener;
	}

	/**
	 * Size and unit id are not checked here, while the SDK's AdView throws IllegalStateException
	 * when either is unset at load.
	 */
	public void a(d_2 request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a(ERROR_CODE_NO_FILL);
				}
			}
		});
	}
}
