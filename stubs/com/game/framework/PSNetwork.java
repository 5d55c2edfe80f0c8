// Stand-in for the game framework's network helper.
package com.game.framework;

import android.content.Context;
import android.util.Log;

public class PSNetwork {
	static Object connectivity;

	public static void init(Context context) {
		connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE);
		Log.d("PSNetwork", "init " + connectivity);
	}
}
