/*
 * Supplies each thread its own SimpleDateFormat whose time fields are dot-separated.
 */
package com.tapjoy.cache;

import java.text.SimpleDateFormat;

final class FileTimestampFormat extends ThreadLocal
{
    @Override
    protected final Object initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
    }
}
