/*
 * Callbacks for selecting a page by index and for a refresh request.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

public interface PagerCallback {
    void onPageSelected(int position);

    void onRefresh();
}
