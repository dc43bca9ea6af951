// Plain stand-in for QQ's ad SDK banner request.
package com.qq.e.ads;

public class AdRequest {
	/**
	 * The interval is ignored here; the SDK's AdRequest uses it to set how often the banner
	 * refreshes.
	 */
	public void setRefresh(int seconds) {}
}
