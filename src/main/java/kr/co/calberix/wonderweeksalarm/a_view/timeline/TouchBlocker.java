package kr.co.calberix.wonderweeksalarm.a_view.timeline;

import android.view.MotionEvent;
import android.view.View;

class TouchBlocker implements View.OnTouchListener {
    final TimelineFragment owner;

    TouchBlocker(final TimelineFragment owner) {
        this.owner = owner;
    }

    // Consumes every touch so it does not reach the views underneath.
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        return true;
    }
}
