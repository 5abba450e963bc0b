/*
 * Handles Tapjoy placement events and reaches DonationAds through TapjoyRequestListener's owner,
 * so the path is owner.owner. When content is dismissed or a reward is requested, it asks for new
 * content so DonationAds can find the placement ready again. A reward request also shows a thanks
 * toast whose wording depends on isDonation.
 */
package ads;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import app.util.AppUtils;

class TapjoyAdListener implements TJPlacementListener {

    final TapjoyRequestListener owner;

    TapjoyAdListener(TapjoyRequestListener tapjoyRequestListener) {
        owner = tapjoyRequestListener;
    }

    @Override
    public void onContentDismiss(TJPlacement placement) {
        // Requests new content right away, so isContentReady can become true again before the next
        // show.
        owner.owner.tapjoyAd.requestContent();
    }

    @Override
    public void onRequestSuccess(TJPlacement placement) {

    }

    @Override
    public void onRequestFailure(TJPlacement placement, TJError error) {

    }

    @Override
    public void onContentReady(TJPlacement placement) {

    }

    @Override
    public void onContentShow(TJPlacement placement) {

    }

    /**
     * The toast text and the content request match the way the AdMob listeners thank the user and
     * reload after a reward.
     */
    @Override
    public void onRewardRequest(TJPlacement placement, TJActionRequest actionRequest, String itemId, int quantity) {
        AppUtils.showToast(owner.owner.context,owner.owner.isDonation?owner.owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.message_thanks_donation):owner.owner.context.getString(kr.co.calberix.wonderweeksalarm.R.string.message_thanks));
        owner.owner.tapjoyAd.requestContent();
    }

    @Override
    public void onPurchaseRequest(TJPlacement placement, TJActionRequest actionRequest, String productId) {

    }
}
