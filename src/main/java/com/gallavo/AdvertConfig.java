/*
 * Fetches an app's advert slot settings over HTTP, keeps them in a config held in a static field,
 * and reports the outcome to a caller-supplied handler. getInstance either builds a config and
 * starts a fetch, or reuses one already loaded. The asynchronous GET response is parsed into a map
 * keyed by slot name, and success then marks the config loaded and passes it to the handler.
 * Callers read slots through getAdvertising once the handler's success has fired.
 */
package com.gallavo;

import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertConfig {

	/**
	 * Stays null until a response parses, so getAdvertising returns null for every key before
	 * then.
	 */
	private Map<String, AdvertVo> map = null;
	private AppVo appVo = null;
	private static AdvertConfig advertConfig = null;
	private AdvertHandler advertHandler = null;
	/**
	 * Set only in success; getInstance reuses the shared config only once this is true.
	 */
	private boolean loaded = false;
	/**
	 * Until a fetch has succeeded, each call builds a new config that starts its own fetch for its
	 * handler. Once one has, later calls only swap in the new handler and report success at once,
	 * without fetching again.
	 */
	public static void getInstance(AppVo vo,AdvertHandler handler) {
		if(advertConfig == null || !advertConfig.loaded) {
			advertConfig = new AdvertConfig();
			advertConfig.advertHandler = handler;
			advertConfig.appVo = vo;
			advertConfig.init();
		} else {
			advertConfig.advertHandler = handler;
			advertConfig.success();
		}
	}
	
	private void success() {
		loaded = true;
		advertHandler.setAdverConfig(this);
		advertHandler.success();
	}
	
	private void fail() {
		advertHandler.fail();
	}
	/**
	 * Returns a slot only when it is both present and marked visible. A missing slot and a hidden
	 * slot both give null, so callers cannot tell them apart.
	 */
	public AdvertVo getAdvertising(Object key) {
		if(map==null) return null;
		if(!map.containsKey(key)) return null;
		AdvertVo vo = map.get(key);
		if(!vo.getVisible()) return null;
		return vo;
	}
	
	/**
	 * Errors thrown while building or sending the request are only logged, and the handler gets
	 * neither success nor fail in that case.
	 */
	private void init() {
		try {
			initNetConfig();
		} catch (Exception e) {
			System.out.println(e.getMessage());
			Log.v("tag","初始化配制失败");
		}
	}
	
	
	private void initNetConfig()throws Exception {
		HttpUtils http = new HttpUtils();  
		// The query string carries the app id and mac as the aid and mac parameters, appended as
		// they are.
		http.send(HttpRequest.HttpMethod.GET, appVo.getUrl() + "?aid=" + appVo.getId() + "&mac=" + appVo.getMac(), 
		    new RequestCallBack<String>(){
		        @Override
		        public void onStart() {
		        }
		        
		        @Override
		        public void onLoading(long total, long current, boolean isUploading) {
		        	Log.v("tag","查询中"+current);
		        }
		
		        @Override
		        public void onSuccess(ResponseInfo<String> responseInfo) {
		        	Log.v("tag","查询成功");
		        	JSONObject  jsonObj;
					try {
						jsonObj = new JSONObject(responseInfo.result);
						// The map is created on the first parse, so it is non-null after any
						// parseable response, even one naming no known slot.
						if(map==null) map = new HashMap<String, AdvertVo>();
						// Each of the three slots is read the same way, and slots absent from the
						// response are skipped; for example, a body holding only topBanner gives a
						// one-entry map. A slot lacking any of sdk, appid, adid or visible throws
						// JSONException, which goes to fail even if earlier slots were already
						// stored.
						if(jsonObj.has("topBanner")){
							JSONObject slot = jsonObj.getJSONObject("topBanner");
							AdvertVo vo = new AdvertVo();
							vo.setSdk(slot.getString("sdk"));
							vo.setAppid(slot.getString("appid"));
							vo.setAdid(slot.getString("adid"));
							vo.setVisible(slot.getBoolean("visible"));
							map.put("topBanner",vo);
						}
						if(jsonObj.has("bottomBanner")){
							JSONObject slot = jsonObj.getJSONObject("bottomBanner");
							AdvertVo vo = new AdvertVo();
							vo.setSdk(slot.getString("sdk"));
							vo.setAppid(slot.getString("appid"));
							vo.setAdid(slot.getString("adid"));
							vo.setVisible(slot.getBoolean("visible"));
							map.put("bottomBanner",vo);
						}
						if(jsonObj.has("interAd")){
							JSONObject slot = jsonObj.getJSONObject("interAd");
							AdvertVo vo = new AdvertVo();
							vo.setSdk(slot.getString("sdk"));
							vo.setAppid(slot.getString("appid"));
							vo.setAdid(slot.getString("adid"));
							vo.setVisible(slot.getBoolean("visible"));
							map.put("interAd",vo);
						}
						// success() hands this config to the handler before calling its
						// success, so the config is readable inside that callback.
						success();
					} catch (JSONException e) {
						fail();
					} 
		        }
		
		        @Override
		        public void onFailure(HttpException error, String msg) {
		        	Log.v("tag","查询失败");
		        	// An HTTP failure goes straight to the handler without setting loaded, so the
		        	// next getInstance call fetches again.
		        	advertHandler.fail();
		        }
		    });

	}
}
