/*
 * Delayed task that logs the fragment's selectedPosition and scrolls its timeline list there. It
 * reads the position when it runs, not when it is posted.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import app.util.LogUtil;

class ScrollToPositionTask implements Runnable {

    final TimelineFragment owner;

    ScrollToPositionTask(final TimelineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LogUtil.logError("", "position :: " + owner.selectedPosition);
        owner.timelineList.scrollToPosition(owner.selectedPosition);
    }
}
