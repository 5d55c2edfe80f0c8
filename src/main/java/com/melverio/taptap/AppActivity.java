/*
 * Hosts the game's native library and passes in-app billing events from the
 * PurchaseOfflineActivity base class on to the native side and to analytics helpers. onCreate
 * loads the "game" library and sets up the network, preferences, Facebook, Lua, AppsFlyer and
 * AppLovin helpers, and the lifecycle callbacks forward to those helpers. A static JSON price map,
 * filled by initPriceItem, is read by logPurchase, which converts cent prices for MobilerStats and
 * the Facebook purchase event.
 */
package com.melverio.taptap;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import com.melverio.billing.PurchaseOfflineActivity;
import com.melverio.framework.AppLovinHelper;
import com.melverio.framework.AppsFlyerHelper;
import com.melverio.framework.FacebookLuaHelper;
import com.melverio.framework.MobilerLuaHelper;
import com.facebook.appevents.AppEventsLogger;
import com.game.framework.PSNetwork;
import com.game.framework.PreferencesHelper;
import com.game.framework.facebook.FacebookHelper;
import com.mobiler.internal.utils.LogUtil;
import com.mobiler.stats.MobilerStats;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends PurchaseOfflineActivity {
    private static final String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAotSNKHCKcy0mE+FmVS9HskYgoc6/QpyZzhoWvSh5tTtH+k/EJ2RHjcZAyArH5+fpaZ8sspvbf/GkG0ubnYwFveJaKnjGh1npntprDZdt32MhX26wwfnNQwB/LvGYvbgQaL11STXGFNAZ2L/agQYoX3S7Pi0RGfzthaPSHCEkFgGd35Ofi9S+w3IxSjwbY6SpniddFDMJbFohtzaJggyei+AJrt5Nw3DMzgw0sxV9hSkv9xMTiEC7nMiMvIET3E13CLYmrW1+PmmyBomQTU9B/oAOb60gwrfqnEMpvjxNFH4KSP5fzJXcjs+pWYfkGv70/FwP3j5NPEsP44Y3gIrTNQIDAQAB";
    /**
     * Request code handed to the base billing class; onActivityResult uses it to tell billing
     * results apart from all other results.
     */
    private static final int RC_REQUEST = 10002;
    private static Intent _intent;

    public AppActivity() {
        super(base64EncodedPublicKey, AppActivity.RC_REQUEST);
    }

    /**
     * Maps item id to a price string in cents; it stays null until initPriceItem parses one.
     */
    private static JSONObject priceItem = null;

    public final static JSONObject getPriceItem() {
        return priceItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Loads the library behind AppJniHelper's native methods, so it must run before any of
        // them is called.
        System.loadLibrary("game");

        PSNetwork.init(this);

        PreferencesHelper.init(this);

        // facebook
        FacebookHelper.getInstance().init(this);
        FacebookLuaHelper.init(this);

        // mobilicious
        MobilerLuaHelper.init(this);

        AppsFlyerHelper.init(this);

        AppLovinHelper.init(this);
    }

    /**
     * Replaces the whole map; on malformed JSON the stack trace is printed and the previous map
     * stays in place.
     */
    public static void initPriceItem(String mapStr) {
        try {
            priceItem = new JSONObject(mapStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void queryInventoryStarted() {
    }

    @Override
    protected void queryInventoryFinished(boolean result) {
    }

    @Override
    protected void logPurchase(String itemId, String orderId) {
        Log.d("AppActivity", itemId + " " + orderId);
        AppLovinHelper.dealPurchase(itemId);
        AppsFlyerHelper.dealPurchase(itemId);
        // optString gives "" for an unknown item and parseInt then throws, as does a null map, so
        // neither MobilerStats nor Facebook gets the purchase, though AppLovin and AppsFlyer
        // already did.
        try {
            // prices are stored in cents
            String price = priceItem.optString(itemId);
            int iPrice = Integer.parseInt(price);
            MobilerStats.pay(orderId, itemId, iPrice);

            AppEventsLogger fbLogger = AppEventsLogger.newLogger(this);
            // Cents to dollars with two decimals: 499 becomes 4.99, formatted "4.99", reported as
            // BigDecimal 4.99 in USD.
            double d = iPrice / 100.0;
            String dStr = String.format(Locale.US, "%.2f", d);
            Double value = Double.valueOf(dStr);
            fbLogger.logPurchase(BigDecimal.valueOf(value), Currency.getInstance("USD"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void buyItemFinished(String itemId, String orderId, String orderData) {
        LogUtil.d("TapTap", itemId + " " + orderId);
        // Native code is told before the price lookup, so a missing or bad price cannot keep the
        // result from the game.
        AppJniHelper.nativeBuyItemFinished(itemId, orderId, orderData);

        try {
            String price = priceItem.optString(itemId);
            float dPrice = Float.valueOf(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        MobilerLuaHelper.onDestroy();
        FacebookHelper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("AppActivity", requestCode + " " + resultCode);
        // Only RC_REQUEST results reach the billing base class and are stored in _intent; every
        // other code is handed to FacebookHelper.
        if (requestCode == RC_REQUEST) {
            _intent = data;
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            FacebookHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        }

        // Runs for every result, whatever its request code.
        AppLovinHelper.onActivityResult(data);
    }

    @Override
    protected void onStart() {
        super.onStart();

        MobilerLuaHelper.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobilerLuaHelper.onPause();
        FacebookHelper.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobilerLuaHelper.onResume();
        FacebookHelper.getInstance().onResume();
    }

}
