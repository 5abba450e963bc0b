/*
 * Checks that LruCache holds ten entries and evicts the least recently used, that
 * SynchronizedCache loses no put made from four threads at once, and that BooleanPreference reads
 * false until set and keeps its value in SharedPreferences.
 */
package com.tapjoy.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CachesTest {
    @Test
    public void lruCacheKeepsTenEntriesAndEvictsTheLeastRecentlyUsed() {
        LruCache cache = new LruCache();
        for (int i = 0; i < 10; i++) {
            cache.put(i, "v" + i);
        }
        assertEquals("v0", cache.get(0)); // 0 is now the most recently used
        // The cache is full at ten, so adding 10 and 11 evicts the two least recently used, 1 and
        // 2; reading 0 moved it out of their way.
        cache.put(10, "v10");
        cache.put(11, "v11");
        assertNull(cache.get(1));
        assertNull(cache.get(2));
        assertEquals("v0", cache.get(0));
        assertEquals("v11", cache.get(11));
        // Putting an existing key replaces its value without evicting anything, so 3 is still
        // present.
        cache.put(11, "w11");
        assertEquals("w11", cache.get(11));
        assertEquals("v3", cache.get(3));
    }

    @Test
    public void synchronizedCacheKeepsEveryPutFromManyThreads() throws Exception {
        final SynchronizedCache cache = new SynchronizedCache(new LruCache());
        ExecutorService pool = Executors.newFixedThreadPool(4);
        for (int t = 0; t < 4; t++) {
            pool.execute(() -> {
                for (int i = 0; i < 1000; i++) {
                    // Four threads each put keys 0 to 9 a hundred times, with value equal to key,
                    // so each key must end up mapping to itself and key 10 must be absent.
                    cache.put(i % 10, i % 10);
                }
            });
        }
        pool.shutdown();
        assertTrue(pool.awaitTermination(10, TimeUnit.SECONDS));
        for (int i = 0; i < 10; i++) {
            assertEquals(i, cache.get(i));
        }
        assertNull(cache.get(10));
    }

    @Test
    public void booleanPreferenceReadsFalseUntilSetAndKeepsItsValue() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        BooleanPreference preference = new BooleanPreference(prefs, "flag");
        assertFalse(preference.getValue());
        preference.setValue(true);
        // A fresh instance on the same key reads the stored true; a key never set still reads
        // false.
        assertTrue(new BooleanPreference(prefs, "flag").getValue());
        assertFalse(new BooleanPreference(prefs, "other").getValue());
    }
}
