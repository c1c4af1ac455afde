/*
 * Dagger factory for ImageLoader3: get() fails with the message below if the module returns null.
 */
package dark;

import com.obvaria.helpcenter.deps.ImageLoaderModule;
import dagger.internal.Preconditions;

/**
 * Supplies the form screens' image loader from ImageLoaderModule.imageLoader(); nothing is kept
 * between calls.
 */
public final class FormImageLoaderFactory implements Factory<ImageLoader3> {
  private final ImageLoaderModule module;

  public FormImageLoaderFactory(ImageLoaderModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader3 get() {
    return Preconditions.checkNotNull(
        module.imageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, typed as the Factory interface.
   */
  public static Factory<ImageLoader3> create(ImageLoaderModule module) {
    return new FormImageLoaderFactory(module);
  }
}
