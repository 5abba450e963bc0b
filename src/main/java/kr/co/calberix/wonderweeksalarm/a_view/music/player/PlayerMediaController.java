/*
 * A MediaController that stays on screen: hide is a no-op, so the base class's timeout and outside
 * touches leave it visible. The back key resets and releases the activity's player, really hides
 * the controller through super.hide and finishes the activity. Other keys return false without
 * reaching the base class.
 */
package kr.co.calberix.wonderweeksalarm.a_view.music.player;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

class PlayerMediaController extends MediaController {
    final PlayerActivity activity;

    PlayerMediaController(PlayerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void hide() {
        // Keeps the controller on screen at all times
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.reset();
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }
            super.hide();
            ((Activity) getContext()).finish();
            return true;
        }
        return false;
    }
}
