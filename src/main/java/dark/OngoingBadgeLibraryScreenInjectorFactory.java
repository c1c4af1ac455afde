/*
 * Builds an OngoingBadgeLibraryScreenInjector from a BadgeSummaryRepository, a BadgeTracker and a
 * Timestamped, each pulled from its provider when provide() runs. get() delegates to provide(),
 * and provide() to the static proxy, which hands the three values to the screen-injector module.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionScreenInjectorModule;
import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.OngoingBadgeLibraryScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OngoingBadgeLibraryScreenInjectorFactory implements Factory {
  private DriverRecognitionScreenInjectorModule module;

  private Provider<BadgeSummaryRepository> recognizerProvider;

  private Provider<BadgeTracker> repositoryProvider;

  private Provider<Timestamped> locationProvider;

  @Override
  public Object get() {
    return provide();
  }

  public OngoingBadgeLibraryScreenInjector provide() {
    // Providers are queried left to right: recognizer, repository, then location.
    return proxyProvideInjector(
        module,
        recognizerProvider.get(),
        repositoryProvider.get(),
        locationProvider.get());
  }

  /** Proxies {@link DriverRecognitionScreenInjectorModule#provideOngoingBadgeLibraryScreenInjector(BadgeSummaryRepository, BadgeTracker, Timestamped)}. */
  public static OngoingBadgeLibraryScreenInjector proxyProvideInjector(
      DriverRecognitionScreenInjectorModule instance, BadgeSummaryRepository recognizer, BadgeTracker repository, Timestamped location) {
    // A null injector from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOngoingBadgeLibraryScreenInjector(recognizer, repository, location),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
