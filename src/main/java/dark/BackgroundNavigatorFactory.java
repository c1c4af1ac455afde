/*
 * Builds the background location listener by pulling each dependency from its provider and passing
 * them to the module's provideBackgroundNavigator method. Every get() resolves all four providers
 * and calls the module again, rather than caching one listener. The static provide method rejects
 * a null module result by throwing a NullPointerException with the given message. create is a
 * static shortcut for the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.background.di.NavigationBackgroundModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackgroundNavigatorFactory implements Factory {
  private final NavigationBackgroundModule navigationBackgroundModule;

  private final Provider<NavigatorProvider> controllerProvider;

  private final Provider<NavigationBackgroundFlag> featureProvider;

  private final Provider<CrashReporter> trackerProvider;

  private final Provider<CompositeAnalyticsTracker> loggerProvider;

  public BackgroundNavigatorFactory(
      NavigationBackgroundModule navigationBackgroundModule,
      Provider<NavigatorProvider> controllerProvider,
      Provider<NavigationBackgroundFlag> featureProvider,
      Provider<CrashReporter> trackerProvider,
      Provider<CompositeAnalyticsTracker> loggerProvider) {

    this.navigationBackgroundModule = navigationBackgroundModule;
    this.controllerProvider = controllerProvider;
    this.featureProvider = featureProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NavigationLocationListener get() {
    // Provider values are fetched when get() runs, not when the factory is built, so each call
    // receives whatever instances the providers hand out at that moment.
    return provideBackgroundNavigator(
        navigationBackgroundModule,
        controllerProvider.get(),
        featureProvider.get(),
        trackerProvider.get(),
        loggerProvider.get());
  }

  public static BackgroundNavigatorFactory create(
      NavigationBackgroundModule navigationBackgroundModule,
      Provider<NavigatorProvider> controllerProvider,
      Provider<NavigationBackgroundFlag> featureProvider,
      Provider<CrashReporter> trackerProvider,
      Provider<CompositeAnalyticsTracker> loggerProvider) {

    return new BackgroundNavigatorFactory(
        navigationBackgroundModule, controllerProvider, featureProvider, trackerProvider, loggerProvider);
  }

  public static NavigationLocationListener provideBackgroundNavigator(
      NavigationBackgroundModule instance,
      NavigatorProvider controller,
      NavigationBackgroundFlag feature,
      CrashReporter tracker,
      CompositeAnalyticsTracker logger) {

    // Dagger's Preconditions.checkNotNull returns the value unchanged when it is non-null, so
    // callers never see a null listener from this method.
    return Preconditions.checkNotNull(
        instance.provideBackgroundNavigator(controller, feature, tracker, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
