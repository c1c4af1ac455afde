/*
 * Produces the SettingsScreenInjector from RootModule. It holds the module and one Provider per
 * dependency, and get() resolves each provider and passes the values to
 * RootModule.provideSettingsScreenInjector. The static create() is a plain constructor wrapper,
 * and the static provideSettingsScreenInjector() can be called with values already in hand. These
 * are the same dependencies SettingsPresenterFactory takes, minus the fragment and the section
 * binder, which DaggerSettingsComponent supplies itself.
 */
package dark;

import com.obvaria.driver.ulysses.root.di.RootModule;
import com.obvaria.driver.ulysses.settings.di.SettingsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsScreenInjectorProvider implements Factory {
  /**
   * Supplies provideSettingsScreenInjector; it is stored unchecked, so a null module fails only
   * when get() runs.
   */
  private final RootModule module;

  private final Provider<DriverSessionRepository> bookingRepositoryProvider;

  private final Provider<VehicleDetailsRepository> vehicleDetailsRepositoryProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DeviceInfo4> deviceInfoProvider;

  private final Provider<AppResourceProvider> resourceProviderProvider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<VehicleSubmissionUseCase> vehicleSubmissionUseCaseProvider;

  private final Provider<VehicleResources> vehicleResourcesProvider;

  private final Provider<UrlConfig> urlConfigProvider;

  /**
   * Stores the module and providers as given, without null checks and without resolving any
   * provider, so no dependency is created until get().
   */
  public SettingsScreenInjectorProvider(RootModule module,
      Provider<DriverSessionRepository> bookingRepositoryProvider,
      Provider<VehicleDetailsRepository> vehicleDetailsRepositoryProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<DeviceInfo4> deviceInfoProvider,
      Provider<AppResourceProvider> resourceProviderProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<VehicleSubmissionUseCase> vehicleSubmissionUseCaseProvider,
      Provider<VehicleResources> vehicleResourcesProvider, Provider<UrlConfig> urlConfigProvider) {
    this.module = module;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.vehicleDetailsRepositoryProvider = vehicleDetailsRepositoryProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.vehicleSubmissionUseCaseProvider = vehicleSubmissionUseCaseProvider;
    this.vehicleResourcesProvider = vehicleResourcesProvider;
    this.urlConfigProvider = urlConfigProvider;
  }

  /**
   * Factory entry point. It returns the injector typed as Object, so callers wanting the concrete
   * type should use createSettingsScreenInjector().
   */
  @Override
  public Object get() {
    return createSettingsScreenInjector();
  }

  /**
   * Resolves all ten providers on each call and does not keep the result, so two get() calls yield
   * two module calls.
   */
  public SettingsScreenInjector createSettingsScreenInjector() {
    return provideSettingsScreenInjector(module, bookingRepositoryProvider.get(), vehicleDetailsRepositoryProvider.get(), conversationViewModelProvider.get(), analyticsTrackerProvider.get(), deviceInfoProvider.get(), resourceProviderProvider.get(), driverAnalyticsTrackerProvider.get(), vehicleSubmissionUseCaseProvider.get(), vehicleResourcesProvider.get(), urlConfigProvider.get());
  }

  /**
   * Same as the constructor. The parameter order here, with the driver analytics tracker before
   * the vehicle submission use case, must line up with the constructor's.
   */
  public static SettingsScreenInjectorProvider create(RootModule module,
      Provider<DriverSessionRepository> bookingRepositoryProvider,
      Provider<VehicleDetailsRepository> vehicleDetailsRepositoryProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<DeviceInfo4> deviceInfoProvider,
      Provider<AppResourceProvider> resourceProviderProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<VehicleSubmissionUseCase> vehicleSubmissionUseCaseProvider,
      Provider<VehicleResources> vehicleResourcesProvider, Provider<UrlConfig> urlConfigProvider) {
    return new SettingsScreenInjectorProvider(module, bookingRepositoryProvider, vehicleDetailsRepositoryProvider, conversationViewModelProvider, analyticsTrackerProvider, deviceInfoProvider, resourceProviderProvider, driverAnalyticsTrackerProvider, vehicleSubmissionUseCaseProvider, vehicleResourcesProvider, urlConfigProvider);
  }

  public static SettingsScreenInjector provideSettingsScreenInjector(RootModule instance,
      DriverSessionRepository bookingRepository, VehicleDetailsRepository vehicleDetailsRepository,
      ConversationViewModel conversationViewModel, CompositeAnalyticsTracker analyticsTracker,
      DeviceInfo4 deviceInfo, AppResourceProvider resourceProvider,
      DriverAnalyticsTracker driverAnalyticsTracker,
      VehicleSubmissionUseCase vehicleSubmissionUseCase, VehicleResources vehicleResources,
      UrlConfig urlConfig) {
    return Preconditions.checkNotNull(instance.provideSettingsScreenInjector(bookingRepository, vehicleDetailsRepository, conversationViewModel, analyticsTracker, deviceInfo, resourceProvider, driverAnalyticsTracker, vehicleSubmissionUseCase, vehicleResources, urlConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
