/*
 * Builds a BadgeLibraryScreenInjectorV2, which needs only a BadgeTracker, by fetching the tracker
 * from its provider and passing it to the screen-injector module. get() delegates to provide().
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionScreenInjectorModule;
import com.obvaria.driver.ulysses.recognition.v2.views.badgeLibrary.di.BadgeLibraryScreenInjectorV2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeLibraryScreenInjectorV2Factory implements Factory {
  private DriverRecognitionScreenInjectorModule module;

  private Provider<BadgeTracker> repositoryProvider;

  @Override
  public Object get() {
    return provide();
  }

  public BadgeLibraryScreenInjectorV2 provide() {
    return proxyProvideInjector(
        module,
        repositoryProvider.get());
  }

  /** Proxies {@link DriverRecognitionScreenInjectorModule#provideBadgeLibraryScreenInjectorV2(BadgeTracker)}. */
  public static BadgeLibraryScreenInjectorV2 proxyProvideInjector(
      DriverRecognitionScreenInjectorModule instance, BadgeTracker repository) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBadgeLibraryScreenInjectorV2(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
