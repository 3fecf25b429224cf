// Stand-in for Universal Image Loader's ImageLoaderConfiguration: holds the real 1.9.5 one.
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g {
	final ImageLoaderConfiguration config;

	g(ImageLoaderConfiguration config) {
		this.config = config;
	}
}
