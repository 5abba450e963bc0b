/*
 * Edits the baby's name, due date and birthday and saves them through ReminderSaver. Setting the
 * context loads the stored values into the bindable text fields and starts an ad load. The date
 * pickers write back through BirthdayDateListener and DueDateListener, which update the birthday
 * and dueDate fields directly. save reads the name from the input found in onViewAction, checks
 * all three values and hands them to the saver. A 4004 result is passed on to observers as code
 * 1013.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import app.remote.AdsLoader;
import reminder.ReminderSaver;
import app.alarm.core.mvvm.binding.NotificationData;
import app.util.AppUtils;
import notify.BaseNotifier;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

public class BabyProfileViewModel extends BaseNotifier {

    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> dueDateText = new ObservableField<>();
    public ObservableField<String> birthdayText = new ObservableField<>();

    /**
     * Millisecond timestamps, package-private so the two date listeners can assign them.
     */
    long birthday;
    long dueDate;

    private TextInputEditText nameInput;

    private ReminderSaver saver = new ReminderSaver();
    private AdsLoader loader = new AdsLoader();


    public BabyProfileViewModel() {
        saver.addObserver(this);
        loader.addObserver(this);
    }


    @Override
    public void setContext(Context context) {
        super.setContext(context);

        nameText.set(PreferenceHelper.getPrefString(context, "pre_name", ""));

        dueDate = PreferenceHelper.getPrefLong(context, "pre_due_Date", 0);
        Calendar dueDateCalendar = Calendar.getInstance();
        // With no stored due date, the current time fills both the field and the text, so dueDate
        // is not 0 after this method runs.
        if (dueDate != 0) {
            dueDateCalendar.setTimeInMillis(dueDate);

        } else {
            dueDate = dueDateCalendar.getTimeInMillis();
        }
        dueDateText.set(AppUtils.formatDate(context.getString(R.string.format_date_ymd), dueDateCalendar));


        // Same fallback as the due date: a missing birthday becomes the current time.
        birthday = PreferenceHelper.getPrefLong(context, "pre_birthday", 0);
        Calendar birthdayCalendar = Calendar.getInstance();
        if (birthday != 0) {
            birthdayCalendar.setTimeInMillis(birthday);

        } else {
            birthday = birthdayCalendar.getTimeInMillis();
        }
        birthdayText.set(AppUtils.formatDate(context.getString(R.string.format_date_ymd), birthdayCalendar));

        loader.loadAds(context);
    }

    @Override
    protected void onViewAction(View view) {

        nameInput = view.findViewById(R.id.nameTextInputEditText);

    }

    @Override
    protected boolean canHandle(int requestCode, NotificationData data) {
        return false;
    }

    @Override
    protected void handleSuccess(int requestCode, NotificationData data) {
        // Both the saver and the ad loader report here; only request code 4004 leads to code 1013.
        if (requestCode == 4004) {

            NotificationData param = new NotificationData();
            param.put("noti_code", 1013);
            notifyResult(param);

        }
    }


    public void showBirthdayPicker(View view) {

        Calendar c = Calendar.getInstance();

        // The picker opens on the stored birthday, or on today when it is 0. The same Calendar
        // goes to the listener, which edits it in place.
        if (birthday != 0) {
            c.setTimeInMillis(birthday);
        }

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(context, new BirthdayDateListener(this, c), year, month, day);
        dialog.show();
    }

    public void showDueDatePicker(View view) {

        Calendar c = Calendar.getInstance();

        // Same as the birthday picker: the stored due date is used, or today when it is 0.
        if (dueDate != 0) {
            c.setTimeInMillis(dueDate);
        }

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(context, new DueDateListener(this, c), year, month, day);
        dialog.show();
    }


    public void save(View view) {

        // nameInput is assigned only in onViewAction, so save needs that call to have happened
        // first.
        String name = nameInput.getText().toString();

        if (AppUtils.isEmpty(name)) {
            AppUtils.showToast(context, "Name is null");
            return;
        }
        if (dueDate == 0) {
            AppUtils.showToast(context, "Due date is null");
            return;
        }
        if (birthday == 0) {
            AppUtils.showToast(context, "Birthday is null");
            return;
        }

        // Both dates are passed as the millisecond values held in the fields.
        saver.saveReminder(context, name, dueDate, birthday);

    }



}
