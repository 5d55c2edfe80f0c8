// Stand-in for the AppLovin ads SDK.
package com.applovin.sdk;

import android.util.Log;

public class AppLovinSdk {
	public static void track(String event, Object value) {
		Log.d("AppLovin", event + " " + value);
	}
}
