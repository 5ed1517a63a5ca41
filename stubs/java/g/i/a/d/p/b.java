// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.d.p;

/** CacheType: c = ACTIVITY_CACHE, d = FRAGMENT_CACHE. */
public final class b {
    public static final b c = new b();
    public static final b d = new b();
}
