/*
 * Static helpers for the app's screens: day-count age labels, US-locale date formatting,
 * flattening a sheet query response into JSON rows, empty-string checks, and toast, snackbar and
 * dialog display. formatAgeLabel builds on formatAge, showDialog routes its button through
 * DialogCloseListener, and showToast shares one cached Toast across calls.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kr.co.calberix.wonderweeksalarm.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    /**
     * Counts whole days since the epoch by integer division, so days change at UTC midnight, and
     * adds 1 so the start day itself counts as day 1. Example: a time on the current UTC day gives
     * 0 + 1 = D+1; a time three UTC days ahead gives -3 + 1 = -2, printed as D-2 because the
     * number carries its own minus sign.
     */
    public static final String formatAge(long millis) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        int startDay = (int)(millis / (1000L * 60L * 60L * 24L));
        int endDay = (int)(today.getTimeInMillis() / (1000L * 60L * 60L * 24L));
        int diff = endDay - startDay + 1;
        return (diff >= 0 ? "D+" : "D") + diff;
    }

    /**
     * Both arguments go through formatAge against the current time. When the two results match,
     * only one value is shown; otherwise both are shown in the corrected-age format.
     */
    public static final String formatAgeLabel(Context context, long startDate, long today) {
        String birth = AppUtils.formatAge(startDate);
        String due = AppUtils.formatAge(today);
        if (birth.equalsIgnoreCase(due)) {
            return String.format(context.getString(R.string.format_age), due);
        } else {
            return String.format(context.getString(R.string.format_corrected_age), birth, due);
        }
    }

    /**
     * Locale.US keeps digits and month names the same on any device, and a new formatter on each
     * call means no SimpleDateFormat is shared between threads.
     */
    public static final String formatDate(String pattern, Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Expects text wrapped as Query.setResponse(...); and keeps only what lies between the first
     * such prefix and the next ');'. Text without the prefix throws ArrayIndexOutOfBoundsException
     * rather than JSONException.
     */
    public static final JSONArray parseSheetJson(String sheetText) throws JSONException {
        sheetText = sheetText.split("Query.setResponse\\(")[1]
                .split("\\);")[0];
        // Column labels from table.cols become the keys of each output row, matched to the cells
        // by position.
        JSONObject sheetData = new JSONObject(sheetText).getJSONObject("table");
        JSONArray cols = sheetData.getJSONArray("cols");
        int numCols = cols.length();
        String[] colKeys = new String[numCols];
        for (int col = 0; col < numCols; col++) {
            colKeys[col] = cols.getJSONObject(col).getString("label");
        }
        JSONArray rows = sheetData.getJSONArray("rows");
        int numRows = rows.length();
        JSONArray outRows = new JSONArray();
        for (int row = 0; row < numRows; row++) {
            JSONArray cells = rows.getJSONObject(row).getJSONArray("c");
            int rowLength = cells.length();
            JSONObject outRow = new JSONObject();
            for (int col = 0; col < rowLength; col++) {
                JSONObject cell = cells.getJSONObject(col);
                // Prefers the formatted value f and falls back to the raw value v when f is absent
                // or null; for example, a cell {"v":3.0,"f":"3"} stores "3" under its column
                // label.
                String valueKey = (cell.isNull("f") ? "v" : "f");
                String value = cell.getString(valueKey);
                outRow.put(colKeys[col], value);
            }
            outRows.put(outRow);
        }
        return outRows;
    }

    public static final boolean isEmpty(String text) {
        // Only null and the zero-length string count as empty; text made only of spaces does not.
        return text == null || "".equals(text);
    }

    public  static final boolean isNotEmpty(String text) {
        return !AppUtils.isEmpty(text);
    }

    private static Toast toast;

    /**
     * One Toast is reused, so a new message replaces the text on screen instead of queueing
     * another toast; any failure is logged, not thrown.
     */
    public static final void showToast(Context context, String message) {
        try {
            if (toast == null) {
                // The Toast is kept for all later calls, so it holds the application's context
                // rather than a screen's.
                toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            }
            toast.setText(message);
            toast.show();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    public static final void showSnackbar(Activity activity, String message) {
        // Anchors the snackbar to the activity's content root.
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The title is skipped when null or empty. Tapping the button or cancelling the dialog both
     * close it, but only the button runs listener.
     */
    public static final void showDialog(Context context, String title, String msg, String buttonText, OnCloseListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(context,
                        android.R.style.Theme_DeviceDefault_Dialog));
        if (AppUtils.isNotEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton(buttonText, new DialogCloseListener(listener));
        builder.show();
    }

    public interface OnCloseListener {
        void onClose();
    }
}
