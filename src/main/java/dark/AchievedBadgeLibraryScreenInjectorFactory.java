/*
 * Builds an AchievedBadgeLibraryScreenInjector by pulling a BadgeSummaryRepository, FeatureToggles
 * and BadgeTracker from their providers and passing them to the screen-injector module. get() and
 * provide() both go through the static proxy, which turns a null result from the module into an
 * exception.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionScreenInjectorModule;
import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.AchievedBadgeLibraryScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AchievedBadgeLibraryScreenInjectorFactory implements Factory {
  private DriverRecognitionScreenInjectorModule module;

  private Provider<BadgeSummaryRepository> recognizerProvider;

  private Provider<FeatureToggles> listenerProvider;

  private Provider<BadgeTracker> repositoryProvider;

  @Override
  public Object get() {
    return provide();
  }

  public AchievedBadgeLibraryScreenInjector provide() {
    // Each call asks every provider again, so whether dependencies are shared depends on how those
    // providers are scoped.
    return proxyProvideInjector(
        module,
        recognizerProvider.get(),
        listenerProvider.get(),
        repositoryProvider.get());
  }

  /** Proxies {@link DriverRecognitionScreenInjectorModule#provideAchievedBadgeLibraryScreenInjector(BadgeSummaryRepository, FeatureToggles, BadgeTracker)}. */
  public static AchievedBadgeLibraryScreenInjector proxyProvideInjector(
      DriverRecognitionScreenInjectorModule instance, BadgeSummaryRepository recognizer, FeatureToggles listener, BadgeTracker repository) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive a null injector.
    return Preconditions.checkNotNull(
        instance.provideAchievedBadgeLibraryScreenInjector(recognizer, listener, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
