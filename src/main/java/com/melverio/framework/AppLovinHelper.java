/*
 * Static wrappers that forward init, purchase and activity-result events to AppLovinSdk.track,
 * each under a fixed event name with its argument as the value.
 */
package com.melverio.framework;

import android.app.Activity;
import android.content.Intent;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinHelper {
	public static void init(Activity activity) {
		AppLovinSdk.track("init", activity);
	}

	public static void dealPurchase(String itemId) {
		AppLovinSdk.track("purchase", itemId);
	}

	public static void onActivityResult(Intent data) {
		AppLovinSdk.track("result", data);
	}
}
