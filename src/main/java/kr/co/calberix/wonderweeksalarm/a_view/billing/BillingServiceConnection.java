/*
 * Publishes the billing binder to BillingActivity: on connect the IBinder is wrapped through
 * a_2.a_3.a and stored in the activity's billingService, and on disconnect that field is cleared
 * to null.
 */
package kr.co.calberix.wonderweeksalarm.a_view.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import c.a.a.a.a_2;

class BillingServiceConnection implements ServiceConnection {
    final BillingActivity activity;

    BillingServiceConnection(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.billingService = a_2.a_3.a(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.billingService = null;
    }
}
