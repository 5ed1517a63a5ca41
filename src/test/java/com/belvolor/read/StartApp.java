/*
 * Boots the app from its launcher Intent and walks the chain of activities that each screen starts
 * until it reaches MainActivity. Time moves in 200 ms looper slices, each followed by a short real
 * sleep, so answers from the backend's threads can land. The output is plain text on standard
 * output plus a PNG that is rendered by drawing the decor view into a bitmap.
 */
package com.belvolor.read;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvolor.read.mvp.ui.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: `mvn -B -q test -Dtest=StartApp`. Not a test of the suite (its name
 * matches none of surefire's default includes): it runs the app as its host does, from the
 * manifest's launcher activity against the backend stand-in, follows the started activities to the
 * main screen, prints the texts of the visible views and saves target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // The launcher Intent names the manifest's launcher activity as its component, and open()
        // loads that activity by class name.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(intent);
        while (!(screen instanceof MainActivity)) {
            Intent next = null;
            // Up to 100 slices of 200 ms, that is 20 s of looper time, for the current screen to
            // start its successor.
            for (int i = 0; i < 100 && next == null; i++) {
                run(200);
                next = shadowOf(screen).getNextStartedActivity();
            }
            // A screen that starts nothing in that time ends the run, and the message names its
            // class.
            if (next == null) throw new AssertionError(screen.getLocalClassName() + " started nothing");
            screen = open(next);
        }
        // 25 × 200 ms gives the main screen 5 s more to load its content.
        for (int i = 0; i < 25; i++) run(200);

        View decor = screen.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("\n=== " + screen.getLocalClassName() + " shows:\n");
        texts(decor, out);
        Dialog popup = ShadowDialog.getLatestDialog();
        // getLatestDialog is the last dialog shown, and it is mentioned only while it is still
        // showing.
        if (popup != null && popup.isShowing()) out.append("(over it, the start popup: a banner picture and a close button)\n");
        // The bitmap takes the decor's laid-out size, which the w360dp-h640dp qualifier sets.
        // NATIVE graphics mode makes draw() render real pixels.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (OutputStream file = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        out.append("=== picture: target/start-screen.png (" + decor.getWidth() + "x" + decor.getHeight() + ")\n");
        System.out.println(out);
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // The component's class is loaded reflectively, so any activity the app starts can be
        // opened this way.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the app run for the given time, giving the network threads time to answer. */
    static void run(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // idleFor moves only the looper's clock; the real sleep lets network threads make
        // progress.
        Thread.sleep(20);
    }

    /** The non-empty texts of the views on screen, in drawing order. */
    static void texts(View view, StringBuilder out) {
        // Views that are not shown, or that have no visible rectangle on screen, are skipped
        // together with their subtrees.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            // Trimmed, and newlines joined into spaces, so each view prints as one indented line.
            out.append("  ").append(((TextView) view).getText().toString().trim().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
