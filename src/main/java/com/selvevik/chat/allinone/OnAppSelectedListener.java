/*
 * Callback through which a list click passes the chosen AppEntry onward.
 */
package com.selvevik.chat.allinone;

interface OnAppSelectedListener {

	void onAppSelected(AppEntry app);
}
