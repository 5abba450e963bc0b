/*
 * Feeds JSON text through JsonReader into the FACTORY of ItemRecord, KeyValuePair and CachedImage
 * and checks the objects built. Fields they don't know, including nested arrays and objects, are
 * skipped, and field order doesn't matter. A missing quantity reads as 1, and cut-off input raises
 * JsonException.
 */
package com.tapjoy.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonFactoriesTest {
    @Test
    public void itemRecordReadsItsFieldsAndDefaultsQuantityToOne() throws Exception {
        ItemSource item = (ItemSource) ItemRecord.FACTORY.create(
                new JsonReader("{\"id\":\"i1\",\"extra\":[1,{\"a\":2}],\"name\":\"Coins\",\"quantity\":5,\"token\":\"t\"}"));
        assertEquals("i1", item.getId());
        assertEquals("Coins", item.getName());
        assertEquals(5, item.getQuantity());
        assertEquals("t", item.getToken());
        ItemSource bare = (ItemSource) ItemRecord.FACTORY.create(new JsonReader("{\"id\":\"i2\"}"));
        assertEquals(1, bare.getQuantity());
        assertNull(bare.getName());
    }

    @Test
    public void keyValuePairReadsKeyAndValue() throws Exception {
        // Key comes after value and an unknown boolean field, so order of fields must not matter.
        KeyValueSource pair = (KeyValueSource) KeyValuePair.FACTORY.create(
                new JsonReader("{\"value\":\"blue\",\"other\":true,\"key\":\"colour\"}"));
        assertEquals("colour", pair.getKey());
        assertEquals("blue", pair.getValue());
    }

    @Test
    public void cachedImageTakesABareUrlOrAnObjectWithOne() throws Exception {
        // CachedImage accepts either a bare JSON string as its URL or an object whose url field
        // holds it, with other fields such as width skipped.
        CachedImage bare = (CachedImage) CachedImage.FACTORY.create(new JsonReader("\"http://127.0.0.1/a.png\""));
        assertEquals("/a.png", bare.url.getPath());
        CachedImage object = (CachedImage) CachedImage.FACTORY.create(
                new JsonReader("{\"width\":3,\"url\":\"http://127.0.0.1/b.png\"}"));
        assertEquals("/b.png", object.url.getPath());
    }

    @Test(expected = JsonException.class)
    public void malformedJsonThrowsJsonException() throws Exception {
        // The input ends right after the colon, with no value.
        ItemRecord.FACTORY.create(new JsonReader("{\"id\":"));
    }
}
