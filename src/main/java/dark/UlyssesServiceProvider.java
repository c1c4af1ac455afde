/*
 * Builds a PingRepository through UlyssesAppModule.provideLocationPing from seven inputs, among
 * them a Context, a NetworkFactory, the profile repository, driver status, vehicle type selection,
 * a Clock and device info. The instance form stores one Provider per input and resolves all seven
 * on every get(), and provideService accepts ready objects in the same order. A null result from
 * the module throws on both paths. Nothing is cached, so each call may produce a separate
 * repository.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UlyssesServiceProvider implements Factory {
  private final UlyssesAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<DriverStatusSource> driverStatusSourceProvider;

  private final Provider<VehicleTypeSelection> vehicleTypeSelectionProvider;

  /**
   * Holds the Clock input, sixth in the module call, under the name foodPhotoUploaderProvider.
   */
  private final Provider<Clock> foodPhotoUploaderProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public UlyssesServiceProvider(UlyssesAppModule module, Provider<Context> contextProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DriverStatusSource> driverStatusSourceProvider,
      Provider<VehicleTypeSelection> vehicleTypeSelectionProvider,
      Provider<Clock> foodPhotoUploaderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.driverStatusSourceProvider = driverStatusSourceProvider;
    this.vehicleTypeSelectionProvider = vehicleTypeSelectionProvider;
    this.foodPhotoUploaderProvider = foodPhotoUploaderProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Object get() {
    return getPingRepository();
  }

  public PingRepository getPingRepository() {
    // Arguments are evaluated left to right, so the Context is resolved first and the DeviceInfo
    // last, and an exception from one Provider skips the rest.
    return Preconditions.checkNotNull(
        module.provideLocationPing(contextProvider.get(), networkFactoryProvider.get(), profileRepositoryProvider.get(), driverStatusSourceProvider.get(), vehicleTypeSelectionProvider.get(),foodPhotoUploaderProvider.get(),
        deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UlyssesServiceProvider create(UlyssesAppModule module,
      Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<DriverStatusSource> driverStatusSourceProvider, Provider<VehicleTypeSelection> vehicleTypeSelectionProvider, Provider<Clock> foodPhotoUploaderProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new UlyssesServiceProvider(module, contextProvider, networkFactoryProvider, profileRepositoryProvider, driverStatusSourceProvider,vehicleTypeSelectionProvider, foodPhotoUploaderProvider, deviceInfoProvider);
  }

  /**
   * Each name is one slot off its type: networkFactoryProvider is the Context,
   * profileRepositoryProvider the NetworkFactory, and so on through deviceInfoProvider, which is
   * the Clock, with devInfo as the DeviceInfo. Positions match getPingRepository.
   */
  public static PingRepository provideService(UlyssesAppModule module, Context networkFactoryProvider,
      NetworkFactory profileRepositoryProvider, ProfileRepository driverStatusSourceProvider, DriverStatusSource vehicleTypeSelectionProvider,
      VehicleTypeSelection foodPhotoUploaderProvider,
      Clock deviceInfoProvider,DeviceInfo devInfo) {
    return Preconditions.checkNotNull(
        module.provideLocationPing(networkFactoryProvider,
            profileRepositoryProvider, driverStatusSourceProvider,vehicleTypeSelectionProvider, foodPhotoUploaderProvider, deviceInfoProvider, devInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
