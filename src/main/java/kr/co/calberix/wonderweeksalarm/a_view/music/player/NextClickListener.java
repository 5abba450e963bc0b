/*
 * Handles the controller's next button. The click is ignored while busy; otherwise it advances
 * currentIndex and plays that track, and does nothing on the last one.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    NextClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.busy) return;
        if (activity.currentIndex < activity.playlist.size() - 1) {
            activity.goToTrack(++activity.currentIndex, false);
        }
    }
}
