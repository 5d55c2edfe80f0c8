/*
 * Robolectric tests of AppActivity that check its behaviour through the log captured by ShadowLog.
 * log() flattens the entries into "tag: msg" lines, so a multi-line expectation asserts that those
 * entries were written one after another and in that order.
 */
package com.melverio.taptap;

import static org.junit.Assert.*;

import android.content.Intent;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * setup() drives the activity through creation and resume, so its startup log entries exist
	 * before each test body runs.
	 */
	private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

	private static String log() {
		String log = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			log += item.tag + ": " + item.msg + "\n";
		}
		return log;
	}

	private static void assertLogged(String... lines) {
		for (String line : lines) {
			assertTrue(line, log().contains(line));
		}
	}

	@Test
	public void start() {
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		assertLogged("PSNetwork: init", "PreferencesHelper: init", "Facebook: init", "Mobiler: init",
				"AppsFlyer: init", "AppLovin: init", "Billing: store false");
		AppJniHelper.nativeVerifyFreeCrystal("key");
	}

	@Test
	public void lifecycle() {
		Robolectric.buildActivity(AppActivity.class).setup().pause().resume().stop().destroy();
		assertLogged("Mobiler: start", "Mobiler: pause\nFacebook: pause", "Mobiler: resume\nFacebook: resume",
				"Mobiler: destroy\nFacebook: destroy");
	}

	@Test
	public void priceList() {
		AppActivity.initPriceItem("{\"gem\":\"199\"}");
		// This malformed list must not replace the first one, as the next assertion checks.
		AppActivity.initPriceItem("{gem");
		assertEquals("199", AppActivity.getPriceItem().optString("gem"));
	}

	@Test
	public void purchaseReport() {
		AppActivity.initPriceItem("{\"gem\":\"199\"}");
		activity.logPurchase("gem", "o1");
		activity.logPurchase("coin", "o2");
		// Expected trace: gem, priced "199", is reported to Mobiler as 199 cents and to Facebook
		// as 1.99 USD; coin has no price, so only its AppActivity entry and the two tracker calls
		// follow.
		assertTrue(log().endsWith("AppLovin: purchase gem\nAppsFlyer: purchase gem\nMobiler: pay o1 gem 199\n"
				+ "Facebook: purchase 1.99 USD\nAppActivity: coin o2\nAppLovin: purchase coin\nAppsFlyer: purchase coin\n"));
	}

	@Test
	public void purchaseCompletion() {
		activity.buyItemFinished("gem", "o1", "data");
		assertLogged("TapTap: gem o1");
	}

	@Test
	public void activityResults() {
		activity.onActivityResult(5, -1, null);
		activity.onActivityResult(10002, 0, null);
		assertLogged("Facebook: result 5 -1 null\nAppLovin: result null\nAppActivity: 10002 0\nAppLovin: result null");
	}

	@Test
	public void purchaseCheck() {
		// "AAAA" cannot verify, so order o9 must never be logged, and the later null-data call
		// must end without an exception.
		activity.onActivityResult(10002, -1, new Intent().putExtra("INAPP_DATA_SIGNATURE", "AAAA")
				.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"gem\",\"orderId\":\"o9\"}"));
		activity.onActivityResult(10002, -1, null);
		assertFalse(log().contains("o9"));
	}
}
