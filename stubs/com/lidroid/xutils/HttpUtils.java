// Stands in for xUtils 2's HttpUtils, which no registry serves: it really sends the request.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
	/**
	 * Sends on a background thread and hands the outcome to the callback on the main Looper.
	 */
	public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestCallBack<T> callBack) {
		// onStart is the only progress hook called here; xUtils also reports download progress
		// through onLoading, which this stub never calls.
		callBack.onStart();
		new Thread() {
			public void run() {
				String body = null;
				String msg;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setRequestMethod(method.name());
					int code = conn.getResponseCode();
					msg = code + " " + conn.getResponseMessage();
					if(code / 100 == 2) body = new String(conn.getInputStream().readAllBytes(), "UTF-8");
					conn.disconnect();
				} catch (IOException e) {
					msg = e.toString();
				}
				final String result = body;
				final String message = msg;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@SuppressWarnings("unchecked")
					public void run() {
						if(result == null) {
							callBack.onFailure(new HttpException(message), message);
							return;
						}
						ResponseInfo<T> info = new ResponseInfo<T>();
						info.result = (T) result;
						callBack.onSuccess(info);
					}
				});
			}
		}.start();
	}
}
