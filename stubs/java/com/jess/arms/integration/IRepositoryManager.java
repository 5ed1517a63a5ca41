// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.integration;

/**
 * Lacks MVPArms' obtainCacheService, clearAllCache and getContext.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
