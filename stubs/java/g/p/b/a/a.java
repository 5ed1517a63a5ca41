// Stand-in for ImgSel's ISNav (com.yuyh.library.imgsel.ISNav), named g.p.b.a.a as the code calls it; the registry does not serve ImgSel.
package g.p.b.a;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class a {

    private static a instance;

    /** getInstance() */
    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** init(ImageLoader): the stand-in picker lists file names and draws no thumbnails. */
    public void a(ImageLoader imageLoader) {
    }

    /** toListActivity: the picker answers requestCode with the chosen paths under "result". */
    public void a(Activity activity, ISListConfig config, int requestCode) {
        Intent intent = new Intent(activity, ISListActivity.class);
        intent.putExtra(ISListActivity.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, requestCode);
    }
}
