// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.integration.cache;

/**
 * Carries no cache size, unlike MVPArms' types, which work one out from the device's memory.
 */
public final class CacheType {
    public static final CacheType ACTIVITY_CACHE = new CacheType();
    public static final CacheType FRAGMENT_CACHE = new CacheType();
}
