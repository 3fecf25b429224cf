/*
 * Shows a pie chart of each stored app's percent field, labeled with the app name, with the total
 * open count as the center text. onCreate loads all apps through an AppListAdapter first, because
 * populateChart and centerSpannable both read that data. It then styles the chart, fills it, sets
 * up the legend, and adds a banner ad when android.support.v4.b.a.a.g returns true.
 */
package com.selvevik.chat.allinone;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.d_2;

import java.util.ArrayList;

public class PieChartActivity extends android.support.v7.a.p {
	com.google.android.gms.ads.g adView; 
    d_2 adRequest;

	private AppListAdapter dataSource;
	
	private PieChart pieChart;
	private ArrayList<AppInfo> entries;
	 
	private Typeface tf;
	private Typeface lightTf;
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_piechart);
        android.support.v7.a.a ab = c();
        if (ab != null) {
        		ab.a("Chart");
        		ab.a(true);
            
        }
        // The adapter must exist before pieChart.a(centerSpannable()) runs, since centerSpannable
        // reads getTotalOpened through it.
        dataSource = new AppListAdapter(this);
        entries = dataSource.getAllApps();

        tf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        lightTf = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        
        pieChart = findViewById(R.id.pieChart);
        pieChart.d(true);
        pieChart.q().a(false);
       
        pieChart.a(5f, 10f, 5f, 5f);
        pieChart.a(0.95f);
        pieChart.a(lightTf);
        pieChart.a(centerSpannable());
        pieChart.b(true);
        pieChart.b(Color.WHITE);
        pieChart.c(Color.WHITE);
        pieChart.d(110);
        pieChart.c(58f);
        pieChart.d(61f);
        pieChart.c(true);
        pieChart.f(0f);
        pieChart.e(true);
        pieChart.a(true);
     
        populateChart();
      
        pieChart.a(1400, com.github.mikephil.charting.a.af.d);

        com.github.mikephil.charting.b.d legend = pieChart.r();
        legend.b(com.github.mikephil.charting.b.k.a);
        legend.a(com.github.mikephil.charting.b.h.c);
        legend.c(com.github.mikephil.charting.b.i.b);
     
        legend.b(false);
        legend.b(7f);
        legend.c(0f);
        legend.a(0f);

   	 pieChart.e(Color.WHITE); 
   	 pieChart.b(tf);
		 pieChart.e(12f);
   	 
		 // The container is shown and the banner added only in this branch; otherwise adView stays
		 // null.
		 if (android.support.v4.b.a.a.g(this)) {
			 	adView = new com.google.android.gms.ads.g(this);
			  adView.a(com.google.android.gms.ads.f.g);
			  LinearLayout adContainer = findViewById(R.id.list_grid_ll_ad);
			  adContainer.setVisibility(View.VISIBLE);
			  adContainer.addView(adView);
		
			  adView.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

			  	  adRequest = new com.google.android.gms.ads.e().a();
			      adView.a(adRequest);
			  adView.a(new ChartAdListener(this, adContainer));
						
			  	 }
        
	}
	
	 /**
	  * Builds one entry per app from its percent and name, wraps the entries in a data set with
	  * the color list, and hands the result to the chart before redrawing. An empty app list gives
	  * a data set with no entries.
	  */
	 private void populateChart() {
	
			  int count = entries.size();
			 
			  ArrayList pieEntries = new ArrayList();
	          
			     for(int i = 0; i < count; i++) {
			    	 AppInfo appInfo = entries.get(i);
			    	 
			    	 pieEntries.add(new com.github.mikephil.charting.c.k(appInfo.getPercent(), appInfo.getAppName(), null));
			    	 
			     }
	        
	        
	        com.github.mikephil.charting.c.i dataSet = new com.github.mikephil.charting.c.i(pieEntries, "");
	        dataSet.a(false);
	        dataSet.b(3f);
	        dataSet.a(new com.github.mikephil.charting.i.d(0f, 40f));
	        dataSet.c(5f);
	        
	        // add a lot of colors

	      ArrayList<Integer> colors = new ArrayList<Integer>();
	
	      // Five colors from each of five palette arrays, then one from a(), make 26 colors in
	      // this order.
	      for (int c = 0; c < 5; c++)
	          colors.add(com.github.mikephil.charting.i.a.e[c]);

	      for (int c = 0; c < 5; c++)
	          colors.add(com.github.mikephil.charting.i.a.b[c]);

	      for (int c = 0; c < 5; c++)
	          colors.add(com.github.mikephil.charting.i.a.d[c]);
	      
	       for (int c = 0; c < 5; c++)
	          colors.add(com.github.mikephil.charting.i.a.a[c]);

	      for (int c = 0; c < 5; c++)
	          colors.add(com.github.mikephil.charting.i.a.c[c]);

	      colors.add(com.github.mikephil.charting.i.a.a());
	      
	        dataSet.a(colors);
	        
          com.github.mikephil.charting.c.h data = new com.github.mikephil.charting.c.h(dataSet);
          data.a(new com.github.mikephil.charting.d.e());
          data.a(11f);
          data.d(Color.WHITE);
          data.a(lightTf);
	        pieChart.a(data);
	 
	      // undo all highlights
	     
	        pieChart.a((com.github.mikephil.charting.e.a[]) null);
	        pieChart.invalidate();
	    }
	 
	 
	 /**
	  * Builds "Total Used", a newline and the total count; for a total of 42, s is "Total
	  * Used\n42" with length 13. The title is characters 0 to 9, and the spans from index 10, the
	  * newline, to the end enlarge, bold-italicize and color the number.
	  */
	 private SpannableString centerSpannable() {
	        SpannableString s = new SpannableString("Total Used" + "\n" + dataSource.getTotalOpened());
	        s.setSpan(new RelativeSizeSpan(2.7f), 0, 10, 0);
	        s.setSpan(new RelativeSizeSpan(3.8f), 10, s.length(), 0);
	        s.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 10, s.length(), 0);
	        s.setSpan(new ForegroundColorSpan(com.github.mikephil.charting.i.a.a()), 10, s.length(), 0);
	        return s;
	    }
  
	
    /**
     * Reports the menu as shown but adds no items to it.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Home finishes the activity, and every item, handled or not, returns true.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
               
        }

        return true;
    }
}
