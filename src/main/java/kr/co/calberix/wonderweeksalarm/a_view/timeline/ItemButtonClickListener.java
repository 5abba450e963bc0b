/*
 * Click handler for a timeline row's button. It sends the item at the position captured at bind
 * time to the adapter's select listener.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import android.view.View;

class ItemButtonClickListener implements View.OnClickListener {
    final TimelineAdapter owner;
    final int position;

    ItemButtonClickListener(final TimelineAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        owner.itemSelectListener.onItemSelected(owner.items.get(this.position));
    }
}
