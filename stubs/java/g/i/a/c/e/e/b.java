// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.c.e.e;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/** GlideImageLoaderStrategy. */
public class b implements BaseImageLoaderStrategy {
}
