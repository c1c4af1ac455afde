/*
 * Produces a BadgeDetailsScreenInjector by resolving a BadgeSummaryRepository and a BadgeTracker
 * from the stored providers and passing both, with the stored module, to the module's
 * provideBadgeDetailsScreenInjector method. Control runs from get to provide and then to the
 * static proxyProvideInjector, which rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionScreenInjectorModule;
import com.obvaria.driver.ulysses.recognition.v2.views.badgeDetails.di.BadgeDetailsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeDetailsScreenInjectorFactory implements Factory {
  private DriverRecognitionScreenInjectorModule module;

  /**
   * Named recognizerProvider, it yields the BadgeSummaryRepository, which becomes the first
   * argument of the module method.
   */
  private Provider<BadgeSummaryRepository> recognizerProvider;

  private Provider<BadgeTracker> repositoryProvider;

  public BadgeDetailsScreenInjectorFactory(
      DriverRecognitionScreenInjectorModule module,
      Provider<BadgeSummaryRepository> recognizerProvider,
      Provider<BadgeTracker> repositoryProvider) {
    this.module = module;
    this.recognizerProvider = recognizerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns the same injector as provide, typed as Object, and each call invokes the module method
   * again.
   */
  @Override
  public Object get() {
    return provide();
  }

  public BadgeDetailsScreenInjector provide() {
    return proxyProvideInjector(
        module,
        recognizerProvider.get(),
        repositoryProvider.get());
  }

  /** Proxies {@link DriverRecognitionScreenInjectorModule#provideBadgeDetailsScreenInjector(BadgeSummaryRepository, BadgeTracker)}. */
  public static BadgeDetailsScreenInjector proxyProvideInjector(
      DriverRecognitionScreenInjectorModule instance, BadgeSummaryRepository recognizer, BadgeTracker repository) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideBadgeDetailsScreenInjector(recognizer, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
