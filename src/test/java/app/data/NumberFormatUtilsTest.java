/*
 * Checks NumberFormatUtils.formatCount: counts up to 1000 print as plain integers, and larger ones
 * print in thousands with two decimals and a K.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The view and word counts that the lists and the book detail show. */
public class NumberFormatUtilsTest {

    @Test
    public void countsAboveAThousandAreShownInThousands() {
        assertEquals("12", NumberFormatUtils.formatCount(12));
        assertEquals("1000", NumberFormatUtils.formatCount(1000));
        assertEquals("1.23K", NumberFormatUtils.formatCount(1234));
        // 1506 / 1000 = 1.506, which rounds up to 1.51K rather than being cut to 1.50K.
        assertEquals("1.51K", NumberFormatUtils.formatCount(1506));
    }
}
