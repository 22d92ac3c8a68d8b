package com.cyleria.limited.rsm;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestNetworkController {
	public static final String GET = "GET";
	public static final String POST = "POST";
	
	public static final int REQUEST_PARAM = 0;
	
	private static RequestNetworkController mInstance;
	
	private final ExecutorService executor = Executors.newCachedThreadPool();
	
	public static synchronized RequestNetworkController getInstance() {
		if (mInstance == null) {
			mInstance = new RequestNetworkController();
		}
		return mInstance;
	}
	
	// Sends the fields as a form (a query for GET) off the main thread and calls the listener
	// back on the activity's UI thread.
	public void execute(final RequestNetwork requestNetwork, final String method, final String url, final String tag, final RequestNetwork.RequestListener requestListener) {
		final HashMap<String, Object> params = requestNetwork.getParams();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					StringBuilder form = new StringBuilder();
					for (Map.Entry<String, Object> entry : params.entrySet()) {
						if (form.length() > 0) form.append('&');
						form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
					}
					boolean isGet = method.equals(GET);
					String target = isGet && form.length() > 0 ? url.concat(url.contains("?") ? "&" : "?").concat(form.toString()) : url;
					HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(25000);
					connection.setRequestMethod(method);
					if (!isGet) {
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
						OutputStream out = connection.getOutputStream();
						out.write(form.toString().getBytes("UTF-8"));
						out.close();
					}
					InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[8192];
					for (int n; in != null && (n = in.read(buffer)) != -1; ) {
						body.write(buffer, 0, n);
					}
					final String response = body.toString("UTF-8");
					final HashMap<String, Object> headers = new HashMap<>();
					for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
						if (header.getKey() != null) headers.put(header.getKey(), header.getValue());
					}
					connection.disconnect();
					requestNetwork.getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							requestListener.onResponse(tag, response, headers);
						}
					});
				} catch (final Exception e) {
					requestNetwork.getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							requestListener.onErrorResponse(tag, e.getMessage());
						}
					});
				}
			}
		});
	}
}
