/*
 * Builds the music list from two string-array resources paired by index and publishes it under
 * code 4002 with result 1. Each item takes its label from the title, its key from the id, and its
 * enabled state from the boolean preference stored under that id, which is false when absent.
 */
package music;

import android.content.Context;

import java.util.ArrayList;

import app.items.AlarmItem;
import app.alarm.core.mvvm.binding.NotificationData;
import app.remote.ResultNotifier;
import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

public class MusicListLoader extends ResultNotifier {

    public void loadMusicList(Context context){
        String[] musicTitle = context.getResources().getStringArray(R.array.music_title);
        String[] musicID = context.getResources().getStringArray(R.array.music_id);

        ArrayList<AlarmItem> alarmItems = new ArrayList<>();

        // The count comes from the title array, so the id array needs at least as many entries or
        // the loop throws ArrayIndexOutOfBoundsException.
        int size = musicTitle.length;

        for(int i=0;i<size;i++){
            AlarmItem item = new AlarmItem();
            item.label.set(musicTitle[i]);
            String id = musicID[i];
            item.enabled.set(PreferenceHelper.getPrefBoolean(context,id,false));
            item.setKey(id);
            alarmItems.add(item);
        }

        NotificationData notificationData = new NotificationData();
        notificationData.put("noti_code", 4002);
        notificationData.put("noti_code_result",1);
        notificationData.put("noti_code_data", alarmItems);
        publish(notificationData);
    }
}
