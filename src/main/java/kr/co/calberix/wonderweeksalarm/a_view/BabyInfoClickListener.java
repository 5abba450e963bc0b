/*
 * On click, opens BabyInfoActivity with the extra "type" set to 2, then finishes MainActivity so
 * it does not stay behind the new screen.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

import android.content.Intent;
import android.view.View;

import kr.co.calberix.wonderweeksalarm.a_view.settings.BabyInfoActivity;

     class BabyInfoClickListener implements View.OnClickListener {
        final MainActivity activity;

         BabyInfoClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Intent i = new Intent();
            i.setClass(activity, BabyInfoActivity.class);
            i.putExtra("type", 2);
            activity.startActivity(i);
            activity.finish();
        }
    }
