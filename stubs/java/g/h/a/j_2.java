// Stand-in for the toast helper the code names g.h.a.j_2 (library unidentified; the registry does not serve it). It shows an android.widget.Toast with the running application's context.
package g.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class j_2 {

    public static void a(CharSequence text) {
        show(text);
    }

    public static void a(int resId) {
        show(appContext().getText(resId));
    }

    /** On the main thread, whichever thread calls. */
    private static void show(final CharSequence text) {
        final Context context = appContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** The running application. */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
