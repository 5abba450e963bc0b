package com.tapjoy.cache;

/**
 * Marks a cache that may be used from several threads as it is.
 */
public interface ThreadSafeCache extends Cache
{
}
