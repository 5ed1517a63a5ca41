// Stand-in for RxCache's builder (io.rx_cache2), which MVPArms' RxCacheConfiguration hands in; the registry does not serve RxCache.
package io.rx_cache2.internal;

public interface RxCacheBuilder {
    RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable);
}
