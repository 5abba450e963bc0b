/*
 * Click handler for one donation row: it looks up the row's donationImageView and passes that
 * view, with the item at the stored position, to the adapter's DonationSelectedListener. The
 * position is the one captured when the row was bound.
 */
package kr.co.calberix.wonderweeksalarm.a_view.donation;

import android.view.View;

import kr.co.calberix.wonderweeksalarm.R;

/**
 *
 * donation item click binding
 *
 */
class DonationItemClickListener implements View.OnClickListener {
    final DonationAdapter adapter;
    final DonationViewHolder viewHolder;
    final int position;
    DonationItemClickListener(DonationAdapter adapter, DonationViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        View donationImage = viewHolder.itemView.findViewById(R.id.donationImageView);
        adapter.listener.onDonationSelected(donationImage, adapter.items.get(position));
    }
}
