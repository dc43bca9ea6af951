// Plain stand-in for QQ's ad SDK interstitial listener.
package com.qq.e.ads;

public interface InterstitialAdListener {
	void onFail();
	void onExposure();
	void onClicked();
	void onBack();
	void onAdReceive();
}
