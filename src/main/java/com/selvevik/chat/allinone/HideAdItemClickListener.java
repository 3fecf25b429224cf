/*
 * On a grid item click, records the position, clears firstGridSelected and reads the click counter
 * stored in preferences under index_admob. It then takes either the interstitial path or opens the
 * free apps screen, and writes the counter back after every click.
 */
package com.selvevik.chat.allinone;

import android.view.View;
import android.widget.AdapterView;

final class HideAdItemClickListener implements AdapterView.OnItemClickListener {
	
	private LoadFreeAppsTask host;
	
	HideAdItemClickListener(LoadFreeAppsTask host) {
		this.host = host;
	}

	 @Override
	 public final void onItemClick(AdapterView parent, View v, int position,
	            long id) {

	     	 host.activity.firstGridSelected = false;
	    	 host.activity.selectedPosition = position;

	    	
	    	 host.activity.adClickCounter = host.activity.preferences.getInt("index_admob",  0);
	    	
	    	 host.activity.adClickCounter++;
	    	
	    	 // every third click shows the interstitial ad when it is ready
	    	 if (android.support.v4.b.a.a.g(host.activity)) {
	    	 if (host.activity.adClickCounter % 3 == 0) {
	    		 if (host.activity.interstitialAd.a()) {
	    			 host.activity.adClickCounter = 0;
	    			 host.activity.interstitialAd.b(); 
	  
	    		 } else  {
	    			 MainActivity.openFreeAppsActivity(host.activity);
	    			 // Decrementing undoes this click's increment, so the next click again lands
	    			 // on a multiple of three and retries; for example, 3 drops back to 2 and the
	    			 // next click makes it 3 again.
	    			 host.activity.adClickCounter--;
	    		 }
	    	 } else  {
	    		 MainActivity.openFreeAppsActivity(host.activity);
	    	 }
	    	 } else {
	    	
	    		 MainActivity.openFreeAppsActivity(host.activity);

	    		
	    	 }
	    	 
	    	 host.activity.preferencesEditor.putInt("index_admob", host.activity.adClickCounter).apply();
	    	
	        
	    }
	   
	}
