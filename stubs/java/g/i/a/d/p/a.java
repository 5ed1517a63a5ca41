// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.d.p;

/** Cache. */
public interface a<K, V> {
    /** Cache.Factory: a(CacheType) = build. */
    interface Factory {
        a a(b type);
    }
}
