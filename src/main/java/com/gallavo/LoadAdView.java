/*
 * Base loader for one ad network, holding that slot's settings. Its load methods do nothing, so
 * any method a subclass leaves unoverridden shows no ad.
 */
package com.gallavo;

import android.app.Activity;
import android.view.ViewGroup;

public class LoadAdView {
	protected AdvertVo advertVo;
	protected Activity finalActivity;
	/**
	 * Whether an interstitial should show as soon as it is ready; subclasses store it here for
	 * their listeners to read.
	 */
	protected Boolean finalIsLoad = false;
	public LoadAdView(AdvertVo advertVo) {
		this.advertVo = advertVo;
	}

	public void loadBannerView(Activity activity,ViewGroup viewGroup) {}
	public void loadInterAdView(Activity activity) {}
	public void initInterAdview(final Activity activity,Boolean isLoad) {}
}
