/*
 * Closes MainActivity when the attached view is clicked.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

import android.view.View;

     class FinishClickListener implements View.OnClickListener {
        final MainActivity activity;

         FinishClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
