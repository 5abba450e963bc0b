/*
 * When a track ends, this moves to the next playlist entry unless autoAdvance is set. autoAdvance
 * carries playTrack's isFirst flag, so the track started by PlayFirstRunnable stops at its end.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayerActivity activity;
    final boolean autoAdvance;

    CompletionListener(PlayerActivity activity, boolean autoAdvance) {
        this.activity = activity;
        this.autoAdvance = autoAdvance;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!autoAdvance) {
            // At the last entry nothing happens, so playback ends there and does not wrap around.
            if (activity.currentIndex < activity.playlist.size() - 1) {
                activity.goToTrack(++activity.currentIndex, false);
            }
        }
    }
}
