// Stand-in for MPAndroidChart's ColorTemplate: five colour arrays and the holo blue colour.
package com.github.mikephil.charting.i;

public class a {
	public static final int[] a = {0xFFC12552, 0xFFFF6600, 0xFFF5C700, 0xFF6A961F, 0xFFB36435};
	public static final int[] b = {0xFF40598F, 0xFFFF7C43, 0xFF69BF4A, 0xFFE0C33A, 0xFF8E44AD};
	public static final int[] c = {0xFFD9505E, 0xFF55A3D6, 0xFFF2A93B, 0xFF48B07F, 0xFF9A6FB0};
	public static final int[] d = {0xFF2ECC71, 0xFFF1C40F, 0xFFE74C3C, 0xFF3498DB, 0xFF34495E};
	public static final int[] e = {0xFF6B8E23, 0xFFCD853F, 0xFF4682B4, 0xFFB22222, 0xFF008080};

	public static int a() {
		return 0xFF33B5E5;
	}
}
