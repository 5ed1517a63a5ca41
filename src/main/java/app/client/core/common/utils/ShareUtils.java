/*
 * Holds one stateless static helper that builds a plain-text send intent and launches it.
 */
package app.client.core.common.utils;

import android.app.Activity;
import android.content.Intent;

public class ShareUtils {

    /**
     * Offers the text to any app that accepts plain text, through the system chooser.
     */
    public static void share(Activity activity, String text, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the system ask every time instead of opening a
        // remembered default app.
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
