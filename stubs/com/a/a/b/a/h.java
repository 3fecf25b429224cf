// Stand-in for Universal Image Loader's QueueProcessingType: the real 1.9.5 values.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class h {
	public static final QueueProcessingType b = QueueProcessingType.LIFO;
}
