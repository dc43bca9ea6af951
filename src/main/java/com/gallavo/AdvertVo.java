/*
 * Mutable holder with a plain getter and setter per field and no checks, so the strings stay null
 * and visible stays false until set. The tests expect AdvertConfig's lookup to give null for a
 * slot whose visible is false.
 */
package com.gallavo;

/**
 * One ad slot of the configuration: which sdk serves it, its ids, and whether it shows.
 */
public class AdvertVo {
	private String sdk;
	private String appid;
	private String adid;
	private boolean visible;
	public String getSdk() {
		return sdk;
	}
	public void setSdk(String sdk) {
		this.sdk = sdk;
	}
	public String getAppid() {
		return appid;
	}
	public void setAppid(String appid) {
		this.appid = appid;
	}
	public String getAdid() {
		return adid;
	}
	public void setAdid(String adid) {
		this.adid = adid;
	}
	public boolean getVisible() {
		return visible;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
