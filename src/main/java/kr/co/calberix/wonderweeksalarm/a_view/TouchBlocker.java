/*
 * Consumes every touch on the view it is attached to by returning true, so the view's own touch
 * handling never sees them.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

import android.view.MotionEvent;
import android.view.View;

     class TouchBlocker implements View.OnTouchListener {
        final MainActivity activity;

         TouchBlocker(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    }
