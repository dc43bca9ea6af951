// Plain stand-in for Baidu's ad SDK interstitial: loadAd() is ready on the main Looper's next turn,
// and showAd opens a plain Dialog once ready.
package com.baidu.mobads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private boolean ready = false;
	private InterstitialAdListener listener;
	public InterstitialAd(Context context) {}
	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ready = true;
				if(listener != null) listener.onAdReady();
			}
		});
	}
	public boolean isAdReady() {
		return ready;
	}
	public void showAd(Activity activity) {
		if(ready) new Dialog(activity).show();
	}
}
