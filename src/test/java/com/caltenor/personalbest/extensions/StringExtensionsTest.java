/*
 * Checks two Kotlin string helpers by example: the bounds of an underscore gap and the range of a
 * substring, with -1 when there is no match.
 */
package com.caltenor.personalbest.extensions;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class StringExtensionsTest {

    @Test
    public void gapRangesAreFoundByTheirUnderscores() {
        // In "a ___ b" the underscores sit at indexes 2, 3 and 4, so the gap spans 2 to 4.
        assertEquals(Arrays.asList(2, 4), StringExtensionsKt.firstAndLast("a ___ b"));
        assertEquals(Arrays.asList(-1, -1), StringExtensionsKt.firstAndLast("no gap"));
        assertEquals(2, StringExtensionsKt.rangeOfSubString("a_cd", "cd").getFirst());
        assertEquals(-1, StringExtensionsKt.rangeOfSubString("a_cd", "x").getLast());
    }
}
