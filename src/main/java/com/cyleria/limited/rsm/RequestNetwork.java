package com.cyleria.limited.rsm;

import android.app.Activity;

import java.util.HashMap;

public class RequestNetwork {
	
	private HashMap<String, Object> params = new HashMap<>();
	private Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	// The fields are copied, since callers clear their map right after starting the request. Only
	// REQUEST_PARAM (a form) is used, so requestType is not kept.
	public void setParams(HashMap<String, Object> params, int requestType) {
		this.params = new HashMap<>(params);
	}
	
	public HashMap<String, Object> getParams() {
		return params;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	public void startRequestNetwork(String method, String url, String tag, RequestListener requestListener) {
		RequestNetworkController.getInstance().execute(this, method, url, tag, requestListener);
	}
	
	public interface RequestListener {
		public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		public void onErrorResponse(String tag, String message);
	}
}
