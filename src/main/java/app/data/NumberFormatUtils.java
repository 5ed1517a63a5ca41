/*
 * Rounds doubles with BigDecimal and turns them into short count strings without a trailing .0.
 */
package app.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {
    public static final Double thousand = 1000.0D;

    public static Double roundTo(double value, int scale, boolean isCeil) {
        BigDecimal bigDecimal = new BigDecimal(value);
        // isCeil selects HALF_UP; otherwise DOWN, which truncates: 1.236 at scale 2 gives 1.24 or
        // 1.23.
        bigDecimal = bigDecimal.setScale(scale, isCeil ? RoundingMode.HALF_UP : RoundingMode.DOWN);
        return bigDecimal.doubleValue();
    }

    // Values above a thousand are shown in thousands with a "K" suffix
    public static String formatCount(double value) {
        String string = String.valueOf(value);
        if (value > thousand) {
            double num = roundTo(value / thousand, 2, true).doubleValue();
            // A remainder below 500 truncates, otherwise it rounds half up: 1234 gives 1.23K, 1500
            // gives 1.5K; exactly 1000 is not above the threshold and prints 1000.
            if ((value % thousand) < thousand / 2) {
                num = roundTo(value / thousand, 2, false);
            }
            string = stripTrailingZeros(num) + "K";
        } else {
            string = stripTrailingZeros(roundTo(value, 0, true));
        }
        return string;
    }

    public static String stripTrailingZeros(double value) {
        String string = String.valueOf(value);
        // Only an all-zero fraction is dropped: 1.0 becomes 1 and 1.5 stays; 1.0E10 fails parseInt
        // on 0E10 and is left as is.
        if (string.indexOf(".") >= 0) {
            String decimals = string.substring(string.indexOf(".") + 1);
            try {
                if (Integer.parseInt(decimals) == 0) {
                    string = string.replace("." + decimals, "");
                }
            } catch (Exception e) {
            }
        }
        return string;
    }
}
