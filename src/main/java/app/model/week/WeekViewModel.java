/*
 * Holds the display state for one week row as data-binding observables and fills it from per-day
 * flag data supplied by a caller. A week has seven days, indexed 0 to 6. The timeline setters turn
 * start, mid and end flags into one resource id per day. setCircleStyles stores the wonder-weeks,
 * happy and danger flag arrays and styles the week's marker from day 0 only, and setFaceIcons
 * reads those stored arrays to choose a face. So setCircleStyles must run before setFaceIcons or
 * the is*Day lookups, and setFaceIcons must run before isSelectedDay.
 */
package app.model.week;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import java.io.Serializable;

import kr.co.calberix.wonderweeksalarm.R;

public class WeekViewModel implements Serializable {

    public ObservableField<String> mTitle = new ObservableField<>("");
    public ObservableField<String> mSubtitle = new ObservableField<>("");

    /**
     * Starts with the no-event colour and the plain start circle, and setCircleStyles replaces
     * both.
     */
    public ObservableField<Integer> mLineColor = new ObservableField<>(R.color.lineNone);
    public ObservableField<Integer> mCircleDrawable = new ObservableField<>(R.drawable.circle_date_start);

    public ObservableField<Integer> mFaceDrawable = new ObservableField<>();
    public ObservableField<String> mTopLabel = new ObservableField<>();
    public ObservableField<String> mBottomLabel = new ObservableField<>();


    public ObservableField<String> mStatusLabel = new ObservableField<>();
    public ObservableField<String> mNoteLabel = new ObservableField<>();

    public ObservableField<Boolean> mSelected = new ObservableField<>();
    /**
     * Each list gets one resource id per day from its timeline setter, so it has seven entries
     * after one call and fourteen after two.
     */
    public ObservableArrayList<Integer> mWonderweeksTimeline = new ObservableArrayList<>();
    public ObservableArrayList<Integer> mHappyTimeline = new ObservableArrayList<>();
    public ObservableArrayList<Integer> mDangerTimeline = new ObservableArrayList<>();

    /**
     * Entries are only appended here, never cleared, so a second setSelectionLists call leaves the
     * earlier entries in front of the new ones.
     */
    public ObservableArrayList<Boolean> mLeftSelections = new ObservableArrayList<>();
    public ObservableArrayList<Boolean> mRightSelections = new ObservableArrayList<>();

    /**
     * Stay null until setCircleStyles or setFaceIcons stores the caller's arrays. The arrays are
     * kept by reference, so later changes to them show through the is*Day methods.
     */
    private Boolean[] mSelectedFlags;
    private Boolean[] mWonderweeksFlags;
    private Boolean[] mHappyFlags;
    private Boolean[] mDangerFlags;

    public void setWeekInfo(android.content.Context context, int position, java.util.Calendar currentCalendar) {
        // The format string from resources receives the week position, so position 3 fills its
        // placeholder with 3.
        mTitle.set(String.format(context.getString(R.string.format_weeks), position));
        // The date pattern also comes from resources and is applied with the default locale to the
        // calendar's current time.
        mSubtitle.set(new java.text.SimpleDateFormat(context.getString(R.string.format_datet_md)).format(currentCalendar.getTime()));
    }

    public void setSelectionLists(java.util.List<Boolean> leftSelections, java.util.List<Boolean> rightSelections) {
        mLeftSelections.addAll(leftSelections);
        mRightSelections.addAll(rightSelections);
    }

    /**
     * Each list must have at least seven entries, and no null may sit at an index that is read, or
     * get or unboxing throws. Start wins over mid and mid over end, and a day with none gets the
     * empty rectangle. Example: start on day 2, mid on days 3 to 5 and end on day 6 gives empty,
     * empty, start, three mid-colour entries, then end.
     */
    public void setWonderweeksTimelines(java.util.List<Boolean> wStartList, java.util.List<Boolean> wMidList, java.util.List<Boolean> wEndList) {
        for (int day = 0; day < 7; ++day) {
            int drawResId = R.drawable.timeline_none_rectangle;
            if (wStartList.get(day)) {
                drawResId = R.drawable.timeline_wonderweeks_start;
            } else if (wMidList.get(day)) {
                drawResId = R.color.warning;
            } else if (wEndList.get(day)) {
                drawResId = R.drawable.timeline_wonderweeks_end;
            }
            mWonderweeksTimeline.add(drawResId);
        }
    }

    /**
     * Applies the same day-by-day rule as setWonderweeksTimelines, using the happy resources.
     */
    public void setHappyTimelines(java.util.List<Boolean> wStartList, java.util.List<Boolean> wMidList, java.util.List<Boolean> wEndList) {
        for (int day = 0; day < 7; ++day) {
            int drawResId = R.drawable.timeline_none_rectangle;
            if (wStartList.get(day)) {
                drawResId = R.drawable.timeline_happy_start;
            } else if (wMidList.get(day)) {
                drawResId = R.color.happy;
            } else if (wEndList.get(day)) {
                drawResId = R.drawable.timeline_happy_end;
            }
            mHappyTimeline.add(drawResId);
        }
    }

    /**
     * Applies the same day-by-day rule, using the danger resources.
     */
    public void setDangerTimelines(java.util.List<Boolean> wStartList, java.util.List<Boolean> wMidList, java.util.List<Boolean> wEndList) {
        for (int day = 0; day < 7; ++day) {
            int drawResId = R.drawable.timeline_none_rectangle;
            if (wStartList.get(day)) {
                drawResId = R.drawable.timeline_danger_start;
            } else if (wMidList.get(day)) {
                drawResId = R.color.danger;
            } else if (wEndList.get(day)) {
                drawResId = R.drawable.timeline_danger_end;
            }
            mDangerTimeline.add(drawResId);
        }
    }

    /**
     * Each selected day overwrites the face, so the last selected day decides it, and with no day
     * selected the face keeps its earlier value. For a day, happy is checked first, then danger,
     * then wonder weeks, else the normal face. Example: days 1 and 4 selected, with day 4 danger
     * only, gives the danger face. The stored flag arrays from setCircleStyles must already be
     * set.
     */
    public void setFaceIcons(Boolean[] selectedFlags) {
        mSelectedFlags = selectedFlags;
        for (int day = 0; day < 7; ++day) {
            if (selectedFlags[day]) {
                if (isHappyDay(day)) {
                    mFaceDrawable.set(R.mipmap.face_1);
                } else {
                    if (isDangerDay(day)) {
                        mFaceDrawable.set(R.mipmap.baby_face_danger);
                    } else {
                        if (isWonderWeeksDay(day)) {
                            mFaceDrawable.set(R.mipmap.baby_face_wonderweeks);
                        } else {
                            mFaceDrawable.set(R.mipmap.baby_face_normal);
                        }
                    }
                }
            }
        }
    }

    public void setCircleStyles(Boolean[] wonderweeks, Boolean[] happy, Boolean[] danger) {
        mWonderweeksFlags = wonderweeks;
        mHappyFlags = happy;
        mDangerFlags = danger;
        // Only day 0 is read, with danger ahead of happy and happy ahead of wonder weeks. For
        // example, day 0 flagged both happy and wonder weeks gets the happy colour and circle.
        if (danger[0]) {
            mLineColor.set(R.color.danger);
            mCircleDrawable.set(R.drawable.circle_date_start_fill_danger);
        } else {
            if (happy[0]) {
                mLineColor.set(R.color.happy);
                mCircleDrawable.set(R.drawable.circle_date_start_fill_happy);
            } else {
                if (wonderweeks[0]) {
                    mLineColor.set(R.color.lineEvent);
                    mCircleDrawable.set(R.drawable.circle_date_start_fill_wonderweeks);
                } else {
                    mLineColor.set(R.color.lineNone);
                    mCircleDrawable.set(R.drawable.circle_date_start);
                }
            }
        }
    }

    /**
     * Unboxes the stored flag, so an unset array or a null entry throws.
     */
    public boolean isHappyDay(int day) {
        return mHappyFlags[day];
    }

    public boolean isDangerDay(int day) {
        return mDangerFlags[day];
    }

    public boolean isWonderWeeksDay(int day) {
        return mWonderweeksFlags[day];
    }

    public boolean isSelectedDay(int day) {
        return mSelectedFlags[day];
    }
}
