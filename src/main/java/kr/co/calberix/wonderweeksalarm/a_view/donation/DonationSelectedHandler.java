/*
 * Maps a selected donation item to its action by the item's own position value. Position 0 runs
 * the fragment's first-item donation. Positions 1 to 4 open billing in the fragment's
 * PurchaseViewModel with the product id read from the matching string resource. Any other position
 * does nothing.
 */
package kr.co.calberix.wonderweeksalarm.a_view.donation;

import android.view.View;

import app.model.WeekItem;

import kr.co.calberix.wonderweeksalarm.R;

/**
 *
 * on donation selected
 *
 */
class DonationSelectedHandler implements DonationAdapter.DonationSelectedListener {
    final DonationFragment fragment;
    DonationSelectedHandler(DonationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onDonationSelected(View v, WeekItem item) {
        // Uses item.getPosition(), not the adapter row index; for example, an item that reports 2
        // opens billing with donate_id_coffee.
        switch (item.getPosition()) {
            case 0:
                fragment.handleFirstDonationItem();
                break;
            case 1:
                fragment.state.openBilling(fragment.getString(R.string.donate_id_water));
                break;
            case 2:
                fragment.state.openBilling(fragment.getString(R.string.donate_id_coffee));
                break;
            case 3:
                fragment.state.openBilling(fragment.getString(R.string.donate_id_meal));
                break;
            case 4:
                fragment.state.openBilling(fragment.getString(R.string.donate_id_steak));
                break;
            default:
                break;
        }
    }
}
