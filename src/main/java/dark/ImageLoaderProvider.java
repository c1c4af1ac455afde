/*
 * Hands out the ImageLoader2 from ImageLoaderModule.imageLoader() on every get(), rejecting null
 * with a NullPointerException. The view holders in this package load their images through that
 * type.
 */
package dark;

import com.obvaria.helpcenter.deps.ImageLoaderModule;
import dagger.internal.Preconditions;

public final class ImageLoaderProvider implements Factory<ImageLoader2> {
  private final ImageLoaderModule module;

  public ImageLoaderProvider(ImageLoaderModule module) {

    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageLoader2 get() {
    return provideImageLoader();
  }

  public ImageLoader2 provideImageLoader() {
    return Preconditions.checkNotNull(
        module.imageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader2> create(ImageLoaderModule module) {
    return new ImageLoaderProvider(module);
  }
}
