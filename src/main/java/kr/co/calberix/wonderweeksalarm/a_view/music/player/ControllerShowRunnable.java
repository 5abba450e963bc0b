/*
 * Posted one second after a track starts. It turns off viewModel.enabled (set by initializeAdMob),
 * clears the busy guard and shows the controller, logging any failure.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import app.util.LogUtil;

class ControllerShowRunnable implements Runnable {
    final PlayerActivity activity;

    ControllerShowRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewModel.enabled.set(false);
        activity.busy = false;
        try {
            // show(0) keeps the controller visible with no timeout.
            activity.mediaController.show(0);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
