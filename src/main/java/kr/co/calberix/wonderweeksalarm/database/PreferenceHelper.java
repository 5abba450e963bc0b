/*
 * Static helpers that read and write typed values in one private SharedPreferences file named
 * "BG_PREF", so callers using the same key see the same value. Getters return the given default
 * when the key is absent. Setters store one key per call through commit, which writes
 * synchronously and returns whether the write succeeded. Reads must use the same type the key was
 * stored with; SharedPreferences throws ClassCastException on a mismatch.
 */
package kr.co.calberix.wonderweeksalarm.database;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

  // Pref에서 주로 사용하는 단어
  public static final String kKey_Due_Date = "pre_due_Date";

  /////////////////////////////Getter////////////////////////////////

  public static final int getPrefInt(Context context, String key, int defValue) {
    // Every method repeats the file name "BG_PREF"; changing it in only some methods would split
    // values across two files.
    SharedPreferences pref = context.getSharedPreferences("BG_PREF", Activity.MODE_PRIVATE);
    return pref.getInt(key, defValue);
  }

  /**
   * BabyInfoActivity reads the due date through this method with default 0 to decide whether a
   * profile already exists.
   */
  public static final long getPrefLong(Context context, String key, long defValue) {
    SharedPreferences pref = context.getSharedPreferences("BG_PREF", Activity.MODE_PRIVATE);
    return pref.getLong(key, defValue);
  }

  public static final String getPrefString(Context context, String key, String defValue) {
    SharedPreferences pref = context.getSharedPreferences("BG_PREF", Activity.MODE_PRIVATE);
    // Returns null for a missing key when null is passed as the default.
    return pref.getString(key, defValue);
  }

  public static final boolean getPrefBoolean(Context context, String key, boolean defValue) {
    SharedPreferences pref = context.getSharedPreferences("BG_PREF", Activity.MODE_PRIVATE);
    return pref.getBoolean(key, defValue);
  }

  /////////////////////////////Setter////////////////////////////////

  public static final boolean setPrefInt(Context context, String key, int value) {
    SharedPreferences pref = context.getSharedPreferences("BG_PREF", Activity.MODE_PRIVATE);
    SharedPreferences.Editor edit = pref.edit();
    edit.putInt(key, value);
    // commit blocks the calling thread until the write finishes; BabyInfoActivity ignores the
    // returned success flag.
    return edit.commit();
  }

  public static final boolean setPrefLong(Context context, String key, long value) {
    SharedPreferences pref = context.getSharedPreferences("BG_PREF", Activity.MODE_PRIVATE);
    SharedPreferences.Editor edit = pref.edit();
    edit.putLong(key, value);
    return edit.commit();
  }

  public static final boolean setPrefString(Context context, String key, String value) {
    SharedPreferences pref = context.getSharedPreferences("BG_PREF", Activity.MODE_PRIVATE);
    SharedPreferences.Editor edit = pref.edit();
    edit.putString(key, value);
    return edit.commit();
  }

  public static final boolean setPrefBoolean(Context context, String key, boolean value) {
    SharedPreferences pref = context.getSharedPreferences("BG_PREF", Activity.MODE_PRIVATE);
    SharedPreferences.Editor edit = pref.edit();
    edit.putBoolean(key, value);
    return edit.commit();
  }
}
