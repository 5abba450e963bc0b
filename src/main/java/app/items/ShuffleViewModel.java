/*
 * Lists AlarmItem entries from MusicListLoader for selection and keeps a shuffle switch stored
 * under "pre_is_shuffle". Setting the context starts the music list load and reads the shuffle
 * preference. The loader's 4002 result appends its items. selectAll and deselectAll write every
 * item's state through AlarmItem.saveEnabled, and sendSelected passes the enabled items to
 * observers under code 1018.
 */
package app.items;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

import music.MusicListLoader;
import app.alarm.core.mvvm.binding.NotificationData;
import notify.BaseNotifier;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

public class ShuffleViewModel extends BaseNotifier {

    public final ObservableArrayList<AlarmItem> items = new ObservableArrayList<>();

    public final ObservableField<Boolean> shuffleEnabled = new ObservableField<>();

    private MusicListLoader musicListLoader = new MusicListLoader();

    public ShuffleViewModel() {
        musicListLoader.addObserver(this);
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);


        // The load takes the context, so it cannot start in the constructor.
        musicListLoader.loadMusicList(context);


        shuffleEnabled.set(PreferenceHelper.getPrefBoolean(context, "pre_is_shuffle", false));

    }

    @Override
    protected boolean canHandle(int requestCode, NotificationData data) {
        return false;
    }

    @Override
    protected void handleSuccess(int requestCode, NotificationData data) {

        if (requestCode == 4002) {
            ArrayList<AlarmItem> list = (ArrayList<AlarmItem>) data.get("noti_code_data");
            // Appended, so a repeated 4002 result duplicates the items.
            items.addAll(list);
        }

    }

    public void sendSelected(View view) {
        ArrayList<AlarmItem> selectedList = new ArrayList<>();

        for (AlarmItem alarmItem : items) {
            if (alarmItem.enabled.get()) {
                selectedList.add(alarmItem);
            }
        }

        // When no item is enabled, no notification is sent.
        if (selectedList.size() == 0) return;

        NotificationData data = new NotificationData();
        data.put("noti_code", 1018);
        data.put("noti_code_data", selectedList);
        notifyResult(data);

    }

    public void deselectAll(View view) {

        for (AlarmItem item : items) {
            item.saveEnabled(context, false);
        }

    }

    public void selectAll(View view) {

        for (AlarmItem item : items) {
            item.saveEnabled(context, true);
        }

    }


    public void toggleShuffle(View view) {
        // The new state is the inverse of the stored preference, not of the field, so field and
        // preference end up equal even when the field was unset.
        boolean isEnable = !PreferenceHelper.getPrefBoolean(view.getContext(), "pre_is_shuffle", false);
        shuffleEnabled.set(isEnable);
        PreferenceHelper.setPrefBoolean(view.getContext(), "pre_is_shuffle", isEnable);
    }

}
