/*
 * Shows QQ banner and interstitial ads using the slot's appid and adid. One pending interstitial
 * is kept in iad. Each show is followed by initInterAdview, which loads the next ad with no
 * listener, so the next loadInterAdView shows whatever that load produced. Only the first
 * interstitial, loaded with isLoad true, shows itself on arrival.
 */
package com.gallavo.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.gallavo.AdvertVo;
import com.gallavo.LoadAdView;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;
import com.qq.e.ads.InterstitialAd;
import com.qq.e.ads.InterstitialAdListener;

public class QQLoadAdView extends LoadAdView {
	private InterstitialAd iad;
	public QQLoadAdView(AdvertVo advertVo) {
		super(advertVo);
	} 
	@Override
	public void loadBannerView(Activity activity,ViewGroup viewGroup) {
		AdView adv = new AdView(activity, AdSize.BANNER, this.advertVo.getAppid(), this.advertVo.getAdid());
		AdRequest adr= new AdRequest();
		adr.setRefresh(31);
		adv.fetchAd(adr);
		viewGroup.addView(adv);
	}
	
	@Override
	public void initInterAdview(final Activity activity,Boolean isLoad) {
		iad = new InterstitialAd(activity, this.advertVo.getAppid(), this.advertVo.getAdid());
		this.finalActivity = activity;
		this.finalIsLoad = isLoad;
		// The listener is attached only when isLoad is true; otherwise the loaded ad waits for the
		// next loadInterAdView call.
		if(isLoad) {
			iad.setAdListener(new InterstitialAdListener() {
				
				public void onFail() { 
				}
				
				public void onExposure() {
				}
				
				public void onClicked() {
				}
				
				public void onBack() {
				}
				
				public void onAdReceive() {
					if(finalIsLoad) {
						iad.show(); 
						// After the automatic show, a new ad loads without automatic show and
						// replaces iad, and finalIsLoad becomes false.
						QQLoadAdView.this.initInterAdview(finalActivity,false);
					}
				}
			});	
		}
		iad.loadAd();
	}
	/**
	 * Shows the current ad, then replaces it with a newly loading one for the next call. On the
	 * first call, with no ad yet, it loads one that shows on receipt.
	 */
	@Override
	public void loadInterAdView(Activity activity) {
		if(iad==null) {
			this.initInterAdview(activity, true);
			return;
		} 
		iad.show(); 
		this.initInterAdview(activity, false);
	}
	
	
	
}
