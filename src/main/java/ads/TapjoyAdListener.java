package ads;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import app.util.AppUtils;

/**
 * Listener for the Donation placement; it re-requests content when triggered and after each
 * reward.
 */
class TapjoyAdListener implements TJPlacementListener {

    final TapjoyRequestListener owner;

    TapjoyAdListener(TapjoyRequestListener tapjoyRequestListener) {
        owner = tapjoyRequestListener;
    }

    @Override
    public void a(TJPlacement k) {
        // Requests content again through the placement created in TapjoyRequestListener.
        owner.owner.tapjoyAd.f();
    }

    @Override
    public void c(TJPlacement k) {

    }

    @Override
    public void onRequestFailure(TJPlacement k, TJError h) {

    }

    @Override
    public void d(TJPlacement k) {

    }

    @Override
    public void b(TJPlacement k) {

    }

    @Override
    public void onRewardRequest(TJPlacement k, TJActionRequest actionRequest, String s, int i) {
        // Thanks the user with the donation text when isDonation is set, otherwise the general
        // text.
        AppUtils.showToast(owner.owner.isDonation?owner.owner.context:owner.owner.context,owner.owner.isDonation?owner.owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.message_thanks_donation):owner.owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.message_thanks));
        // A new request is made right after a reward so the placement can be shown again.
        owner.owner.tapjoyAd.f();
    }

    @Override
    public void onPurchaseRequest(TJPlacement k, TJActionRequest actionRequest, String s) {

    }
}
