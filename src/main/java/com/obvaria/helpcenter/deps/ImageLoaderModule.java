package com.obvaria.helpcenter.deps;

import dagger.Module;
import dagger.Provides;
import dark.ImageLoader2;

/** The help centre's image loader, as the host hands it in. */
@Module
public final class ImageLoaderModule {

    private final ImageLoader2 imageLoader;

    public ImageLoaderModule(ImageLoader2 imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Provides
    public ImageLoader2 imageLoader() {
        return imageLoader;
    }
}
