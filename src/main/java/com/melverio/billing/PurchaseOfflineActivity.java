/*
 * Checks at creation whether the Play Store in-app billing service can be bound, and verifies
 * purchases returned in activity results. onCreate wraps the service lookup between
 * queryInventoryStarted and queryInventoryFinished, and passes true when any service answers the
 * bind intent. onActivityResult accepts only the configured request code with RESULT_OK. It checks
 * the purchase data against its SHA1withRSA signature using the Base64 X.509 public key, and on
 * success passes productId and orderId to logPurchase and then to buyItemFinished.
 */
package com.melverio.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONObject;

public abstract class PurchaseOfflineActivity extends Activity {
	private final String base64PublicKey;
	private final int requestCode;

	public PurchaseOfflineActivity(String base64PublicKey, int requestCode) {
		this.base64PublicKey = base64PublicKey;
		this.requestCode = requestCode;
	}

	protected abstract void queryInventoryStarted();
	protected abstract void queryInventoryFinished(boolean result);
	protected abstract void logPurchase(String itemId, String orderId);
	protected abstract void buyItemFinished(String itemId, String orderId, String orderData);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		queryInventoryStarted();
		boolean result = !getPackageManager().queryIntentServices(
				new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), 0).isEmpty();
		Log.d("Billing", "store " + result);
		queryInventoryFinished(result);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != this.requestCode || resultCode != RESULT_OK) {
			return;
		}
		// Null data, a missing extra, undecodable Base64, or JSON lacking productId or orderId all
		// throw into the catch, so no callback runs; a signature that fails verification simply
		// skips them.
		try {
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(base64PublicKey, 0))));
			signature.update(purchaseData.getBytes());
			if (signature.verify(Base64.decode(data.getStringExtra("INAPP_DATA_SIGNATURE"), 0))) {
				JSONObject purchase = new JSONObject(purchaseData);
				String itemId = purchase.getString("productId");
				String orderId = purchase.getString("orderId");
				logPurchase(itemId, orderId);
				buyItemFinished(itemId, orderId, purchaseData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
