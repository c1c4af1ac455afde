/*
 * Builds a CustomFieldBuilder from five dependencies held as providers. Each call to get or
 * getCustomFieldBuilder reads all five providers in constructor order, passes the values to the
 * module method, and rejects a null result. create is a static alias for the constructor.
 * provideCustomFieldBuilder lets callers supply ready values without any provider.
 */
package dark;

import com.obvaria.driver.deps.UtilModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCustomFieldBuilderFactory implements Factory {
  private final UtilModule module;

  private final Provider<DeviceInfo3> deviceInfoProvider;

  private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  private final Provider<DriverStatusService> driverStatusManagerProvider;

  private final Provider<DriverProfilePrefs> driverProfilePrefsProvider;

  private final Provider<UrlConfig> urlConfigProvider;

  /**
   * The constructor only stores the providers. None of them is read until get runs.
   */
  public ProvideCustomFieldBuilderFactory(UtilModule module, Provider<DeviceInfo3> deviceInfoProvider,
      Provider<VehicleTypeHelper> vehicleTypeHelperProvider,
      Provider<DriverStatusService> driverStatusManagerProvider,
      Provider<DriverProfilePrefs> driverProfilePrefsProvider, Provider<UrlConfig> urlConfigProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
    this.driverStatusManagerProvider = driverStatusManagerProvider;
    this.driverProfilePrefsProvider = driverProfilePrefsProvider;
    this.urlConfigProvider = urlConfigProvider;
  }

  @Override
  public Object get() {
    return getCustomFieldBuilder();
  }

  public CustomFieldBuilder getCustomFieldBuilder() {
    // The providers are read left to right on every call, and no result is kept. Repeated calls
    // therefore yield whatever the providers hand out each time.
    return provideCustomFieldBuilder(module, deviceInfoProvider.get(), vehicleTypeHelperProvider.get(), driverStatusManagerProvider.get(), driverProfilePrefsProvider.get(), urlConfigProvider.get());
  }

  public static ProvideCustomFieldBuilderFactory create(UtilModule module,
      Provider<DeviceInfo3> deviceInfoProvider, Provider<VehicleTypeHelper> vehicleTypeHelperProvider,
      Provider<DriverStatusService> driverStatusManagerProvider,
      Provider<DriverProfilePrefs> driverProfilePrefsProvider,
      Provider<UrlConfig> urlConfigProvider) {
    return new ProvideCustomFieldBuilderFactory(module, deviceInfoProvider, vehicleTypeHelperProvider,
        driverStatusManagerProvider, driverProfilePrefsProvider, urlConfigProvider);
  }

  public static CustomFieldBuilder provideCustomFieldBuilder(UtilModule instance, DeviceInfo3 deviceInfo,
      VehicleTypeHelper vehicleTypeHelper, DriverStatusService driverStatusManager,
      DriverProfilePrefs driverProfilePrefs, UrlConfig urlConfig) {
    // Preconditions.checkNotNull throws a NullPointerException with the message when the module
    // returns null, so callers never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideCustomFieldBuilder(deviceInfo, vehicleTypeHelper, driverStatusManager, driverProfilePrefs, urlConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
