/*
 * Static switch recording whether downloads are enabled; it starts as true.
 */
package shared.download.core.common.util.settings;

public class DownloadSettings {
    private static boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
