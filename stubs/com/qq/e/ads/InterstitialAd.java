// Plain stand-in for QQ's ad SDK interstitial: loadAd() is received on the main Looper's next turn,
// and show() opens a plain Dialog once received.
package com.qq.e.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private Activity activity;
	private boolean ready = false;
	private InterstitialAdListener listener;
	public InterstitialAd(Activity activity, String appid, String adid) {
		this.activity = activity;
	}
	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ready = true;
				if(listener != null) listener.onAdReceive();
			}
		});
	}
	public void show() {
		if(ready) new Dialog(activity).show();
	}
}
