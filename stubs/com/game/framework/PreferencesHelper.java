// Stand-in for the game framework's preferences helper.
package com.game.framework;

import android.content.Context;
import android.util.Log;

public class PreferencesHelper {
	static Object preferences;

	public static void init(Context context) {
		preferences = context.getSharedPreferences(context.getPackageName(), 0);
		Log.d("PreferencesHelper", "init " + preferences);
	}
}
