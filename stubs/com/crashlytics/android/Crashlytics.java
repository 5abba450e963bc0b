// Stand-in for Crashlytics (not served): nothing is sent; what is logged is kept in memory.
package com.crashlytics.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Crashlytics {
    public static final Map<String, String> strings = new HashMap<>();
    public static final List<Throwable> exceptions = new ArrayList<>();

    public static synchronized void setString(String key, String value) {
        strings.put(key, value);
    }

    public static synchronized void logException(Throwable throwable) {
        exceptions.add(throwable);
    }
}
