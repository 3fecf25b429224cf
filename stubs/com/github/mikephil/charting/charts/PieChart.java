// Plain stand-in for MPAndroidChart's PieChart: a view that keeps the data and centre text it is
// given and draws one arc per entry in its data set's colour, with the centre text. The style
// calls only need to exist.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.a.af;
import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.c.k;

public class PieChart extends View {
	public h data;
	public CharSequence centerText;
	private final com.github.mikephil.charting.b.c description = new com.github.mikephil.charting.b.c();
	private final com.github.mikephil.charting.b.d legend = new com.github.mikephil.charting.b.d();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PieChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * With null data this stub still draws the centre text, while the library's chart draws only
	 * its no-data text.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
		if (data != null) {
			float total = 0;
			for (k entry : data.dataSet.entries) {
				total += entry.value;
			}
			float start = 0;
			for (int n = 0; n < data.dataSet.entries.size(); n++) {
				float sweep = data.dataSet.entries.get(n).value * 360 / total;
				paint.setColor(data.dataSet.colors.get(n % data.dataSet.colors.size()));
				canvas.drawArc(oval, start, sweep, true, paint);
				start += sweep;
			}
		}
		if (centerText != null) {
			paint.setColor(0xFF000000);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setTextSize(size / 12);
			// Newlines become spaces and the text is drawn on one line, while the library lays the
			// centre text out over several lines.
			canvas.drawText(centerText.toString().replace('\n', ' '), oval.centerX(), oval.centerY(), paint);
		}
	}

	public void a(h data) {
		this.data = data;
	}

	public void a(CharSequence text) {
		centerText = text;
	}

	public com.github.mikephil.charting.b.c q() {
		return description;
	}

	public com.github.mikephil.charting.b.d r() {
		return legend;
	}

	public void a(com.github.mikephil.charting.e.a[] highlights) {
	}

	public void a(int durationMillis, af easing) {
	}

	public void a(float left, float top, float right, float bottom) {
	}

	public void a(float friction) {
	}

	public void a(Typeface centerTypeface) {
	}

	public void b(Typeface entryLabelTypeface) {
	}

	public void a(boolean highlightPerTap) {
	}

	public void b(boolean drawHole) {
	}

	public void c(boolean drawCenterText) {
	}

	public void d(boolean usePercentValues) {
	}

	public void e(boolean rotationEnabled) {
	}

	public void b(int holeColor) {
	}

	public void c(int transparentCircleColor) {
	}

	public void d(int transparentCircleAlpha) {
	}

	public void e(int entryLabelColor) {
	}

	public void c(float holeRadius) {
	}

	public void d(float transparentCircleRadius) {
	}

	public void e(float entryLabelTextSize) {
	}

	public void f(float rotationAngle) {
	}
}
