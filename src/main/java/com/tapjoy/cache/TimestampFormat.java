/*
 * Per-thread SimpleDateFormat, because one instance isn't thread-safe; the pattern ends with a
 * zone offset.
 */
package com.tapjoy.cache;

import java.text.SimpleDateFormat;

final class TimestampFormat extends ThreadLocal
{
    @Override
    protected final Object initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
    }
}
