// Plain stand-in for QQ's ad SDK banner sizes.
package com.qq.e.ads;

public enum AdSize { BANNER }
