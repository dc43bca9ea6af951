/*
 * Mutable holder with a getter and setter per field and no checks. The tests fill it with the
 * local server's url, id 7 and mac m1, and expect the query aid=7&mac=m1.
 */
package com.gallavo;

/**
 * What the app hands to AdvertConfig: the back end's url, the app's id and the device's mac.
 */
public class AppVo {
	private String url;
	private String id;
	private String mac;
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
}
