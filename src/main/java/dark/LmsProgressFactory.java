/*
 * Resolves its three providers in field order and passes them to LmsModule.provideLmsProgress,
 * rejecting a null result with a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.di.LmsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields an LmsAnalyticsTracker from three inputs, building a new one on each get().
 */
public final class LmsProgressFactory implements Factory {
  /**
   * Supplies the CompositeAnalyticsTracker passed as the module's data argument.
   */
  private Provider<CompositeAnalyticsTracker> dataProvider;

  /**
   * Supplies the Timestamped value passed as the progressStore argument.
   */
  private Provider<Timestamped> progressStoreProvider;

  /**
   * Supplies the AppComponentProvider passed as the content argument.
   */
  private Provider<AppComponentProvider> contentProvider;

  private LmsModule module;

  @Override
  public Object get() {
    return createLmsProgress();
  }

  public LmsAnalyticsTracker createLmsProgress() {
    return provideLmsProgress(module, dataProvider.get(), progressStoreProvider.get(), contentProvider.get());
  }

  public static LmsAnalyticsTracker provideLmsProgress(LmsModule module, CompositeAnalyticsTracker data,
      Timestamped progressStore, AppComponentProvider content) {
    return Preconditions.checkNotNull(module.provideLmsProgress(data, progressStore, content), "Cannot return null from a non-@Nullable @Provides method");
  }
}
