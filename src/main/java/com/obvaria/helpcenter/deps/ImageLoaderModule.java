package com.obvaria.helpcenter.deps;

import dagger.Module;
import dagger.Provides;
import dark.HelpImageLoader;

/** The help centre's image loader, as the host hands it in. */
@Module
public final class ImageLoaderModule {

    private final HelpImageLoader imageLoader;

    public ImageLoaderModule(HelpImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Provides
    public HelpImageLoader imageLoader() {
        return imageLoader;
    }
}
