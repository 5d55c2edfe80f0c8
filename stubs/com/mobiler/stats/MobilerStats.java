// Stand-in for Mobiler's stats SDK.
package com.mobiler.stats;

import android.util.Log;

/**
 * Both methods only log; pay goes through onEvent.
 */
public class MobilerStats {
	public static void onEvent(String event) {
		Log.d("Mobiler", event);
	}

	public static void pay(String orderId, String itemId, int cents) {
		onEvent("pay " + orderId + " " + itemId + " " + cents);
	}
}
