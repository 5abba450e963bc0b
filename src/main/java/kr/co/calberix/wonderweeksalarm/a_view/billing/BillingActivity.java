/*
 * Runs one in-app purchase screen. loadData reads the item id from the launching intent and binds
 * the billing service, and BillingServiceConnection stores the connected binder in billingService.
 * initLayout sets the layout and posts a BuyRunnable to run 1000 ms later, which calls
 * startPurchase to launch the purchase flow for that item. The result comes back in
 * onActivityResult under request code 100, where a successful purchase shows a thank-you snackbar
 * and logs the product id, and then the activity finishes.
 */
package kr.co.calberix.wonderweeksalarm.a_view.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;

import app.alarm.core.mvvm.binding.NotificationData;
import app.util.AppUtils;
import app.util.LogUtil;

import c.a.a.a.a_2;

import java.util.Observable;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.BaseActivity;

import org.json.JSONObject;

/**
 *
 * billing
 *
 */
public class BillingActivity extends BaseActivity {
    /**
     * The same connection instance is passed to bindService and unbindService, so it must not be
     * replaced.
     */
    private ServiceConnection connection = new BillingServiceConnection(this);
    /**
     * Null until the asynchronous bind connects, and set back to null on disconnect.
     */
    a_2 billingService;
    private String itemId;

    private void bindBillingService() {
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Android rejects binding a service with an implicit intent, so the target package is set
        // explicitly.
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }


    final void startPurchase() {
        // Any exception here, including when billingService has not connected yet, is only logged
        // and no purchase screen opens.
        try {
            Bundle buyIntentBundle = billingService.a(3, getPackageName(), itemId, "inapp", "");
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // Request code 100 is the value onActivityResult checks; the three zeros leave the
            // intent flags unchanged.
            startIntentSenderForResult(pendingIntent.getIntentSender(),
                    100, new Intent(), Integer.valueOf(0),
                    Integer.valueOf(0), Integer.valueOf(0));
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    @Override
    protected void onObservableChanged(Observable o, NotificationData data) {

    }

    @Override
    protected void loadData() {
        itemId = getIntent().getStringExtra("itemId");
        bindBillingService();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result of the flow started in startPurchase is handled; other request codes
        // neither log nor finish.
        if (requestCode == 100) {
            data.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            data.getStringExtra("INAPP_DATA_SIGNATURE");

            // purchaseData is parsed as JSON; productId goes into the log, and purchaseToken is
            // passed with the package name to the service's a call, whose return value is also
            // logged.
            if (resultCode == RESULT_OK) {
                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");
                    AppUtils.showSnackbar(this, "Thank you.");
                    LogUtil.logError("Purchase", "purchase success >> " + sku + " [" + billingService.a(3, getPackageName(), jo.getString("purchaseToken")) + "]");
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            }

            // Runs for every result code, so a cancelled or failed purchase also closes the
            // screen.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only after a connection has set billingService, because unbinding a connection
        // that is not registered throws IllegalArgumentException.
        if (billingService != null) {
            unbindService(connection);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity__billing);
        // The delay gives the asynchronous bind time to connect before startPurchase reads
        // billingService.
        new Handler().postDelayed(new BuyRunnable(this), 1000);
    }

}
