/*
 * A Runnable that swaps activity.fragment into R.id.fragmentLayout with a fade, adds the swap to
 * the back stack and sets the toolbar title. activity.fragment must be assigned before run is
 * called.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

import androidx.fragment.app.FragmentTransaction;

import app.util.LogUtil;
import kr.co.calberix.wonderweeksalarm.R;

     class ShowFragmentTask implements Runnable {
        final MainActivity activity;
        final String title;

         ShowFragmentTask(MainActivity activity, String title) {
            this.activity = activity;
            this.title = title;
        }

        @Override
        public void run() {
            try {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                // fade transition
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.replace(R.id.fragmentLayout, activity.fragment);
                transaction.addToBackStack(null);
                transaction.commit();
                activity.toolbar.setTitle(title);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }
