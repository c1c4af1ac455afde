package dark;

import com.obvaria.helpcenter.deps.ImageLoaderModule;
import dagger.internal.Preconditions;

/**
 * Supplies the form screens' image loader from ImageLoaderModule.imageLoader(); nothing is kept
 * between calls.
 */
public final class FormImageLoaderFactory implements Factory<FormImageLoader> {
  private final ImageLoaderModule module;

  public FormImageLoaderFactory(ImageLoaderModule module) {
    this.module = module;
  }

  @Override
  public FormImageLoader get() {
    return Preconditions.checkNotNull(
        module.imageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormImageLoader> create(ImageLoaderModule module) {
    return new FormImageLoaderFactory(module);
  }
}
