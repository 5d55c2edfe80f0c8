/*
 * Static native hooks into the game library for purchase and crystal events.
 */
package com.melverio.taptap;

public class AppJniHelper {

	public static native void nativeVerifyFreeCrystal(String uriKey);

	public static native void nativeBuyItemFinished(String itemId, String orderId,
			String orderData);

}
