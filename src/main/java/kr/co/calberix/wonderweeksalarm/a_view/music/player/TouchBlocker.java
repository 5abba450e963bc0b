/*
 * Consumes every touch by returning true, so touches on the view it is set on do not reach the
 * views beneath it.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.view.MotionEvent;
import android.view.View;

class TouchBlocker implements View.OnTouchListener {
    final PlayerActivity activity;

    TouchBlocker(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
