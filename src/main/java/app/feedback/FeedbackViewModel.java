/*
 * Opens a chooser for a plain-text send intent addressed to the email address from string
 * resources. It uses the inherited context, registers with no loader, and its result handler does
 * nothing.
 */
package app.feedback;

import android.content.Intent;
import android.view.View;

import app.alarm.core.mvvm.binding.NotificationData;
import notify.BaseNotifier;
import kr.co.calberix.wonderweeksalarm.R;

public class FeedbackViewModel extends BaseNotifier {


    public void sendEmail(View v) {

        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        // EXTRA_EMAIL takes a String array, so the single address is wrapped in one.
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.email_address)});
        context.startActivity(Intent.createChooser(email, "Send Email"));

    }

    @Override
    protected boolean canHandle(int requestCode, NotificationData data) {
        return true;
    }

    @Override
    protected void handleSuccess(int requestCode, NotificationData data) {

    }
}
