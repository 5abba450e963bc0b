/*
 * Click handler for one playlist row; it keeps the position captured when the row was bound and
 * passes it to the adapter's onTrackSelected.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final MusicListAdapter adapter;
    final int position;

    ItemClickListener(MusicListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onTrackSelected(position);
    }
}
