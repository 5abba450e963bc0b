package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.calberix.wonderweeksalarm.a_view.EndlessScrollListener;

/**
 * Endless-scroll hook that never loads anything more.
 */
final class PlaylistPagingListener extends EndlessScrollListener {
    PlaylistPagingListener(GridLayoutManager manager) {
        super(manager);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // The playlist is handed over in full, so there is nothing to page in
    }
}
