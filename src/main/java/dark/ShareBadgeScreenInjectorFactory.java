/*
 * Yields a ShareBadgeScreenInjector by resolving three providers on each call, in the order
 * DriverSessionRepository, BadgeSummaryRepository, BadgeTracker, and passing them with the stored
 * module to provideShareBadgeScreenInjector. Control runs from get to provide and then to the
 * static proxyProvideInjector.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionScreenInjectorModule;
import com.obvaria.driver.ulysses.recognition.v2.views.shareBadges.allachieved.di.ShareBadgeScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the ShareBadgeScreenInjector from a DriverSessionRepository, the badge summary repository and
 * the BadgeTracker.
 */
public final class ShareBadgeScreenInjectorFactory implements Factory {
  private DriverRecognitionScreenInjectorModule module;

  private Provider<DriverSessionRepository> shareProvider;

  /**
   * Named recognizerProvider, it yields the BadgeSummaryRepository, which becomes the second
   * argument, while repositoryProvider yields the BadgeTracker.
   */
  private Provider<BadgeSummaryRepository> recognizerProvider;

  private Provider<BadgeTracker> repositoryProvider;

  @Override
  public Object get() {
    return provide();
  }

  public ShareBadgeScreenInjector provide() {
    return proxyProvideInjector(
        module,
        shareProvider.get(),
        recognizerProvider.get(),
        repositoryProvider.get());
  }

  /** Proxies {@link DriverRecognitionScreenInjectorModule#provideShareBadgeScreenInjector(DriverSessionRepository, BadgeSummaryRepository, BadgeTracker)}. */
  public static ShareBadgeScreenInjector proxyProvideInjector(
      DriverRecognitionScreenInjectorModule instance, DriverSessionRepository share, BadgeSummaryRepository recognizer, BadgeTracker repository) {
    // A null from the module method ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideShareBadgeScreenInjector(share, recognizer, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
