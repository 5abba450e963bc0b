/*
 * Stores the name, due date and birthday in preferences under fixed keys, then publishes code 4004
 * with result 1 so observers know the save is done.
 */
package reminder;

import android.content.Context;

import app.alarm.core.mvvm.binding.NotificationData;
import app.remote.ResultNotifier;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

public class ReminderSaver extends ResultNotifier {

    public void saveReminder(Context context,String name,long dueDate,long birthday){
        PreferenceHelper.setPrefString(context,"pre_name",name);
        PreferenceHelper.setPrefLong(context,"pre_due_Date",dueDate);
        PreferenceHelper.setPrefLong(context,"pre_birthday",birthday);

        NotificationData publishData = new NotificationData();
        publishData.put("noti_code", 4004);
        publishData.put("noti_code_result", 1);
        publish(publishData);
    }
}
