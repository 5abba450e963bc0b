package app.model;

import androidx.databinding.m;

import java.io.Serializable;

public class WeekItem implements Serializable {

    /**
     * Values go into observable fields, so bound views update when they are set later.
     */
    public WeekItem(int pos, String title, String summary, String body) {
        this.weekNumber.a(pos);
        this.title.a(title);
        this.summary.a(summary);
        this.body.a(body);
    }

    public final m<Integer> weekNumber = new m<>();

    public final m<String> title = new m<>();

    public final m<String> summary = new m<>();

    public final m<String> body = new m<>();

    /**
     * position is a plain field, separate from weekNumber, and is not observed by bindings.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }
}
