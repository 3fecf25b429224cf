/*
 * Holds one stored app row in memory: id, label, package, last-open text, open count, share
 * percent, display order and link. Only the usage fields have setters, so id, name, package and
 * link stay as they were read.
 */
package com.selvevik.chat.allinone;

/**
 * One row of the ImageWallpaper table: an added app and its use.
 */
public class AppInfo {
	private int id;
	private String appName;
	private String appPackage;
	private String lastOpened;
	private int timesOpened;
	/**
	 * A whole-number share of all opens; in the tests 3 of 4 opens is stored as 75 and 1 of 4 as
	 * 25.
	 */
	private int percent;
	/**
	 * The display order, which getAllApps sorts ascending, so the row with 1 comes first.
	 */
	private int sorted;
	private String link;

	AppInfo(int id, String appName, String appPackage, String lastOpened, int timesOpened,
			int percent, int sorted, String link) {
		this.id = id;
		this.appName = appName;
		this.appPackage = appPackage;
		this.lastOpened = lastOpened;
		this.timesOpened = timesOpened;
		this.percent = percent;
		this.sorted = sorted;
		this.link = link;
	}

	int getId() {
		return id;
	}

	String getAppName() {
		return appName;
	}

	String getAppPackage() {
		return appPackage;
	}

	String getLastOpened() {
		return lastOpened;
	}

	void setLastOpened(String lastOpened) {
		this.lastOpened = lastOpened;
	}

	int getTimesOpened() {
		return timesOpened;
	}

	void setTimesOpened(int timesOpened) {
		this.timesOpened = timesOpened;
	}

	int getPercent() {
		return percent;
	}

	void setPercent(int percent) {
		this.percent = percent;
	}

	int getSorted() {
		return sorted;
	}

	void setSorted(int sorted) {
		this.sorted = sorted;
	}

	String getLink() {
		return link;
	}
}
