/*
 * Handles the controller's previous button. The click is ignored while busy; otherwise it stops
 * the current player, steps currentIndex back and plays that track, and does nothing on the first
 * one.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.View;

class PrevClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    PrevClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.busy) return;
        if (activity.currentIndex > 0) {
            activity.mediaPlayer.stop();
            activity.goToTrack(--activity.currentIndex, false);
        }
    }
}
