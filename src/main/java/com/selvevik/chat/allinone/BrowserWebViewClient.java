/*
 * Drives the progress indicator on MiniBrowser's refresh item from WebView load events: it is
 * turned on when a page starts and off when it finishes.
 */
package com.selvevik.chat.allinone;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the bar's progress while a page loads.
 */
final class BrowserWebViewClient extends WebViewClient {
	private MiniBrowser activity;

	BrowserWebViewClient(MiniBrowser activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// true puts a progress view on the refresh item; the test sees its action view non-null
		// until onPageFinished passes false.
		activity.setRefreshProgress(true);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.setRefreshProgress(false);
	}
}
