/*
 * Static wrappers that report init and the start, pause, resume and destroy lifecycle events to
 * MobilerStats.onEvent; the init event text includes the activity's toString.
 */
package com.melverio.framework;

import android.app.Activity;

import com.mobiler.stats.MobilerStats;

public class MobilerLuaHelper {
	public static void init(Activity activity) {
		MobilerStats.onEvent("init " + activity);
	}

	public static void onStart() {
		MobilerStats.onEvent("start");
	}

	public static void onPause() {
		MobilerStats.onEvent("pause");
	}

	public static void onResume() {
		MobilerStats.onEvent("resume");
	}

	public static void onDestroy() {
		MobilerStats.onEvent("destroy");
	}
}
