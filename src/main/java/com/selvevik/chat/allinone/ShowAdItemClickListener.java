/*
 * Works like the hide variant except that it sets firstGridSelected to true. The index_admob
 * counter is incremented; on a multiple of three where interstitialAd.a() is true, it resets to
 * zero before interstitialAd.b(). Other clicks open the free apps screen, and the counter is saved
 * each time.
 */
package com.selvevik.chat.allinone;

import android.view.View;
import android.widget.AdapterView;

final class ShowAdItemClickListener implements AdapterView.OnItemClickListener {
	private LoadFreeAppsTask host;
	
	ShowAdItemClickListener(LoadFreeAppsTask host) {
		this.host = host;
	}

    @Override
    public final void onItemClick(AdapterView parent, View v, int position,
            long id) {

     	 host.activity.firstGridSelected = true;
     	
    	 host.activity.selectedPosition = position;
    	

    	 host.activity.adClickCounter = host.activity.preferences.getInt("index_admob",  0);
    	
    	 host.activity.adClickCounter++;
    	
    	 // every third click shows the interstitial ad when it is ready
    	 if (android.support.v4.b.a.a.g(host.activity)) {
    	 if (host.activity.adClickCounter % 3 == 0) {
    		 if (host.activity.interstitialAd.a()) {
    			 // Resetting restarts the three-click cycle, so 0 rather than 3 is saved below.
    			 host.activity.adClickCounter = 0;
    			 host.activity.interstitialAd.b(); 
    			 
    		 } else  {
    			 MainActivity.openFreeAppsActivity(host.activity);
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
