package app.data;

/**
 * Global click throttle: a call succeeds and records the time only if more than the interval has
 * passed since the last success, and all callers share lastTime.
 */
public class ThrottleUtils {

    public static long lastTime;

    public static boolean canTriggerNow() {
        return isIntervalElapsed(1000);
    }

    public static boolean isIntervalElapsed(int interval) {
        long now = System.currentTimeMillis();
        if (now - lastTime > interval) {
            lastTime = now;
            return true;
        }
        return false;
    }
}
