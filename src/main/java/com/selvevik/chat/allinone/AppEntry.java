/*
 * Immutable pair of a launcher label and its package, built by AddAppHelper and passed to the
 * selection listener.
 */
package com.selvevik.chat.allinone;

/**
 * One launchable app on the device: its label and package name.
 */
final class AppEntry {
	private final String label;
	private final String packageName;

	AppEntry(String label, String packageName) {
		this.label = label;
		this.packageName = packageName;
	}

	String getLabel() {
		return label;
	}

	String getPackageName() {
		return packageName;
	}
}
