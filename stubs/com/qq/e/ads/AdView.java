// Plain stand-in for QQ's ad SDK banner: an empty View.
package com.qq.e.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize size, String appid, String adid) {
		super(activity);
	}
	/**
	 * Fetches nothing here, unlike the SDK, which loads an ad into the view.
	 */
	public void fetchAd(AdRequest request) {}
}
