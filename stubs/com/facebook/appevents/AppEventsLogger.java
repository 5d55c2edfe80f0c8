// Stand-in for Facebook's app events logger.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
	public static AppEventsLogger newLogger(Context context) {
		return new AppEventsLogger();
	}

	public void logPurchase(BigDecimal amount, Currency currency) {
		// Only logs; the real SDK records a purchase event.
		Log.d("Facebook", "purchase " + amount + " " + currency);
	}
}
