/*
 * Carries one week entry as four ObservableField values (an int icon, title, summary and body)
 * that layouts can bind to and refresh from, plus a separate list position. The constructor fills
 * every observable at creation, so a bound view never reads an unset field from a newly built
 * item.
 */
package app.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

public class WeekItem implements Serializable {

    public WeekItem(int icon, String title, String summary, String body) {
        this.icon.set(icon);
        this.title.set(title);
        this.summary.set(summary);
        this.body.set(body);
    }

    public final ObservableField<Integer> icon = new ObservableField<>();

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> summary = new ObservableField<>();

    public final ObservableField<String> body = new ObservableField<>();

    /**
     * position is a plain field, separate from icon, and is not observed by bindings.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }
}
