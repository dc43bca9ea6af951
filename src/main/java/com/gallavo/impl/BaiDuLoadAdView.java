/*
 * Shows Baidu banner and interstitial ads. The interstitial is created lazily. loadInterAdView
 * shows it if it is ready and otherwise starts another load. The listener shows an ad on arrival
 * only when initInterAdview was called with isLoad true.
 */
package com.gallavo.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.gallavo.AdvertVo;
import com.gallavo.LoadAdView;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

public class BaiDuLoadAdView extends LoadAdView {
	InterstitialAd interAd;
	public BaiDuLoadAdView(AdvertVo advertVo) {
		super(advertVo);
	} 
	@Override
	public void loadBannerView(Activity activity,ViewGroup viewGroup) {
		 // The banner view is built from the activity alone and takes no ids from advertVo.
		 AdView adv = new AdView(activity);
		 viewGroup.addView(adv);
	}
	@Override
	public void loadInterAdView(Activity activity) {
		if(interAd==null) {
			// The first call initialises with isLoad false, so that ad is not shown when it
			// arrives; it shows on a later call once it is ready.
			initInterAdview(activity,false);
		}
		if(interAd.isAdReady()) {
			interAd.showAd(activity);
		} else {
			interAd.loadAd();
		}
	}
	
	@Override
	public void initInterAdview(final Activity activity,Boolean isLoad) {
		interAd = new InterstitialAd(activity); 
		finalActivity = activity;
		finalIsLoad = isLoad;
		interAd.setListener(new InterstitialAdListener(){

			public void onAdClick(InterstitialAd ad) {
			}

			public void onAdDismissed() {
			}

			public void onAdFailed(String reason) {
			}

			public void onAdPresent() {
			}

			public void onAdReady() { 
				
				if(finalIsLoad) {
					interAd.showAd(finalActivity);	
				}  
			}});
  		interAd.loadAd();
	}
	
	
}
