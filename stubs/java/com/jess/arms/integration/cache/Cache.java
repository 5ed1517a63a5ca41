// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.integration.cache;

/**
 * Declares none of MVPArms' get, put, remove or size methods.
 */
public interface Cache<K, V> {
    interface Factory {
        Cache build(CacheType type);
    }
}
