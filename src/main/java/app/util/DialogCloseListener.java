/*
 * Handles the dialog's positive button: it cancels the dialog first, then runs the optional close
 * callback. With a null callback, the dialog still closes.
 */
package app.util;

import android.content.DialogInterface;

final class DialogCloseListener implements DialogInterface.OnClickListener {
    final AppUtils.OnCloseListener listener;

    DialogCloseListener(AppUtils.OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        if (listener != null) {
            listener.onClose();
        }
    }
}
