// Stand-in for the game framework's Facebook sign-in.
package com.game.framework.facebook;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * One shared instance, whose lifecycle methods only write debug logs.
 */
public class FacebookHelper {
	private static final FacebookHelper instance = new FacebookHelper();

	public static FacebookHelper getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		Log.d("Facebook", "init " + activity);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("Facebook", "result " + requestCode + " " + resultCode + " " + data);
	}

	public void onPause() {
		Log.d("Facebook", "pause");
	}

	public void onResume() {
		Log.d("Facebook", "resume");
	}

	public void onDestroy() {
		Log.d("Facebook", "destroy");
	}
}
