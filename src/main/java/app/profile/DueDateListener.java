/*
 * Sets the picked year, month and day on the given calendar and updates the owning
 * BabyProfileViewModel's dueDate and dueDateText from it. The month arrives zero-based, matching
 * Calendar.MONTH.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import app.util.AppUtils;
import kr.co.calberix.wonderweeksalarm.R;

class DueDateListener implements DatePickerDialog.OnDateSetListener {

    final BabyProfileViewModel owner;
    final Calendar calendar;

    DueDateListener(BabyProfileViewModel babyProfileViewModel, Calendar calendar) {
        this.owner = babyProfileViewModel;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


        // The time of day from the calendar's starting value stays in the stored milliseconds,
        // since only the date fields were set.
        this.owner.dueDate = calendar.getTimeInMillis();
        owner.dueDateText.set(AppUtils.formatDate(owner.context.getString(R.string.format_date_ymd), calendar));

    }
}
