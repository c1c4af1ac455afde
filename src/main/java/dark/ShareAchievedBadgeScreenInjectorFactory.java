/*
 * Yields a ShareAchievedBadgeScreenInjector by resolving the DriverSessionRepository and
 * BadgeTracker providers on each call and handing both, with the stored module, to
 * provideShareAchievedBadgeScreenInjector. get returns provide's result as Object, and the public
 * static proxyProvideInjector can also be called directly with explicit arguments.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionScreenInjectorModule;
import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.achieved.di.ShareAchievedBadgeScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the ShareAchievedBadgeScreenInjector from a DriverSessionRepository and the BadgeTracker.
 */
public final class ShareAchievedBadgeScreenInjectorFactory implements Factory {
  private DriverRecognitionScreenInjectorModule module;

  private Provider<DriverSessionRepository> shareProvider;

  private Provider<BadgeTracker> repositoryProvider;

  @Override
  public Object get() {
    return provide();
  }

  public ShareAchievedBadgeScreenInjector provide() {
    return proxyProvideInjector(
        module,
        shareProvider.get(),
        repositoryProvider.get());
  }

  /** Proxies {@link DriverRecognitionScreenInjectorModule#provideShareAchievedBadgeScreenInjector(DriverSessionRepository, BadgeTracker)}. */
  public static ShareAchievedBadgeScreenInjector proxyProvideInjector(
      DriverRecognitionScreenInjectorModule instance, DriverSessionRepository share, BadgeTracker repository) {
    // Throws a NullPointerException with this message when the module method returns null, so
    // callers never receive a null injector.
    return Preconditions.checkNotNull(
        instance.provideShareAchievedBadgeScreenInjector(share, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
