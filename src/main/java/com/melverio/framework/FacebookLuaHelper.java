/*
 * Keeps the activity passed to init in a package-visible static field.
 */
package com.melverio.framework;

import android.app.Activity;

public class FacebookLuaHelper {
	static Activity activity;

	public static void init(Activity activity) {
		FacebookLuaHelper.activity = activity;
	}
}
