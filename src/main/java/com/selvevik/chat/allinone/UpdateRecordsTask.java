/*
 * Runs in the background to record that the installed app at the given index was opened. It stamps
 * the date value, increments the open count and sets the app's sort value to 1. It then recomputes
 * every app's share of all opens and writes each row to the ImageWallpaper table before passing
 * the app to MainActivity.updateAppInfo.
 */
package com.selvevik.chat.allinone;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

final class UpdateRecordsTask extends AsyncTask {

	private MainActivity activity;

	private UpdateRecordsTask(MainActivity activity) {
		this.activity = activity;
	}
	
	private Void updateRecords(Integer... values) {

		final String today = android.support.v4.b.a.a.a(System
				.currentTimeMillis());

		activity.installedApps.get(values[0]).setLastOpened(today);

		final int timesOpened = activity.installedApps.get(values[0]).getTimesOpened();

		activity.installedApps.get(values[0]).setTimesOpened(timesOpened + 1);
		activity.installedApps.get(values[0]).setSorted(1);

		int sum = 0;
		// The stored total plus one counts this open. For example, counts 3 and 1 with a prior
		// total of 3 give count 4, so the first app gets 3*100/4 = 75 and the last gets 100 - 75 =
		// 25.
		final int count = activity.appListAdapter
				.getTotalOpened() + 1;
	
		for (int i = 0, size = activity.installedApps.size(); i < size; i++) {
			if(i == (size - 1)) {
				// the last entry takes the remainder so percentages add up to 100
				activity.installedApps.get(size - 1).setPercent(100 - sum);
				
				
			} else {
				int percent = activity.installedApps.get(i)
						.getTimesOpened()
						* 100 / count;
				activity.installedApps.get(i).setPercent(percent);
				sum += percent;
			}
	
			if (i < values[0]) {
				// Apps before the opened one move down a slot to sort value i + 2, since the
				// opened app now holds 1; apps after it keep their value.
				activity.installedApps.get(i).setSorted((i + 1) + 1);
			}
			
			AppInfo app = activity.installedApps.get(i);
			SQLiteDatabase db = activity.appListAdapter.getWritableDatabase();
			try {
				ContentValues row = new ContentValues();
				row.put("last_opened", app.getLastOpened());
				row.put("times_opened", app.getTimesOpened());
				row.put("percent", app.getPercent());
				row.put("sorted", app.getSorted());
				db.update("ImageWallpaper", row, "_id = ?", new String[]{String.valueOf(app.getId())});
			} catch (SQLException e) {
			} finally {
				db.close();
			}
		}
	
		MainActivity.updateAppInfo(activity, activity.installedApps.get(values[0]));
		return null;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();

	}

	@Override
	protected Object doInBackground(Object[] values) {
		return updateRecords((Integer[]) values);
		
	
	}

	@Override
	protected void onPostExecute(Object result) {
	}

	UpdateRecordsTask(MainActivity activity, byte idontcare) {
		this(activity);
	}
}
