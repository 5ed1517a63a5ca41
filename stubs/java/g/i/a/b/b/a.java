// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.b.b;

import android.content.Context;

import com.google.gson.GsonBuilder;

/** AppModule. */
public final class a {
    /** GsonConfiguration. */
    public interface a_2 {
        void configGson(Context context, GsonBuilder builder);
    }
}
