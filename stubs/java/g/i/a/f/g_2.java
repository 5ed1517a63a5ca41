// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.f;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** ThirdViewUtil: a = convertAutoView; with no AutoLayout here it creates no view (null: default inflation). */
public final class g_2 {
    public static View a(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
