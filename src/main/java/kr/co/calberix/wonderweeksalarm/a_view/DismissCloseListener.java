/*
 * Records a dismissal: when the closable UI calls onClose, true is stored in preferences under the
 * key given at construction. The application context is used for the write rather than the
 * activity itself.
 */
package kr.co.calberix.wonderweeksalarm.a_view;

import app.util.AppUtils;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

     class DismissCloseListener implements AppUtils.OnCloseListener {
        final MainActivity activity;
        final String key;

         DismissCloseListener(MainActivity activity, String key) {
            this.activity = activity;
            this.key = key;
        }

        @Override
        public void onClose() {
            PreferenceHelper.setPrefBoolean(activity.getApplicationContext(), key, true);
        }
    }
