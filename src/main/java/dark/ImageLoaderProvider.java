/*
 * Supplies the HelpImageLoader built by ImageLoaderModule. It calls the module again on every
 * get() and throws instead of returning null when the module yields none.
 */
package dark;

import com.obvaria.helpcenter.deps.ImageLoaderModule;
import dagger.internal.Preconditions;

public final class ImageLoaderProvider implements Factory<HelpImageLoader> {
  private final ImageLoaderModule module;

  public ImageLoaderProvider(ImageLoaderModule module) {

    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HelpImageLoader get() {
    return provideImageLoader();
  }

  public HelpImageLoader provideImageLoader() {
    return Preconditions.checkNotNull(
        module.imageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpImageLoader> create(ImageLoaderModule module) {
    return new ImageLoaderProvider(module);
  }
}
