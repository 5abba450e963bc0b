package app.alarm.core.mvvm.binding;

import java.util.HashMap;

/**
 * Values of one notification by key: "noti_code" says what it is about, "noti_code_result" 1 for
 * success, "noti_code_data" its payload; errors carry "noti_serv_err_code", "noti_serv_err_msg"
 * and "noti_code_detail".
 */
public class NotificationData extends HashMap<String, Object> {

    /** The number under key, 0 when it is missing or not a number. */
    public int getInt(String key) {
        Object value = get(key);
        // Any Number counts and is truncated to int, so a stored 1.0 reads as 1. The string "1"
        // reads as 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public boolean isSuccess() {
        // Only a numeric result of 1 is success.
        return getInt("noti_code_result") == 1;
    }

    /** A result other than success; notifications without a result are neither. */
    public boolean isError() {
        // Without this key both isSuccess and isError are false.
        return containsKey("noti_code_result") && !isSuccess();
    }
}
