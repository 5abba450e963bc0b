// Stand-in for the store app's in-app billing service (not rebuilt): it hands out buy intents for
// StorePurchaseActivity, which answers unpaid; only a test's own answerPaid(true) makes it answer
// paid. Consuming succeeds once for each purchase token it gave out.
package com.android.vending;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

import c.a.a.a.a_2;

public class StoreBillingService extends Service {
    static final int RESULT_OK = 0;
    static final int RESULT_USER_CANCELED = 1;
    static final int RESULT_ITEM_NOT_OWNED = 8;

    private static volatile boolean paid;
    static final Set<String> unconsumedTokens = new HashSet<>();

    /** Test hook: whether the purchase screen answers paid. */
    public static void answerPaid(boolean paid) {
        StoreBillingService.paid = paid;
    }

    static boolean answersPaid() {
        return paid;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new a_2.a_3() {
            @Override
            public Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload) {
                Intent purchase = new Intent(StoreBillingService.this, StorePurchaseActivity.class)
                        .putExtra("sku", sku).putExtra("packageName", packageName);
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", RESULT_OK);
                answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(StoreBillingService.this, 0, purchase,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                return answer;
            }

            @Override
            public int a(int apiVersion, String packageName, String purchaseToken) {
                synchronized (unconsumedTokens) {
                    return unconsumedTokens.remove(purchaseToken) ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
                }
            }
        };
    }
}
