package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies DgDateFormatter through the module's provideOrderState, with VehicleTypeHelper as its
 * only input.
 */
public final class DateFormatterModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<VehicleTypeHelper> vehicleTypeHelperProvider;

  public DateFormatterModuleFactory(UlyssesAppModule module, cwK<VehicleTypeHelper> vehicleTypeHelperProvider) {
    this.module = module;
    this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
  }

  @Override
  public Object get() {
    return provideDateFormatter();
  }

  public DgDateFormatter provideDateFormatter() {
    return provideNonNullDateFormatter(module, vehicleTypeHelperProvider.get());
  }

  public static DateFormatterModuleFactory create(UlyssesAppModule module,
      cwK<VehicleTypeHelper> vehicleTypeHelperProvider) {
    return new DateFormatterModuleFactory(module, vehicleTypeHelperProvider);
  }

  public static DgDateFormatter provideNonNullDateFormatter(UlyssesAppModule instance,
      VehicleTypeHelper vehicleTypeHelper) {
    // The message states that the module method must not return null.
    return cpF.Ι(instance.provideOrderState(vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
