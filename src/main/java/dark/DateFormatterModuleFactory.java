/*
 * Supplies a DgDateFormatter by passing the VehicleTypeHelper from its provider to the module's
 * provideOrderState. get, provideDateFormatter and the static provideNonNullDateFormatter run as
 * one chain: read the provider, call the module, and reject a null result with
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateFormatterModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  public DateFormatterModuleFactory(UlyssesAppModule module, Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
    this.module = module;
    this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
  }

  @Override
  public Object get() {
    return provideDateFormatter();
  }

  public DgDateFormatter provideDateFormatter() {
    // The provider is read on every call, so whether callers share one helper depends on the
    // Provider passed in.
    return provideNonNullDateFormatter(module, vehicleTypeHelperProvider.get());
  }

  public static DateFormatterModuleFactory create(UlyssesAppModule module,
      Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
    return new DateFormatterModuleFactory(module, vehicleTypeHelperProvider);
  }

  public static DgDateFormatter provideNonNullDateFormatter(UlyssesAppModule instance,
      VehicleTypeHelper vehicleTypeHelper) {
    return Preconditions.checkNotNull(instance.provideOrderState(vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
