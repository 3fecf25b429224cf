/*
 * Three static helpers: it formats an epoch-millisecond time as day/month/year text, reads the
 * platform status bar height in pixels, and reports whether an active network is connected.
 */
package android.support.v4.b.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own helpers: the last-opened date text, the status bar height and the online check.
 */
public final class a {

	public static String a(long millis) {
		// Locale.US keeps the digits Western whatever the device locale, and a new formatter is
		// made on each call because SimpleDateFormat must not be shared across threads.
		return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(millis));
	}

	public static int f(Context context) {
		// getIdentifier returns 0 when the platform has no such dimen, so the height is then 0 and
		// nothing throws.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
	}

	public static boolean g(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
