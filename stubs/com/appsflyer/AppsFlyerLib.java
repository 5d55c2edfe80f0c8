// Stand-in for the AppsFlyer attribution SDK.
package com.appsflyer;

import android.util.Log;

public class AppsFlyerLib {
	public static void track(String event, Object value) {
		Log.d("AppsFlyer", event + " " + value);
	}
}
