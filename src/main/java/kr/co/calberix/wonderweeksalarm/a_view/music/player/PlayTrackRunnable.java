package kr.co.calberix.wonderweeksalarm.a_view.music.player;

/**
 * Deferred call to playTrack; the flag is passed through as isFirst.
 */
class PlayTrackRunnable implements Runnable {
    final PlayerActivity activity;
    final int index;
    final boolean autoPlay;

    PlayTrackRunnable(PlayerActivity activity, int index, boolean autoPlay) {
        this.activity = activity;
        this.index = index;
        this.autoPlay = autoPlay;
    }

    @Override
    public void run() {
        // A screen closed in the meantime creates no player that would go on playing.
        if (!activity.isDestroyed()) {
            activity.playTrack(index, autoPlay);
        }
    }
}
