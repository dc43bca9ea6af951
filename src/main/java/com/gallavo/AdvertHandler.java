/*
 * Callback base that receives the fetch result; the config is set on it before success is called.
 */
package com.gallavo;

public abstract class AdvertHandler {
	public abstract void success();
	private AdvertConfig adverConfig;
	public abstract void fail();
	public AdvertConfig getAdverConfig() {
		return adverConfig;
	}
	public void setAdverConfig(AdvertConfig adverConfig) {
		this.adverConfig = adverConfig;
	}
	
	
}
