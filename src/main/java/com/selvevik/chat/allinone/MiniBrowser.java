/*
 * An in-app browser screen. onCreate reads websiteName and linkStr from the launching intent, sets
 * up the layout, title, cookies and an ObservableWebView with JavaScript, caching, zoom and DOM
 * storage, then loads linkStr and may add a banner ad. Scroll-state callbacks show or hide the
 * action bar, and back presses close an open custom view first, then step through web history,
 * then leave the activity. onActivityResult hands a picked file to the pending filePathCallback,
 * and pausing on a youtube URL tears the web view down.
 */
package com.selvevik.chat.allinone;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.b.a_2;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.github.ksoichiro.android.observablescrollview.ObservableWebView;
import com.google.android.gms.ads.d_2;

public class MiniBrowser extends android.support.v7.a.p implements com.github.ksoichiro.android.observablescrollview.a{
	/**
	 * Set in onCreate from the app_name string with spaces removed; it is static, so the value is
	 * shared by all instances.
	 */
	static String appName; 

	/**
	 * onActivityResult delivers to filePathCallback only for this request code.
	 */
	static final int INPUT_FILE_REQUEST_CODE = 1;
	String cameraImagePath;
	/**
	 * The pending chooser callback; it is set to null after one delivery, so this activity answers
	 * it at most once.
	 */
	ValueCallback<Uri[]> filePathCallback;
	private BrowserChromeClient chromeClient;

	FrameLayout customViewContainer;

	private Menu optionsMenu;

	/**
	 * A utility method to check permission of write external storage
	 * 
	 * @return boolean indicate if write external storage granted or not
	 */
	final boolean hasStoragePermission() {
		int hasWriteExternalStoragePermission = a_2.a(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (hasWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		return false;
	}

	/**
	 * Asks with request code 1 only when hasStoragePermission is false, which matches case 1 in
	 * onRequestPermissionsResult.
	 */
	static void requestStoragePermission(MiniBrowser browser) {
		String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		if (!browser.hasStoragePermission()) {
			Log.e("TAG", "No storage permission at the moment. Requesting...");
			android.support.v4.a.a.a(browser, permissions, 1);
		} else {
			Log.e("TAG", "We already have storage permission. Yay!");
		}
	}

	android.support.v7.a.a actionBar;

	/**
	 * With a null action bar nothing happens. State e.b calls c() while actionBar.d() is true,
	 * state e.c calls b() while d() is false, and any other state is ignored.
	 */
	@Override
	public final void a(int scrollState) {
		if (actionBar == null) {
			return;
		}
		if (scrollState == com.github.ksoichiro.android.observablescrollview.e.b && actionBar.d()) {
			actionBar.c();
			return;
		}
		if (scrollState == com.github.ksoichiro.android.observablescrollview.e.c
				&& !actionBar.d()) {
			actionBar.b();
			return;
		}
	}

	String websiteName;

	//=========================================================================================== ADMOB
	com.google.android.gms.ads.g adView; 
	d_2 adRequest;

	/**
	 * Swaps the refresh item's action view for the progress layout or clears it. Nothing happens
	 * while optionsMenu is still null, as before onCreateOptionsMenu has run.
	 */
	public final void setRefreshProgress(boolean enable) {
		if (optionsMenu != null) {
			MenuItem refreshItem = optionsMenu.findItem(R.id.action_refresh);
			if (refreshItem != null) {
				if (enable) {
					refreshItem.setActionView(R.layout.action_bar_progress);
				} else {
					refreshItem.setActionView(null);
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Below Lollipop every request code returns without reaching super, so the file callback
		// path runs only on Lollipop and later.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && requestCode == INPUT_FILE_REQUEST_CODE)
			return;

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return;
		}

		if (requestCode == MiniBrowser.INPUT_FILE_REQUEST_CODE && filePathCallback != null) 
		{
			// Stays null unless the result is RESULT_OK with a data string or a saved camera path;
			// a canceled pick therefore delivers null.
			Uri[] results = null;

			// Check that the response is a good one
			if (resultCode == Activity.RESULT_OK) {

				// With no data URI, cameraImagePath is parsed if it is set; otherwise results
				// stays null.
				if(data == null || data.getData() == null) {
					if(cameraImagePath != null) {
						results = new Uri[]{ Uri.parse(cameraImagePath) };
					}
				} else {
					String dataString = data.getDataString();
					if (dataString != null) {
						results = new Uri[]{ Uri.parse(dataString) };
					}
				}
			}
			filePathCallback.onReceiveValue(results);
			// Clearing the callback sends a later result with the same code to super instead of a
			// stale callback.
			filePathCallback = null;
		} 
		else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}


	View customView;
	

	WebChromeClient.CustomViewCallback customViewCallback;

	/**
	 * Saves the current flags before overwriting them so restoreSystemUi can put them back;
	 * without this call first, restoreSystemUi restores the zero default of savedUiVisibility.
	 */
	static void hideSystemUi(MiniBrowser browser) {
		browser.savedUiVisibility = browser.contentMain.getSystemUiVisibility();
		browser.contentMain.setPadding(0, 0, 0, 0);
		// immersive sticky fullscreen, hiding the status and navigation bars
		browser.contentMain.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	static void restoreSystemUi(MiniBrowser browser) {
		browser.contentMain.setSystemUiVisibility(browser.savedUiVisibility);
		// Reapplies the orientation padding that hideSystemUi zeroed, but onConfigurationChanged
		// acts only while customView is null, so customView must be cleared before this call.
		browser.onConfigurationChanged(browser.getResources().getConfiguration());
	}

	@Override
	public void onBackPressed() {
		if (customView != null) {
			chromeClient.onHideCustomView();
		} else if (customView == null && webView.canGoBack()) {

			webView.stopLoading();
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Padding and flags change only while no custom view is shown, which leaves the fullscreen
		// layout from hideSystemUi alone.
		if (customView == null) {
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
					int result = 0;
					// On KitKat in landscape, the navigation bar height is looked up by its
					// framework dimen name and used as right padding; if no such resource is
					// found, result stays 0.
					int resourceId = getApplicationContext().getResources().getIdentifier("navigation_bar_height_landscape", "dimen", "android");
					if (resourceId > 0) {
						result = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
					}
					contentMain.setPadding(0, android.support.v4.b.a.a.f(getApplicationContext()), result, 0);
				} else 	if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
						contentMain.setPadding(0, 0, 0, android.support.v4.b.a.a.f(getApplicationContext()));
					}
			} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
					contentMain.setPadding(0, android.support.v4.b.a.a.f(getApplicationContext()), 0, 0);
				} else 	if (Build.VERSION.SDK_INT  > Build.VERSION_CODES.KITKAT) {
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
					contentMain.setPadding(0, android.support.v4.b.a.a.f(getApplicationContext()), 0, 0);
				}
			}

		}
	}

	/**
	 * Flags captured by hideSystemUi; the value is zero until that method has run.
	 */
	int savedUiVisibility;
	RelativeLayout contentMain;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if(intent != null) {
			final Bundle extraBundle = intent.getExtras();
			websiteName = extraBundle.getString("websiteName");
			linkStr = extraBundle.getString("linkStr");

			extraBundle.getInt("index");
			intent.getIntExtra("thumbId", R.drawable.category0_1);
		}

		setContentView(R.layout.mini_browser);
		customViewContainer = findViewById(R.id.customViewContainer);
		contentMain = findViewById(R.id.content_main);

		//==================== ACTION BAR
		appName = getString(R.string.app_name);
		// Spaces are removed, so a name such as "All In One" becomes "AllInOne".
		appName = appName.replace(" ", "");

		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		actionBar = c();
		if (actionBar != null) {
			actionBar.a(true);
			actionBar.a(websiteName);
		}
		setRefreshProgress(true);

		// Cookies are accepted before any page loads, and below API 21 a CookieSyncManager
		// instance is created as that API requires.
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		if(android.os.Build.VERSION.SDK_INT  < 21) {
			CookieSyncManager.createInstance(this);
		}

		webView = findViewById(R.id.webView);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLoadWithOverviewMode(true); 
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		// The chrome client is kept in a field so onBackPressed can call its onHideCustomView.
		chromeClient = new BrowserChromeClient(this, (byte) 0);
		webView.setWebChromeClient(chromeClient);
		if(android.os.Build.VERSION.SDK_INT  < 18) {
			webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		}

		webView.a(this);

		webView.getSettings().setJavaScriptEnabled(true);

		if(android.os.Build.VERSION.SDK_INT  < 18) {
			//noinspection deprecation
			webView.getSettings().setAppCacheMaxSize( 5 * 1024 * 1024 ); // 5MB
		}

		webView.getSettings().setAppCachePath( getApplicationContext().getCacheDir().getAbsolutePath() );
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAppCacheEnabled(true);
		// With this mode, cached resources are used even when expired, and the network is used
		// only when no cache entry exists.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK ); // prefer cached content when available

		if(android.os.Build.VERSION.SDK_INT  < 18) {
			//noinspection deprecation
			webView.getSettings().setSavePassword(true);
		}



		webView.getSettings().setDomStorageEnabled(true);

		webView.setWebViewClient(new BrowserWebViewClient(this));    
		// Loading starts after both clients are set, so the first page already goes through them.
		webView.loadUrl(linkStr);

		// The banner is created and its container shown only when android.support.v4.b.a.a.g
		// returns true; otherwise adView stays null and the container keeps its layout visibility.
		if (android.support.v4.b.a.a.g(this)) {
			adView = new com.google.android.gms.ads.g(this);
			adView.a(com.google.android.gms.ads.f.g);
			LinearLayout adContainer = findViewById(R.id.list_grid_ll_ad);
			adContainer.setVisibility(View.VISIBLE);
			adContainer.addView(adView);

			adView.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

			adRequest = new com.google.android.gms.ads.e().a();
			adView.a(adRequest);
			adView.a(new BrowserAdListener(this, adContainer));
		}
	}

	ObservableWebView webView;

	private String linkStr;
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 1: {
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Log.e("TAG", "Storage permission granted");
				} else {
					Log.e("TAG", "Storage permission denied");

					Toast.makeText(getApplicationContext(), getString(R.string.no_storage_permission), Toast.LENGTH_SHORT).show();

				}
				break;
			}
			default:
				break;
		}

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Kept so setRefreshProgress can find the refresh item later.
		optionsMenu = menu;
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_detail, menu);
		return true;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key while history exists and no custom view is shown, without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK && customView == null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;

			case R.id.action_refresh:
				if (android.support.v4.b.a.a.g(this)) {
					webView.reload();
				} else {

					Toast.makeText(getApplicationContext(), "Error:Check  Internet Connection...", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.action_top:
				// Scrolls to the top by running script in the page, which depends on JavaScript
				// being enabled in onCreate.
				webView.loadUrl("javascript:scroll(0,0)");
				break;
			default:
				return super.onOptionsItemSelected(item);
		}

		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		overridePendingTransition(0, 0);

		// Any URL containing youtube makes the pause final: the web view is paused, destroyed and
		// cleared, and the activity finishes. Other pages keep their web view.
		if (webView.getUrl() != null && webView.getUrl().contains("youtube")) {
			System.out.println("Yes Youtube");
			webView.onPause();
			webView.destroy();
			webView.removeAllViews();
			finish();

		}
	}
}
