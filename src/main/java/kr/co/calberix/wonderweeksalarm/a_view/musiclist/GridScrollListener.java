/*
 * Endless-scroll listener for the music grid: it passes the grid's layout manager to its base
 * class and does nothing when more items are requested.
 */
package kr.co.calberix.wonderweeksalarm.a_view.musiclist;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.calberix.wonderweeksalarm.a_view.EndlessScrollListener;

final class GridScrollListener extends EndlessScrollListener {

    GridScrollListener(final GridLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
    }
}
