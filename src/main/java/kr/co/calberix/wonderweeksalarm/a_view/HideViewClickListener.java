/*
 * Hides the activity's overlayView on click; GONE also removes it from layout.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

import android.view.View;

     class HideViewClickListener implements View.OnClickListener {
        final MainActivity activity;

         HideViewClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.overlayView.setVisibility(View.GONE);
        }
    }
