/*
 * Exposes an APIGuard SDK instance to React Native JavaScript under the module name "APIGuard".
 * JavaScript calls initialize with a raw resource name and a secret, then calls getRequestHeaders
 * to get headers for an outgoing URL and parseResponseHeaders to pass response headers back to the
 * SDK. The SDK's log output goes to JavaScript as "APIGuardLogEvent" device events through the
 * shared callback. The initialized flag makes setup happen once, and setup only happens while a
 * current Activity is available.
 */
package com.dalvaren;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.res.APIGuardConfig;

import com.apiguard3.AGRequest;
import com.apiguard3.AGResponse;
import com.apiguard3.APIGuard;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

public class APIGuardModule extends ReactContextBaseJavaModule {
	final public String TAG = "ReactNativeAndroid";
	/**
	 * Prefix joined with the certificate file name to form a "raw/<name>" resource identifier for
	 * getIdentifier.
	 */
	public static final String RES_DIR_RAW = "raw/";

	APIGuard apiGuard;
	private boolean initialized = false;
	private final ReactApplicationContext reactContext;

	/**
	 * Passed to the SDK during initialize; log messages reach JavaScript only while a React
	 * context is held.
	 */
	private APIGuard.Callback apiGuardCallback =  new APIGuard.Callback()
	{
		@Override
		public void log(String msg)
		{
			if(reactContext!=null){
				reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
						.emit("APIGuardLogEvent", msg);
			}

		}

		@Override
		public void checkCertificates(final List<Certificate> certChain, String domain)
		{
		}

	};

	public APIGuardModule(ReactApplicationContext reactContext) throws IllegalAccessException, NoSuchMethodException {
		super(reactContext);
		this.reactContext = reactContext;
		apiGuard = new APIGuard();
	}

	/**
	 * Returns null when no Activity is in the foreground, so initialize skips setup without
	 * setting the flag and a later call can try again.
	 */
	private ReactApplication getApplication() {

		Activity currentActivity = reactContext.getCurrentActivity();
		if(currentActivity!=null){
			return (ReactApplication)currentActivity.getApplication();
		}

		return null;
	}

	@Override
	public String getName() {
		return "APIGuard";
	}

	/**
	 * The callback's single argument is either a map of header names to values or an error string,
	 * so JavaScript has to check its type. The headers are read from the request after
	 * transformRequest has processed it.
	 */
	@ReactMethod
	public void getRequestHeaders(String url, Callback cb) throws Throwable {
		try {
			AGRequest agRequest = new AGRequest.Builder().url(url).build();
			apiGuard.transformRequest(agRequest);

			//Convert Map to Javascript Object to pass to callback
			WritableMap result = new WritableNativeMap();
			for (Map.Entry<String, String> entry : agRequest.getHeaders().entrySet()) {
				result.putString(entry.getKey(), entry.getValue());
			}
			cb.invoke(result);
		} catch  (Exception e) {
			Log.d(TAG, "Exception while getting request headers: " + e.getMessage());
			cb.invoke("APIGuard getRequestHeaders error: " + e.toString());
		}
	}

	/**
	 * The method is synchronized around the flag check, so two concurrent calls cannot both
	 * initialize the SDK.
	 */
	@ReactMethod
	public synchronized void initialize(String certFileName, String clientCertificateSecret) {
		Log.d(TAG, "Initialize called with  " + certFileName);

		//if already initialized
		if(initialized)
			return;
		
		ReactApplication mainApplication = getApplication();

		if(mainApplication!=null){
			Context context = ((Application)mainApplication).getApplicationContext();
			if(context!=null){
				// This only checks that the named raw resource exists: getIdentifier returns 0
				// when it is missing, and the id is not used after this check.
				int id = context.getResources().getIdentifier(RES_DIR_RAW + certFileName, null, context.getPackageName());
				if(id==0){
					Log.e(TAG, "Invalid resource id");
					return;
				}
			}else{
				Log.e(TAG, "Error getting context from application");
				return;
			}

			// The flag is set only after this call returns, so if it throws, the module stays
			// uninitialized.
			apiGuard.initialize((Application)mainApplication, apiGuardCallback, APIGuardConfig.config, 2, clientCertificateSecret);
			initialized = true;
			Log.d(TAG, "Done initializing ");
		}
	}
	@ReactMethod
	public void parseResponseHeaders(ReadableMap headers, Promise promise) throws Throwable {
		Map responseHeaders = headers.toHashMap();
		if(responseHeaders!=null){
			try{
				// Only the exact lowercase key "set-cookie" is dropped before the headers reach
				// the SDK.
				if(responseHeaders.keySet().contains("set-cookie")){
					responseHeaders.remove("set-cookie");
				}
				// The promise resolves with "Success" only if building the response and
				// parseResponse both complete without throwing.
				AGResponse agResponse = new AGResponse.Builder().headers(responseHeaders).build();
				apiGuard.parseResponse(agResponse);
				promise.resolve("Success");
			}catch(Exception exception){
				exception.printStackTrace();
				// The rejection carries only the exception message; the stack trace goes to
				// standard error.
				promise.reject(new Throwable(exception.getMessage()));
			}
		}
	}
}
