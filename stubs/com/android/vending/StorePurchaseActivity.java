// Stand-in for the store app's purchase screen (not rebuilt): it answers at once, unpaid unless a
// test made StoreBillingService answer paid.
package com.android.vending;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class StorePurchaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent();
        if (!StoreBillingService.answersPaid()) {
            answer.putExtra("RESPONSE_CODE", StoreBillingService.RESULT_USER_CANCELED);
            setResult(RESULT_CANCELED, answer);
            finish();
            return;
        }
        String token = UUID.randomUUID().toString();
        try {
            // The store's purchase data also holds the order id, purchase time, purchase state and
            // developer payload; this stub gives only the package, product id and token.
            answer.putExtra("INAPP_PURCHASE_DATA", new JSONObject()
                    .put("packageName", getIntent().getStringExtra("packageName"))
                    .put("productId", getIntent().getStringExtra("sku"))
                    .put("purchaseToken", token).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        answer.putExtra("RESPONSE_CODE", StoreBillingService.RESULT_OK);
        answer.putExtra("INAPP_DATA_SIGNATURE", "");
        synchronized (StoreBillingService.unconsumedTokens) {
            StoreBillingService.unconsumedTokens.add(token);
        }
        setResult(RESULT_OK, answer);
        finish();
    }
}
