/*
 * Supplies a BadgeTracker by passing a CompositeAnalyticsTracker, a Timestamped value and an
 * AppComponentProvider, each fetched from its own provider, to
 * DriverRecognitionModule.provideBadgeTracker. Instances come from the constructor or from the
 * static create method, which takes the same four arguments. Calls flow from get to provide and
 * then to the static proxyProvideTracker, where a null result is rejected.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.v2.di.DriverRecognitionModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BadgeRepositoryFactory implements Factory {
  private final DriverRecognitionModule module;

  /**
   * Named configProvider, it yields the CompositeAnalyticsTracker, while sessionProvider and
   * stateProvider below yield the Timestamped and AppComponentProvider values.
   */
  private final Provider<CompositeAnalyticsTracker> configProvider;

  private final Provider<Timestamped> sessionProvider;

  private final Provider<AppComponentProvider> stateProvider;

  public BadgeRepositoryFactory(
      DriverRecognitionModule module,
      Provider<CompositeAnalyticsTracker> configProvider,
      Provider<Timestamped> sessionProvider,
      Provider<AppComponentProvider> stateProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BadgeTracker provide() {
    // Arguments follow the module method's parameter order: CompositeAnalyticsTracker, Timestamped, then
    // AppComponentProvider. All three providers are resolved again on each call, and this factory
    // keeps no instance.
    return proxyProvideTracker(
        module,
        configProvider.get(),
        sessionProvider.get(),
        stateProvider.get());
  }

  /**
   * Equivalent to calling the constructor and adds no checks, so a null provider only fails later,
   * when provide calls get on it.
   */
  public static BadgeRepositoryFactory create(
      DriverRecognitionModule module,
      Provider<CompositeAnalyticsTracker> configProvider,
      Provider<Timestamped> sessionProvider,
      Provider<AppComponentProvider> stateProvider) {
    return new BadgeRepositoryFactory(module, configProvider, sessionProvider, stateProvider);
  }

  /** Proxies {@link DriverRecognitionModule#provideBadgeTracker(CompositeAnalyticsTracker, Timestamped, AppComponentProvider)}. */
  public static BadgeTracker proxyProvideTracker(
      DriverRecognitionModule instance, CompositeAnalyticsTracker config, Timestamped session, AppComponentProvider state) {
    return Preconditions.checkNotNull(
        instance.provideBadgeTracker(config, session, state),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
