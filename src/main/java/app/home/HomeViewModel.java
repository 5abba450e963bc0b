/*
 * Drives the home screen from CalendarLoader results. startTimer asks the loader for calendar
 * data, and handleSuccess sorts the replies by request code into the d-day text, the week cards,
 * and the face icon with its message. When week cards arrive, the second payload element is passed
 * on to observers under code 1014 and the launch-count prompts are checked. The rate and share
 * dialogs are shown through two Boolean fields. Their handlers share the "pref_start_app_count"
 * counter with checkPrompts, and rating sets "pref_rate_flag".
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

import app.calendar.CalendarLoader;
import app.alarm.core.mvvm.binding.NotificationData;
import app.util.LogUtil;
import notify.BaseNotifier;
import app.model.week.WeekViewModel;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

public class HomeViewModel extends BaseNotifier {


    public ObservableField<Integer> faceIcon = new ObservableField<>();

    public ObservableField<String> dDayText = new ObservableField<>();
    public ObservableField<String> messageText = new ObservableField<>();
    public ObservableArrayList<WeekViewModel> weekCards = new ObservableArrayList<>();

    public final ObservableField<Boolean> showRateDialog = new ObservableField<>(false);
    public final ObservableField<Boolean> showShareDialog = new ObservableField<>(false);

    private CalendarLoader calendarLoader;


    public HomeViewModel() {

        calendarLoader = new CalendarLoader();
        calendarLoader.addObserver(this);

    }

    @Override
    protected boolean canHandle(int requestCode, NotificationData data) {
        return false;
    }

    @Override
    protected void handleSuccess(int requestCode, NotificationData data) {

        switch (requestCode) {
            case 4005: {

                // The payload is an Object array: index 0 is a Boolean choosing the end or start
                // format, and index 1 is the day count.
                Object[] objects = (Object[]) data.get("noti_code_data");
                boolean isEndDate = (Boolean) objects[0];
                int ddayNumber = (Integer) objects[1];
                updateDDayText(isEndDate, ddayNumber);

                break;
            }

            case 4003: {

                Object[] objects = (Object[]) data.get("noti_code_data");

                // Index 0 holds the week cards, appended to the current list, so a repeated 4003
                // result adds them twice.
                ArrayList<WeekViewModel> list = (ArrayList<WeekViewModel>) objects[0];
                weekCards.addAll(list);

                NotificationData param = new NotificationData();
                param.put("noti_code", 1014);
                // Index 1 is forwarded unchanged to observers under code 1014.
                param.put("noti_code_data", objects[1]);
                notifyResult(param);

                // Runs after the cards are added, once per 4003 result.
                checkPrompts();

                break;
            }

            case 4006: {

                int iconId = data.getInt("noti_code_data");

                faceIcon.set(iconId);

                // An icon id that matches none of the four faces still sets faceIcon but leaves
                // messageText as it was.
                if (iconId == R.mipmap.face_1) {
                    messageText.set(context.getString(R.string.message_happy));

                } else if (iconId == R.mipmap.baby_face_normal) {
                    messageText.set(context.getString(R.string.message_normal));

                } else if (iconId == R.mipmap.baby_face_wonderweeks) {
                    messageText.set(context.getString(R.string.message_wonderweeks));

                } else if (iconId == R.mipmap.baby_face_danger) {
                    messageText.set(context.getString(R.string.message_danger));
                }

                break;
            }
        }

    }

    // Rate prompt on every 7th launch until rated; share prompt on every 5th launch.
    private void checkPrompts() {

        // The counter is raised on each launch and again when a prompt is dismissed.
        int count = PreferenceHelper.getPrefInt(context, "pref_start_app_count", 0);
        boolean rateFlag = PreferenceHelper.getPrefBoolean(context, "pref_rate_flag", false);

        // With rateFlag unset and count 35, which divides by both 7 and 5, the rate dialog shows
        // and the return skips the share check. At count 10 only the share dialog shows, and count
        // 0 shows neither. Once rated, the rate dialog is kept hidden and the share check still
        // runs.
        if (rateFlag) {
            showRateDialog.set(false);

        } else if (count != 0 && count % 7 == 0) {
            showRateDialog.set(true);
            return;
        }

        if (count != 0 && count % 5 == 0) {
            LogUtil.logError("open", "open");
            showShareDialog.set(true);
        }

    }

    private void updateDDayText(boolean isEndDate, int ddayNumber) {

        int resID;
        if (isEndDate) {
            resID = R.string.format_dday_wonderweeks_end;
        } else {
            resID = R.string.format_dday_wonderweeks_start;
        }

        String format = context.getString(resID);

        // ddayNumber is the only argument given to the chosen format string.
        String textOut = String.format(format, ddayNumber);

        dDayText.set(textOut);

    }


    public void startTimer() {
        calendarLoader.loadCalendar(context);
    }


    public void onDismissShare(View view) {

        int count = PreferenceHelper.getPrefInt(context, "pref_start_app_count", 0);
        // Raising the counter moves it off the multiple that triggered the prompt, e.g. 10 becomes
        // 11, so the prompt does not return until the next multiple.
        PreferenceHelper.setPrefInt(context, "pref_start_app_count", count + 1);
        showShareDialog.set(false);
    }

    public void onSupportClick(View view){

        int count = PreferenceHelper.getPrefInt(context, "pref_start_app_count", 0);
        PreferenceHelper.setPrefInt(context, "pref_start_app_count", count + 1);
        NotificationData data = new NotificationData();
        data.put("noti_code", 1017);
        // Code 1017 is handed to observers; the count is raised first, as on dismiss.
        notifyResult(data);
        showShareDialog.set(false);
    }



    public void onDismissRate(View view) {

        int count = PreferenceHelper.getPrefInt(context, "pref_start_app_count", 0);
        PreferenceHelper.setPrefInt(context, "pref_start_app_count", count + 1);
        showRateDialog.set(false);
    }

    public void onRateClick(View view) {

        // The flag is stored before the store is opened, so checkPrompts hides the rate dialog
        // from then on whichever launch path is taken.
        PreferenceHelper.setPrefBoolean(context, "pref_rate_flag", true);

        try {
            // If no app handles the market: scheme, the catch opens the same listing as a web URL
            // instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.timer")));

        } catch (ActivityNotFoundException exception) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.timer")));
        }

        showRateDialog.set(false);
    }


}
