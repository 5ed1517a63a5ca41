// Stand-in for MVPArms (com.jess.arms), which the registry does not serve.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
    private final BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }
}
