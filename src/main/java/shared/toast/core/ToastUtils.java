/*
 * Shows short toasts through the Application stored by init, so init must run before any show
 * call.
 */
package shared.toast.core;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        // Uses the Application context, not an Activity, so a toast holds no reference to a
        // screen.
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(application.getString(resId));
    }
}
