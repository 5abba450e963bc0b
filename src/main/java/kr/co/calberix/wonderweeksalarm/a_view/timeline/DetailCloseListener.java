/*
 * Close callback from the detail fragment. It hides the TimelineFragment's detail panel and then
 * pops the child back stack through onDetailClosed.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import android.view.View;

class DetailCloseListener implements DetailFragment.CloseListener {
    final TimelineFragment owner;

    DetailCloseListener(final TimelineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        owner.detailLayout.setVisibility(View.GONE);
        owner.onDetailClosed();
    }
}
