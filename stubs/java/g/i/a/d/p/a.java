// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package g.i.a.d.p;

/** Cache. */
public interface a<K, V> {
    V get(K key);

    V put(K key, V value);

    /** Cache.Factory: a(CacheType) = build. */
    interface Factory {
        a a(b type);
    }
}
