// Stand-in for Mobiler's log helper.
package com.mobiler.internal.utils;

import android.util.Log;

public class LogUtil {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
