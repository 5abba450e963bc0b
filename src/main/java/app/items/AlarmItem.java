/*
 * Holds a bindable on/off state and a label for one item, and writes the state through
 * PreferenceHelper under the item's key. setKey has to be called before saveEnabled or onToggle,
 * so the value lands under that key.
 */
package app.items;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import java.io.Serializable;

import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

public class AlarmItem implements Serializable {

    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    public ObservableField<String> label = new ObservableField<>();

    private String key;

    public String getKey() {
        return key;
    }

    public void saveEnabled(Context context, boolean isChecked) {
        enabled.set(isChecked);
        PreferenceHelper.setPrefBoolean(context, key, isChecked);
    }

    public void onToggle(View view) {
        // Flips the current state, then stores the new value using the view's context.
        enabled.set(!enabled.get());
        PreferenceHelper.setPrefBoolean(view.getContext(), key, enabled.get());
    }

    public void setKey(String key) {
        this.key = key;
    }

}
