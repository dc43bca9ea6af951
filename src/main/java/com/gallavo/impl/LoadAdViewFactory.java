/*
 * Chooses the loader for a slot by its sdk string.
 */
package com.gallavo.impl;

import com.gallavo.AdvertVo;
import com.gallavo.LoadAdView;
import com.gallavo.SDKName;

public class LoadAdViewFactory {
	public static LoadAdView getInstance(AdvertVo advertVo) {
		// Returns null for any sdk other than the 360, baidu and qq names, aimeng and youmi
		// included, so callers must check the result. A null sdk throws NullPointerException.
		LoadAdView loadAdView = null;
		if(advertVo.getSdk().equals(SDKName.MV360)) {
				loadAdView = new MvLoadAdView(advertVo);//360
		} else if(advertVo.getSdk().equals(SDKName.BAIDU)) {
				loadAdView = new BaiDuLoadAdView(advertVo);//baidu
		} else if(advertVo.getSdk().equals(SDKName.QQ)) {
				loadAdView = new QQLoadAdView(advertVo);//qq
		}
		return loadAdView;
	}
}
