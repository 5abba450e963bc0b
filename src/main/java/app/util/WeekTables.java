/*
 * Holds three fixed integer tables. weekSpans has 13 rows of two values, with the first column
 * ascending. weekStartDays and weekEndDays each hold 11 values that pair by index, with each start
 * below its end. The final modifier fixes only the array references, not their contents.
 */
package app.util;

public class WeekTables {
    public static final int[][] weekSpans = new int[][]{
            {33, 6},
            {54, 13},
            {82, 6},
            {103, 34},
            {159, 27},
            {236, 27},
            {292, 34},
            {355, 27},
            {425, 27},
            {495, 34},
            {544, 34},
            {593, 6},
            {621, 6},
    };
    public static final int[] weekStartDays = new int[]{
            36,
            57,
            85,
            120,
            183,
            253,
            309,
            372,
            431,
            508,
            596,
    };
    public static final int[] weekEndDays = new int[]{
            43,
            71,
            92,
            148,
            218,
            274,
            344,
            407,
            463,
            554,
            631,
    };
}
