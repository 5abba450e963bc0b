/*
 * The concrete track list adapter: a tapped row becomes currentIndex before goToTrack, so next and
 * previous then step from the chosen track.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

final class TrackListAdapter extends MusicListAdapter {
    final PlayerActivity activity;

    TrackListAdapter(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackSelected(int track) {
        activity.currentIndex = track;
        activity.goToTrack(track, false);
    }
}
