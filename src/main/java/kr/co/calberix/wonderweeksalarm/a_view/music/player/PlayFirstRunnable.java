/*
 * Starts the playlist at track 0 with the first flag set.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

class PlayFirstRunnable implements Runnable {
    final PlayerActivity activity;

    PlayFirstRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.goToTrack(0, true);
    }
}
