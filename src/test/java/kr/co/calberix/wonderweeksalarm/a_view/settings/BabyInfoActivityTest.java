/*
 * Tests the baby info screen, which stores the baby's name, due date and birthday in preferences
 * and hands over to MainActivity. Each test serves sheet data from a SheetServer started before it
 * and stopped after it. open builds the activity and idles the looper, pick sets a date through
 * the real DatePickerDialog, and dateOf reduces stored millis to a comparable day number. The
 * cases cover a first entry, a save without a name, a stored due date skipping the screen, and
 * opening from the main screen with type 2.
 */
package kr.co.calberix.wonderweeksalarm.a_view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.TestHost;
import kr.co.calberix.wonderweeksalarm.a_view.MainActivity;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;
import sheets.SheetServer;

@RunWith(RobolectricTestRunner.class)
public class BabyInfoActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Started fresh for each test and stopped in stopSheets, so no server outlives a test.
     */
    private SheetServer sheets;

    @Before
    public void serveSheets() throws Exception {
        // Serves the files under stubs/sheets through TestHost.
        sheets = TestHost.startSheetServer(new File("stubs/sheets"));
    }

    @After
    public void stopSheets() {
        sheets.stop();
    }

    private static BabyInfoActivity open(Intent intent) {
        BabyInfoActivity activity = Robolectric.buildActivity(BabyInfoActivity.class, intent).setup().get();
        // Idling runs posted work, such as a forward to MainActivity, before the caller checks the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String field(BabyInfoActivity activity, int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getEditText().getText().toString();
    }

    /**
     * The month is zero-based as in DatePicker, so 0 means the first month. Pressing the positive
     * button applies the date, and idling lets the field update.
     */
    private static void pick(BabyInfoActivity activity, int buttonId, int year, int month, int day) {
        activity.findViewById(buttonId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long dateOf(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Packs the local calendar day into one number: year times 10000, plus the one-based month
        // times 100, plus the day. For example, year Y, month index 2, day 1 gives Y*10000 + 301.
        // The time of day is dropped, so only the stored day is compared.
        return calendar.get(Calendar.YEAR) * 10000L + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void aNewUserEntersTheBabyAndGoesOnToTheMainScreen() {
        BabyInfoActivity activity = open(new Intent());
        // Both date fields start at today, in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        TextView name = activity.findViewById(R.id.nameTextInputEditText);
        assertEquals("", name.getText().toString());
        assertEquals(today, field(activity, R.id.dueTextInputLayout));
        assertEquals(today, field(activity, R.id.birthdayTextInputLayout));

        pick(activity, R.id.dueDateButton, 2026, 0, 20);
        pick(activity, R.id.birthdayButton, 2026, 0, 25);
        assertEquals("2026-01-20", field(activity, R.id.dueTextInputLayout));
        assertEquals("2026-01-25", field(activity, R.id.birthdayTextInputLayout));

        name.setText("Mina");
        activity.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dates are stored as millis, so they are compared through dateOf. Saving then starts
        // MainActivity and finishes the screen.
        assertEquals("Mina", PreferenceHelper.getPrefString(context, "pre_name", ""));
        assertEquals(20260120L, dateOf(PreferenceHelper.getPrefLong(context, "pre_due_Date", 0)));
        assertEquals(20260125L, dateOf(PreferenceHelper.getPrefLong(context, "pre_birthday", 0)));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWithoutANameSaysSoAndStays() {
        BabyInfoActivity activity = open(new Intent());
        activity.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty name is refused with a toast. No activity starts, the screen stays, and no due
        // date is saved, so the default 0 comes back.
        assertEquals("Name is null", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals(0, PreferenceHelper.getPrefLong(context, "pre_due_Date", 0));
    }

    @Test
    public void aStoredDueDateSkipsTheScreenOnLaunch() {
        // A stored due date makes the screen forward to MainActivity at once.
        PreferenceHelper.setPrefLong(context, "pre_due_Date", System.currentTimeMillis());
        BabyInfoActivity activity = open(new Intent());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openedFromTheMainScreenItShowsTheStoredBabyAndBackReturns() {
        Calendar due = Calendar.getInstance();
        // Calendar months are zero-based, so index 2 shows as 03 in the fields. The time of day
        // stays the current one.
        due.set(2026, 2, 3);
        PreferenceHelper.setPrefString(context, "pre_name", "Jun");
        PreferenceHelper.setPrefLong(context, "pre_due_Date", due.getTimeInMillis());
        due.set(2026, 2, 1);
        PreferenceHelper.setPrefLong(context, "pre_birthday", due.getTimeInMillis());
        // With type 2, the stored baby is shown and nothing is forwarded.
        BabyInfoActivity activity = open(new Intent().putExtra("type", 2));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Jun", ((TextView) activity.findViewById(R.id.nameTextInputEditText)).getText().toString());
        assertEquals("2026-03-03", field(activity, R.id.dueTextInputLayout));
        assertEquals("2026-03-01", field(activity, R.id.birthdayTextInputLayout));

        // Back in this mode returns to MainActivity and finishes the screen.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
