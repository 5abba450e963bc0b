/*
 * Checks that AppUtils.parseSheetJson turns a sheet query response into one JSON object per row,
 * keyed by column label. It also checks that the parser needs the response's leading prefix.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private static String sheet(String rows) {
        // Wraps the rows in the prefix line and setResponse call of a visualization query
        // response, with two labelled columns.
        return "/*O_o*/\ngoogle.visualization.Query.setResponse({\"table\":{\"cols\":[{\"label\":\"banner\"},{\"label\":\"interstitial\"}],"
                + "\"rows\":[" + rows + "]}});";
    }

    @Test
    public void parseSheetJsonPrefersTheFormattedValueAndAllowsShortRows() throws Exception {
        // The first row's cells give "1" from the formatted value of 1.0, and "f" from the raw
        // value because the formatted one is null. The second row has one cell, so it gets only
        // "banner".
        JSONArray rows = AppUtils.parseSheetJson(sheet(
                "{\"c\":[{\"v\":1.0,\"f\":\"1\"},{\"v\":\"f\",\"f\":null}]},{\"c\":[{\"v\":\"a\"}]}"));
        assertEquals(2, rows.length());
        assertEquals("1", rows.getJSONObject(0).getString("banner"));
        assertEquals("f", rows.getJSONObject(0).getString("interstitial"));
        assertEquals("a", rows.getJSONObject(1).getString("banner"));
        assertFalse(rows.getJSONObject(1).has("interstitial"));
    }

    /**
     * A body without the prefix line ends in ArrayIndexOutOfBoundsException rather than a parse
     * result.
     */
    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void parseSheetJsonNeedsTheResponsePrefix() throws Exception {
        AppUtils.parseSheetJson("{\"table\":{}}");
    }
}
