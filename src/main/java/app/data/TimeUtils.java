/*
 * Formats timestamps relative to the current clock: coarse age text in hours or days, and a check
 * for whether a timestamp falls on today's calendar date.
 */
package app.data;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * 将时间转换成时间差
     *
     * @param timeStamp 毫秒级别时间戳
     * @return 时间差。 格式：justnow / (x) hour(s) ago / (x) day(s) ago
     */
    public static String formatTimeAgo(long timeStamp) {
        long cTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");//设置日期格式
        long madeTimeFixed = (cTime - timeStamp) / 1000; // 时间差（单位：秒）
        // Integer division truncates: 3600 s or less, including future timestamps, gives justnow;
        // 5399 s gives "1 hour(s) ago"; 90000 s gives "1 day(s) ago".
        if (madeTimeFixed <= 3600) {
            return "justnow";
        } else if (madeTimeFixed > 3600 && madeTimeFixed <= 60 * 60 * 24) {
            return madeTimeFixed / (60 * 60) + " hour(s) ago";
        } else if (madeTimeFixed > 60 * 60 * 24) {
            return madeTimeFixed / (60 * 60 * 24) + " day(s) ago";
        }
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(timeStamp); // 时间信息
    }

    /**
     * 比较时间戳与当前时间的年月日是否相同
     */
    public static boolean isSameDay(long dateMillis) {
        // 获取当前系统时间
        Calendar calDateA = Calendar.getInstance();
        // 获取当前日历的实例
        calDateA.setTime(new Date());
        Calendar calDateB = Calendar.getInstance();
        // 获取时间戳时间对应的日历实例
        calDateB.setTime(new Date(dateMillis));
        // Both calendars use the default time zone, so "same day" means the same local date; 23:59
        // and 00:01 of the next day count as different days.
        if (calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)
                && calDateA.get(Calendar.MONTH) == calDateB.get(Calendar.MONTH)
                && calDateA.get(Calendar.DAY_OF_MONTH) == calDateB.get(Calendar.DAY_OF_MONTH)

        ) {
            // 今天
            return true;

        }
        return false;
    }
}
