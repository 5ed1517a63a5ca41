/*
 * Checks TimeUtils.isSameDay against the current clock: a stamp taken now counts as today, and one
 * 172,800,000 ms (two days) back does not.
 */
package app.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The reader's daily reading time restarts when the stored stamp is not from today. */
public class TimeUtilsTest {

    @Test
    public void onlyAStampFromTodayIsTheSameDay() {
        assertTrue(TimeUtils.isSameDay(System.currentTimeMillis()));
        assertFalse(TimeUtils.isSameDay(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L));
    }
}
