/*
 * Applies the date chosen in a DatePickerDialog to the calendar it was given. It then writes the
 * result into the owning BabyProfileViewModel's birthday and birthdayText. Only year, month and
 * day change, so the calendar keeps its time of day. The month is zero-based, as both DatePicker
 * and Calendar use it.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import app.util.AppUtils;
import kr.co.calberix.wonderweeksalarm.R;

class BirthdayDateListener implements DatePickerDialog.OnDateSetListener {

    final BabyProfileViewModel owner;
    final Calendar calendar;

    BirthdayDateListener(BabyProfileViewModel babyProfileViewModel, Calendar calendar) {
        this.owner = babyProfileViewModel;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        this.owner.birthday = calendar.getTimeInMillis();
        owner.birthdayText.set(AppUtils.formatDate(owner.context.getString(R.string.format_date_ymd), calendar));

    }
}
