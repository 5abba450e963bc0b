/*
 * Selection handler that opens the fragment's detail panel for a week only when its bottom label
 * is non-empty. Other weeks are ignored.
 */
package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import app.model.week.WeekViewModel;
import app.util.AppUtils;

class TimelineItemClickListener implements TimelineAdapter.ItemSelectListener{
    final TimelineFragment owner;

    TimelineItemClickListener(final TimelineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(final WeekViewModel item) {
        if (AppUtils.isNotEmpty(item.mBottomLabel.get())) {
            owner.showDetail(item);
        }
    }
}
