/*
 * Deferred task that BillingActivity.initLayout posts; when the handler runs it, it starts the
 * purchase flow.
 */
package kr.co.calberix.wonderweeksalarm.a_view.billing;

class BuyRunnable implements Runnable {
    final BillingActivity activity;

    BuyRunnable(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startPurchase();
    }
}
