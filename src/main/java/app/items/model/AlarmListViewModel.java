/*
 * Exposes a bindable list of AlarmItemState entries and an enabled flag, and registers as an
 * observer of a MusicListLoader. No load is started here, and handleSuccess ignores every result,
 * so nothing in this class fills the list.
 */
package app.items.model;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import music.MusicListLoader;
import app.alarm.core.mvvm.binding.NotificationData;
import notify.BaseNotifier;

public class AlarmListViewModel extends BaseNotifier {

    public final ObservableArrayList<AlarmItemState> items = new ObservableArrayList<>();

    public final ObservableField<Boolean> enabled = new ObservableField<>(false);

    private MusicListLoader store = new MusicListLoader();


    public AlarmListViewModel() {

        store.addObserver(this);
    }

    @Override
    protected boolean canHandle(int requestCode, NotificationData data) {
        return false;
    }

    @Override
    protected void handleSuccess(int requestCode, NotificationData data) {

    }
}
