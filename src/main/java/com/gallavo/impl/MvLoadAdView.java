/*
 * Hands 360 banners and interstitials to static Mvad calls, passing the slot's adid; appid is not
 * used here.
 */
package com.gallavo.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.gallavo.AdvertVo;
import com.gallavo.LoadAdView;
import com.mediav.ads.sdk.adcore.Mvad;

public class MvLoadAdView extends LoadAdView {
 
	public MvLoadAdView(AdvertVo advertVo) {
		super(advertVo);
	} 
	
	@Override
	public void loadBannerView(Activity activity,ViewGroup viewGroup) { 
		Mvad.showBanner(viewGroup, activity, advertVo.getAdid(), false);
	}
	@Override
	public void loadInterAdView(Activity activity) {
		Mvad.showInterstitial(activity, advertVo.getAdid(), false);
	}
	
	@Override
	public void initInterAdview(Activity activity,Boolean isLoad) {}
}
