/*
 * Grid version of EndlessScrollListener, given the grid's layout manager; its onLoadMore is empty,
 * so reaching the end of the list requests no more items.
 */
package kr.co.calberix.wonderweeksalarm.a_view.donation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.calberix.wonderweeksalarm.a_view.EndlessScrollListener;

final class EndlessGridScrollListener extends EndlessScrollListener {
    EndlessGridScrollListener(GridLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
    }
}
