/*
 * Assembles a DataCollectorActivityPresenter by resolving seven providers and passing their
 * values, together with the module, to provideDataCollectorPresenter. Several provider field names
 * do not match the types they supply, so go by the generic type: whitelistScopeProvider yields the
 * AnalyticsReporter, analyticsProvider the LandingPageGate, serviceHubProvider the
 * LocationPermissionController and locationProvider the onboarding object.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.di.DataCollectorModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataCollectorActivityPresenterFactory implements Factory {
  private DataCollectorModule module;

  private Provider<DataCollectorActivity> activityProvider;

  private Provider<DataCollectorDependencies> activityDependencyProvider;

  private Provider<DataCollectorRepository> jobRepositoryProvider;

  private Provider<AvailableJobMarkersOnboarding> locationProvider;

  private Provider<LocationPermissionController> serviceHubProvider;

  private Provider<LandingPageGate> analyticsProvider;

  private Provider<AnalyticsReporter> whitelistScopeProvider;

  @Override
  public Object get() {
    return provide();
  }

  // Providers are resolved in the same order as the parameters of providePresenter, so argument
  // positions must stay aligned with the module method's signature when either changes.
  public DataCollectorActivityPresenter provide() {
    return providePresenter(module,
        activityProvider.get(),
        activityDependencyProvider.get(),
        jobRepositoryProvider.get(),
        locationProvider.get(),
        serviceHubProvider.get(),
        analyticsProvider.get(),
        whitelistScopeProvider.get());
  }

  // Rejects a null presenter from the module with NullPointerException and the fixed message.
  public static DataCollectorActivityPresenter providePresenter(DataCollectorModule module,
      DataCollectorActivity activity, DataCollectorDependencies activityDependency,
      DataCollectorRepository dataCollectorRepository, AvailableJobMarkersOnboarding onboarding,
      LocationPermissionController permissionController, LandingPageGate landingPageGate,
      AnalyticsReporter analyticsReporter) {
    return Preconditions.checkNotNull(
        module.provideDataCollectorPresenter(activity, activityDependency, dataCollectorRepository, onboarding, permissionController, landingPageGate, analyticsReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
