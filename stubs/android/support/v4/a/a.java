// Stand-in for the support library's permission request: hands on to the Android platform.
package android.support.v4.a;

import android.app.Activity;

public class a {

	public static void a(Activity activity, String[] permissions, int requestCode) {
		// Unlike ActivityCompat, this has no fallback below API 23, where
		// Activity.requestPermissions does not exist.
		activity.requestPermissions(permissions, requestCode);
	}
}
