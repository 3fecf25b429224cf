// Stand-in for Universal Image Loader's ImageLoaderConfiguration.Builder: hands on to the real 1.9.5 one.
package com.a.a.b;

import android.content.Context;

import com.a.a.a.a.b.c;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class i {
	private final ImageLoaderConfiguration.Builder builder;

	public i(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	public i a(int threadPriority) {
		builder.threadPriority(threadPriority);
		return this;
	}

	public i a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public i a(c generator) {
		builder.diskCacheFileNameGenerator(generator);
		return this;
	}

	public i c(int diskCacheSize) {
		builder.diskCacheSize(diskCacheSize);
		return this;
	}

	public i b(QueueProcessingType type) {
		builder.tasksProcessingOrder(type);
		return this;
	}

	public i b() {
		builder.writeDebugLogs();
		return this;
	}

	public g c() {
		return new g(builder.build());
	}
}
