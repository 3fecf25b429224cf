// Stand-in for Universal Image Loader's ImageLoader: hands on to the real 1.9.5 jar.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class f_2 {
	private static final f_2 instance = new f_2();

	public static f_2 a() {
		return instance;
	}

	public void a(g config) {
		ImageLoader.getInstance().init(config.config);
	}

	public void a(String uri, ImageView view) {
		ImageLoader.getInstance().displayImage(uri, view);
	}
}
