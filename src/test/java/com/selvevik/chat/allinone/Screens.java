/*
 * Fixtures for Robolectric tests of MainActivity: install adds launcher activities to the shadow
 * package manager, store writes rows straight into the app database, and startMain builds the
 * screen. AsyncTasks run on a shared paused executor that startMain creates, so settle may only be
 * called after startMain, or background is still null.
 */
package com.selvevik.chat.allinone;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helpers: installed and stored apps, the main screen, and running its tasks. */
final class Screens {
	private static PausedExecutorService background;

	static MainActivity startMain() {
		background = new PausedExecutorService();
		// This must come before buildActivity, so that tasks the activity starts during setup are
		// queued in the paused executor.
		ShadowPausedAsyncTask.overrideExecutor(background);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		return activity;
	}

	/** Runs the AsyncTasks and the main looper until both are idle. */
	static void settle() {
		// The loop repeats because a finished task may post to the main looper, and a looper
		// callback may start another task. It stops after a pass in which runAll ran no task.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (background.runAll() > 0);
	}

	/** Installs a launchable app in Robolectric's package manager. */
	static void install(String label, String packageName) throws Exception {
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		// The label is set on the ActivityInfo that the package manager returns, which is the name
		// it reports for this activity.
		packages.addActivityIfNotPresent(main).nonLocalizedLabel = label;
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, filter);
	}

	static void store(int id, String name, String packageName, int opens, int percent, int sorted) {
		ContentValues row = new ContentValues();
		row.put("_id", id);
		row.put("app_name", name);
		row.put("app_package", packageName);
		row.put("times_opened", opens);
		row.put("percent", percent);
		row.put("sorted", sorted);
		AppListAdapter table = new AppListAdapter(RuntimeEnvironment.getApplication());
		// SQLiteDatabase.insert returns -1 instead of throwing when a column is unknown or _id
		// repeats, so a bad or duplicate row is dropped without notice.
		table.getWritableDatabase().insert("ImageWallpaper", null, row);
		table.close();
	}
}
