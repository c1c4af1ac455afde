/*
 * Supplies the foreground NavigationController. get resolves four providers and passes the values,
 * with the module, to provideForegroundNavigator: a NavigatorProvider, NavigationSettings,
 * DeviceInfo and the analytics tracker. get resolves all four in argument order on each call.
 * provideNavigationManager rejects a null result from the module. createNavigationManager only
 * builds the factory.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationForegroundModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NavigationManagerFactory implements Factory {
  private final NavigationForegroundModule module;

  /**
   * The fields go to provideForegroundNavigator by position in get: this one first, then the
   * NavigationSettings, DeviceInfo and tracker providers.
   */
  private final Provider<NavigatorProvider> navigationConfigProvider;

  private final Provider<NavigationSettings> routeRepositoryProvider;

  private final Provider<DeviceInfo> locationProvider;

  private final Provider<DriverAnalyticsTracker> analyticsProvider;

  public NavigationManagerFactory(NavigationForegroundModule module,
                                  Provider<NavigatorProvider> navigationConfigProvider,
                                  Provider<NavigationSettings> routeRepositoryProvider,
                                  Provider<DeviceInfo> locationProvider,
                                  Provider<DriverAnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.navigationConfigProvider = navigationConfigProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NavigationController get() {
    // All four providers are resolved before the module is called, so an exception from any
    // provider stops construction before the module runs.
    return provideNavigationManager(
        module,
        navigationConfigProvider.get(),
        routeRepositoryProvider.get(),
        locationProvider.get(),
        analyticsProvider.get());
  }

  public static NavigationManagerFactory createNavigationManager(NavigationForegroundModule module,
                                                                 Provider<NavigatorProvider> navigationConfigProvider, Provider<NavigationSettings> routeRepositoryProvider, Provider<DeviceInfo> locationProvider, Provider<DriverAnalyticsTracker> analyticsProvider) {
    return new NavigationManagerFactory(module, navigationConfigProvider, routeRepositoryProvider, locationProvider, analyticsProvider);
  }

  public static NavigationController provideNavigationManager(NavigationForegroundModule module,
                                                              NavigatorProvider navigationConfig, NavigationSettings routeRepository, DeviceInfo location, DriverAnalyticsTracker analytics) {
    // Fails with a NullPointerException carrying the message if the module returns null.
    return Preconditions.checkNotNull(module.provideForegroundNavigator(navigationConfig, routeRepository, location, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
