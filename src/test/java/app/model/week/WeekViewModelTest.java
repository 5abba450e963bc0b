/*
 * Checks which face icon and which circle drawable WeekViewModel picks when today's wonder-weeks,
 * happy and danger flags overlap. The face prefers happy, then danger, then wonder weeks. The
 * circle prefers danger, then happy, then wonder weeks, and normal styles are used when no flag is
 * set.
 */
package app.model.week;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.calberix.wonderweeksalarm.R;

@RunWith(RobolectricTestRunner.class)
public class WeekViewModelTest {
    /**
     * Boolean constants keep the seven-element Boolean[] literals short.
     */
    private static final Boolean T = true;
    private static final Boolean F = false;

    /** A week whose first day, today, has the given flags. */
    private static WeekViewModel week(Boolean wonderweeks, Boolean happy, Boolean danger) {
        WeekViewModel week = new WeekViewModel();
        // Only index 0, the week's first day, gets the given flags. The other six days are false.
        week.setCircleStyles(new Boolean[] {wonderweeks, F, F, F, F, F, F}, new Boolean[] {happy, F, F, F, F, F, F},
                new Boolean[] {danger, F, F, F, F, F, F});
        // Marks the week's first day as today, so the face is chosen from day 0's flags.
        week.setFaceIcons(new Boolean[] {T, F, F, F, F, F, F});
        return week;
    }

    private static int face(Boolean wonderweeks, Boolean happy, Boolean danger) {
        return week(wonderweeks, happy, danger).mFaceDrawable.get();
    }

    private static int circle(Boolean wonderweeks, Boolean happy, Boolean danger) {
        return week(wonderweeks, happy, danger).mCircleDrawable.get();
    }

    @Test
    public void todaysFacePrefersHappyThenDangerThenWonderWeeks() {
        assertEquals(R.mipmap.face_1, face(T, T, T));
        assertEquals(R.mipmap.baby_face_danger, face(T, F, T));
        assertEquals(R.mipmap.baby_face_wonderweeks, face(T, F, F));
        assertEquals(R.mipmap.baby_face_normal, face(F, F, F));
    }

    @Test
    public void theWeeksCirclePrefersDangerThenHappyThenWonderWeeks() {
        assertEquals(R.drawable.circle_date_start_fill_danger, circle(T, T, T));
        assertEquals(R.drawable.circle_date_start_fill_happy, circle(T, T, F));
        assertEquals(R.drawable.circle_date_start_fill_wonderweeks, circle(T, F, F));
        assertEquals(R.drawable.circle_date_start, circle(F, F, F));
    }
}
