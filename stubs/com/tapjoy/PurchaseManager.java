// Stand-in for the Tapjoy SDK (not served): its purchase records, here the application's own
// preferences.
package com.tapjoy;

import android.content.Context;
import android.content.SharedPreferences;

public final class PurchaseManager {
    final SharedPreferences preferences;

    public PurchaseManager(Context context) {
        preferences = context.getSharedPreferences("tapjoy_purchases", Context.MODE_PRIVATE);
    }
}
