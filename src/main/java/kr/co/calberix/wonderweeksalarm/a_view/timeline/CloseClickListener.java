/*
 * Click handler for the detail close button. It calls the owning DetailFragment's close listener,
 * which must be set before the click.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final DetailFragment owner;

    CloseClickListener(final DetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.closeListener.onClose();
    }
}
