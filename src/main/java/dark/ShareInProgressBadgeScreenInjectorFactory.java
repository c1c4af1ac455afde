/*
 * Yields a ShareInProgressBadgeScreenInjector by fetching a DriverSessionRepository and a
 * BadgeTracker from their providers on every provide call and passing both, with the stored
 * module, to provideShareInProgressBadgeScreenInjector. get forwards to provide and returns the
 * injector as Object.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionScreenInjectorModule;
import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.ongoing.di.ShareInProgressBadgeScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the ShareInProgressBadgeScreenInjector from a DriverSessionRepository and the BadgeTracker.
 */
public final class ShareInProgressBadgeScreenInjectorFactory implements Factory {
  private DriverRecognitionScreenInjectorModule module;

  private Provider<DriverSessionRepository> shareProvider;

  private Provider<BadgeTracker> repositoryProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Providers are resolved in parameter order, shareProvider first and then repositoryProvider, so
   * a failing shareProvider stops the call before repositoryProvider is asked.
   */
  public ShareInProgressBadgeScreenInjector provide() {
    return proxyProvideInjector(
        module,
        shareProvider.get(),
        repositoryProvider.get());
  }

  /** Proxies {@link DriverRecognitionScreenInjectorModule#provideShareInProgressBadgeScreenInjector(DriverSessionRepository, BadgeTracker)}. */
  public static ShareInProgressBadgeScreenInjector proxyProvideInjector(
      DriverRecognitionScreenInjectorModule instance, DriverSessionRepository share, BadgeTracker repository) {
    return Preconditions.checkNotNull(
        instance.provideShareInProgressBadgeScreenInjector(share, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
