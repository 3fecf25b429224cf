/*
 * Robolectric tests of MiniBrowser, opened the way the home screen opens it. They cover loading
 * and the title, refresh progress, menu actions online and offline, back through history, the bar
 * hiding on scroll, and a full-screen custom view. They also cover file upload through the chooser
 * with the storage permission answer, and a failed banner. For the upload test, a do-nothing
 * content provider is registered under the media store authority.
 */
package com.selvevik.chat.allinone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.GridView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MiniBrowserTest {

	/** Opens the site at position as a click on the main screen does. */
	private static MiniBrowser open(int position) {
		// Starting MainActivity and clicking a tile produces the app's own intent, so the extras
		// match what the app really sends.
		MainActivity main = Screens.startMain();
		((GridView) main.findViewById(R.id.sitesGrid)).performItemClick(null, position, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		// setup runs create, start and resume, so the page has been requested before any
		// assertion.
		return Robolectric.buildActivity(MiniBrowser.class, intent).setup().get();
	}

	private static ShadowWebView web(MiniBrowser browser) {
		// The shadow exposes the last loaded URL, the clients and the call counts.
		return shadowOf(browser.webView);
	}

	@Test
	public void loadsTheSiteWithItsNameAndProgressInTheBar() {
		// Position 4 is Telegram; its link is loaded and its name becomes the bar title.
		MiniBrowser browser = open(4);
		assertEquals("https://web.telegram.org", web(browser).getLastLoadedUrl());
		assertEquals("Telegram", browser.getActionBar().getTitle());
		// The activity fills a RoboMenu through its own onCreateOptionsMenu, so the refresh item
		// exists before progress is set.
		RoboMenu menu = new RoboMenu(browser);
		browser.onCreateOptionsMenu(menu);
		MenuItem refresh = menu.findItem(R.id.action_refresh);
		// Calling the client directly simulates a load: the refresh item has an action view while
		// loading and loses it when the load finishes.
		web(browser).getWebViewClient().onPageStarted(browser.webView, "https://web.telegram.org", null);
		assertNotNull(refresh.getActionView());
		web(browser).getWebViewClient().onPageFinished(browser.webView, "https://web.telegram.org");
		assertNull(refresh.getActionView());
	}

	@Test
	public void menuRefreshesOnlineAndTopScrollsUp() {
		MiniBrowser browser = open(0);
		shadowOf(browser).clickMenuItem(R.id.action_refresh);
		// Online, refresh reloads the page once.
		assertEquals(1, web(browser).getReloadInvocations());
		shadowOf(browser).clickMenuItem(R.id.action_top);
		// Top loads a javascript URL that scrolls the page to its origin.
		assertEquals("javascript:scroll(0,0)", web(browser).getLastLoadedUrl());

		// Removing the active network makes the online check false.
		shadowOf((ConnectivityManager) browser.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		shadowOf(browser).clickMenuItem(R.id.action_refresh);
		// Offline, refresh only shows the toast, and the reload count stays 1.
		assertEquals("Error:Check  Internet Connection...", ShadowToast.getTextOfLatestToast());
		assertEquals(1, web(browser).getReloadInvocations());
	}

	@Test
	public void backStepsBackInHistoryBeforeClosing() {
		MiniBrowser browser = open(0);
		// While history exists, back goes back without finishing; once history is empty, back
		// closes the screen.
		web(browser).setCanGoBack(true);
		browser.onBackPressed();
		assertEquals(1, web(browser).getGoBackInvocations());
		assertFalse(browser.isFinishing());
		web(browser).setCanGoBack(false);
		browser.onBackPressed();
		assertTrue(browser.isFinishing());
	}

	private static void drag(MiniBrowser browser, int toScrollY) {
		// Down and up share one timestamp, and the scroll between them is what the browser sees as
		// the drag.
		long now = SystemClock.uptimeMillis();
		browser.webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		browser.webView.scrollTo(0, toScrollY);
		browser.webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		// Advances the main looper by a second so work posted by the gesture runs before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void scrollingHidesAndShowsTheBar() {
		MiniBrowser browser = open(0);
		// Scrolling down to 300 hides the bar, staying at 300 keeps it hidden, and returning to 0
		// shows it again.
		drag(browser, 300);
		assertFalse(browser.getActionBar().isShowing());
		drag(browser, 300);
		assertFalse(browser.getActionBar().isShowing());
		drag(browser, 0);
		assertTrue(browser.getActionBar().isShowing());
	}

	@Test
	public void aCustomViewFillsTheScreenUntilBack() {
		// Opens position 5 and keeps the starting system UI flags so they can be compared after
		// the view closes.
		MiniBrowser browser = open(5);
		int visibility = browser.contentMain.getSystemUiVisibility();
		final boolean[] hidden = {false};
		View video = new View(browser);
		// The callback only records that it ran, which proves that hiding reached it.
		web(browser).getWebChromeClient().onShowCustomView(video, new WebChromeClient.CustomViewCallback() {
			@Override
			public void onCustomViewHidden() {
				hidden[0] = true;
			}
		});
		assertSame(video, browser.customViewContainer.getChildAt(0));
		assertEquals(View.GONE, browser.webView.getVisibility());
		// contentMain must carry exactly this flag value while the custom view shows.
		assertEquals(5894, browser.contentMain.getSystemUiVisibility());

		web(browser).setCanGoBack(true);
		// A full back press while history is available must close the custom view instead of going
		// back: there is no goBack, the callback runs, the WebView shows again, the flags are
		// restored and the activity stays open.
		browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(0, web(browser).getGoBackInvocations());
		assertTrue(hidden[0]);
		assertEquals(0, browser.customViewContainer.getChildCount());
		assertEquals(View.VISIBLE, browser.webView.getVisibility());
		assertEquals(visibility, browser.contentMain.getSystemUiVisibility());
		assertFalse(browser.isFinishing());
	}

	/** The device's media scanner, which a file: camera path goes through; it finds no media. */
	public static class MediaScanner extends ContentProvider {
		/**
		 * call returns an empty bundle and every other method returns null or zero, so each lookup
		 * finds nothing.
		 */
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			return new Bundle();
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void fileUploadAnswersThePageAndAsksForStorage() {
		// Registered before the browser opens, so the camera file's media lookups reach this
		// provider.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		MiniBrowser browser = open(0);
		final Uri[][] answer = new Uri[1][];
		ValueCallback<Uri[]> callback = new ValueCallback<Uri[]>() {
			@Override
			public void onReceiveValue(Uri[] value) {
				answer[0] = value;
			}
		};
		// The params are passed as null because the client never reads them.
		web(browser).getWebChromeClient().onShowFileChooser(browser.webView, callback, null);
		// A temp capture file was created, so cameraImagePath has been set.
		assertTrue(browser.cameraImagePath.startsWith("file:"));
		Intent chooser = shadowOf(browser).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// A picked content URI with RESULT_OK reaches the page as a one-item array.
		shadowOf(browser).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/a.txt")));
		assertEquals("content://files/a.txt", answer[0][0].toString());

		String[] asked = shadowOf(browser).getLastRequestedPermission().requestedPermissions;
		// Denying the storage permission that the client requested shows the no-permission
		// message.
		browser.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
		assertEquals(browser.getString(R.string.no_storage_permission), ShadowToast.getTextOfLatestToast());

		// A second request that is cancelled answers the callback with null.
		web(browser).getWebChromeClient().onShowFileChooser(browser.webView, callback, null);
		chooser = shadowOf(browser).getNextStartedActivityForResult().intent;
		shadowOf(browser).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertNull(answer[0]);
	}

	@Test
	public void aFailedBannerLeavesItsContainerHidden() {
		MiniBrowser browser = open(0);
		// The banner exists right after setup.
		View container = browser.findViewById(R.id.list_grid_ll_ad);
		assertNotNull(browser.adView);
		// Once the looper has run, the container is hidden and the banner is detached from it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, container.getVisibility());
		assertNull(browser.adView.getParent());
	}
}
