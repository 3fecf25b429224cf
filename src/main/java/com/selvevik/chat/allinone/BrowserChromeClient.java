/*
 * WebChromeClient for MiniBrowser that works entirely through the activity's shared fields.
 * Showing a custom view hides the WebView, puts the view in customViewContainer and hides the
 * system UI; hiding undoes each step and tells the page through the saved callback. A file request
 * keeps the page's callback, prepares a camera capture into a temp file, and starts a chooser
 * under INPUT_FILE_REQUEST_CODE.
 */
package com.selvevik.chat.allinone;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;

/**
 * Shows a page's full-screen view in customViewContainer and opens its file chooser.
 */
final class BrowserChromeClient extends WebChromeClient {
	private MiniBrowser activity;

	private BrowserChromeClient(MiniBrowser activity) {
		this.activity = activity;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// Both are kept so that onHideCustomView removes this same view and notifies this same
		// callback.
		activity.customView = view;
		activity.customViewCallback = callback;
		activity.webView.setVisibility(View.GONE);
		activity.customViewContainer.setVisibility(View.VISIBLE);
		activity.customViewContainer.addView(view);
		MiniBrowser.hideSystemUi(activity);
	}

	@Override
	public void onHideCustomView() {
		activity.customViewContainer.removeView(activity.customView);
		activity.customViewContainer.setVisibility(View.GONE);
		activity.webView.setVisibility(View.VISIBLE);
		// onShowCustomView must have run first, since it is what sets customViewCallback.
		activity.customViewCallback.onCustomViewHidden();
		activity.customView = null;
		MiniBrowser.restoreSystemUi(activity);
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
			FileChooserParams fileChooserParams) {
		// Only one request is kept at a time, so a pending one is answered with null first and the
		// page treats it as cancelled.
		if (activity.filePathCallback != null) {
			activity.filePathCallback.onReceiveValue(null);
		}
		activity.filePathCallback = filePathCallback;
		MiniBrowser.requestStoragePermission(activity);

		Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// This stays empty unless the temp file is made; if createTempFile throws, the chooser
		// offers file picking only and cameraImagePath keeps its earlier value.
		Intent[] initialIntents = {};
		try {
			File photo = File.createTempFile("IMG_", ".jpg",
					activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
			activity.cameraImagePath = "file:" + photo.getAbsolutePath();
			takePicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			initialIntents = new Intent[] {takePicture};
		} catch (IOException e) {
		}

		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.addCategory(Intent.CATEGORY_OPENABLE);
		pick.setType("*/*");
		// The capture intent is added as an extra initial choice beside the content picker.
		Intent chooser = Intent.createChooser(pick, "File Chooser");
		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
		activity.startActivityForResult(chooser, MiniBrowser.INPUT_FILE_REQUEST_CODE);
		// Returning true tells the WebView that this client took the request and will answer
		// filePathCallback.
		return true;
	}

	BrowserChromeClient(MiniBrowser activity, byte idontcare) {
		this(activity);
	}
}
