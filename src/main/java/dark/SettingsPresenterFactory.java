/*
 * Produces a SettingsPresenter by pulling one value from each held Provider and passing them, with
 * the settings module, to the module's providePresenter method. get() satisfies the Factory
 * contract by delegating to createPresenter(), which delegates to the static create().
 * DaggerSettingsComponent calls that static form directly with already-resolved values. A null
 * result from the module is turned into a NullPointerException rather than returned.
 */
package dark;

import com.obvaria.driver.ulysses.settings.di.SettingsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsPresenterFactory
  implements Factory
{
  private SettingsScreenInjector.SettingsModule settingsModule;
  
  private Provider<SettingsFragment> settingsFragmentProvider;
  
  private Provider<DriverSessionRepository> bookingRepositoryProvider;
  
  private Provider<VehicleDetailsRepository> vehicleDetailsRepositoryProvider;
  
  private Provider<ConversationViewModel> conversationViewModelProvider;
  
  private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
  
  private Provider<DeviceInfo4> deviceInfoProvider;
  
  private Provider<AppResourceProvider> resourceProviderProvider;
  
  private Provider<VehicleSubmissionUseCase> vehicleSubmissionUseCaseProvider;
  
  private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
  
  private Provider<SettingsSectionBinder> settingsSectionBinderProvider;
  
  private Provider<VehicleResources> vehicleResourcesProvider;
  
  private Provider<UrlConfig> urlConfigProvider;
  
  @Override
  public Object get()
  {
    return createPresenter();
  }
  
  /**
   * Calls get() on every provider each time, so whether values are shared or new depends on those
   * providers.
   */
  public SettingsPresenter createPresenter()
  {
    return create(settingsModule, settingsFragmentProvider.get(), bookingRepositoryProvider.get(), vehicleDetailsRepositoryProvider.get(), conversationViewModelProvider.get(), analyticsTrackerProvider.get(), deviceInfoProvider.get(), resourceProviderProvider.get(), vehicleSubmissionUseCaseProvider.get(), driverAnalyticsTrackerProvider.get(), settingsSectionBinderProvider.get(), vehicleResourcesProvider.get(), urlConfigProvider.get());
  }
  
  /**
   * Arguments go straight through, in the same order, to providePresenter. Here the vehicle
   * submission use case precedes the driver analytics tracker, unlike
   * SettingsScreenInjectorProvider's order, so callers must match this signature.
   */
  public static SettingsPresenter create(SettingsScreenInjector.SettingsModule paramSettingsModule, SettingsFragment paramSettingsFragment, DriverSessionRepository paramBookingRepository3, VehicleDetailsRepository paramVehicleDetailsRepository, ConversationViewModel paramConversationViewModel, CompositeAnalyticsTracker paramAnalyticsTracker5, DeviceInfo4 paramDeviceInfo4, AppResourceProvider paramResourceProvider2, VehicleSubmissionUseCase paramVehicleSubmissionUseCase, DriverAnalyticsTracker paramDriverAnalyticsTracker, SettingsSectionBinder paramSettingsSectionBinder, VehicleResources paramVehicleResources, UrlConfig paramUrlConfig)
  {
    return Preconditions.checkNotNull(paramSettingsModule.providePresenter(paramSettingsFragment, paramBookingRepository3, paramVehicleDetailsRepository, paramConversationViewModel, paramAnalyticsTracker5, paramDeviceInfo4, paramResourceProvider2, paramVehicleSubmissionUseCase, paramDriverAnalyticsTracker, paramSettingsSectionBinder, paramVehicleResources, paramUrlConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
