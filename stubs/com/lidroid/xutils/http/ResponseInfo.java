// Stands in for xUtils 2's ResponseInfo, which no registry serves.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
	/**
	 * Carries only the result here; xUtils's ResponseInfo also carries the status code and
	 * headers.
	 */
	public T result;
}
