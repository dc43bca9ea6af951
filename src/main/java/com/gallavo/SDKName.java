/*
 * Values matched against a slot's sdk field to choose the ad network loader.
 */
package com.gallavo;

public class SDKName {
	public static final String AIMENG = "aimeng";
	public static final String BAIDU = "baidu";
	public static final String QQ = "qq";
	public static final String MV360 = "360";
	public static final String YOUMI = "youmi";
}
