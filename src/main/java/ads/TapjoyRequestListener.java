/*
 * On a successful Tapjoy connection, creates the "Donation" placement, stores it on DonationAds
 * and requests its content. A failed connection does nothing, so tapjoyAd stays null and
 * DonationAds tries to connect again on its next onResume or onDonate.
 */
package ads;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

class TapjoyRequestListener implements TJConnectListener {

    final DonationAds owner;

    TapjoyRequestListener(DonationAds donationAds) {
        owner = donationAds;
    }

    @Override
    public void onConnectSuccess() {
        owner.tapjoyAd = Tapjoy.getPlacement("Donation", new TapjoyAdListener(this));
        owner.tapjoyAd.requestContent();
    }

    @Override
    public void onConnectFailure() {

    }
}
