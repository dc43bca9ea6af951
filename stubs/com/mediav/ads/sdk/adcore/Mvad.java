// Plain stand-in for 360's Mediav ad SDK: a banner is an empty View, an interstitial a plain Dialog.
package com.mediav.ads.sdk.adcore;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

public class Mvad {
	public static void showBanner(ViewGroup viewGroup, Activity activity, String adid, boolean test) {
		viewGroup.addView(new View(activity));
	}
	public static void showInterstitial(Activity activity, String adid, boolean test) {
		new Dialog(activity).show();
	}
}
