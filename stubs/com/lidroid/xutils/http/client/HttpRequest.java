// Stands in for xUtils 2's HttpRequest, which no registry serves.
package com.lidroid.xutils.http.client;

public class HttpRequest {
	/**
	 * Only GET here; xUtils also lists POST, PUT, DELETE and other methods.
	 */
	public enum HttpMethod { GET }
}
