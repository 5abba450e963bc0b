/*
 * Serializable holder of a bindable enabled flag, a label and a key. The key has only a setter.
 */
package app.items.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

public class AlarmItemState implements Serializable {

    public ObservableField<Boolean> enabled = new ObservableField<>(false);
    public ObservableField<String> label = new ObservableField<>();

    private String key;

    public void setKey(String key) {
        this.key = key;
    }

}
