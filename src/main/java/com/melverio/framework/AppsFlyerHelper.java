/*
 * Static wrappers that send init and purchase events to AppsFlyerLib.track under fixed event
 * names.
 */
package com.melverio.framework;

import android.app.Activity;

import com.appsflyer.AppsFlyerLib;

public class AppsFlyerHelper {
	public static void init(Activity activity) {
		AppsFlyerLib.track("init", activity);
	}

	public static void dealPurchase(String itemId) {
		AppsFlyerLib.track("purchase", itemId);
	}
}
