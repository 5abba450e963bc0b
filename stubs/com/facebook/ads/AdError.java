// Stand-in for the Facebook Audience Network SDK (not served): why a load failed. A test sets
// noFill to make every Facebook load fail.
package com.facebook.ads;

public class AdError {
    public static volatile boolean noFill;

    static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
