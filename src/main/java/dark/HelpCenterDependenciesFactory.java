package dark;

import com.obvaria.driver.ulysses.helpCenter.di.HelpCenterScreenInjectorModule;

/**
 * Creates a new dependencies object per get().
 */
public final class HelpCenterDependenciesFactory implements cpA {
  private cwK<BookingRepository4> bookingRepositoryProvider;

  private cwK<BookingRepository3> bookingRepository3Provider;

  private HelpCenterScreenInjectorModule module;

  private cwK<VehicleTypeHelper> vehicleTypeHelperProvider;

  private cwK<FeatureToggles> featureTogglesProvider;

  @Override
  public Object get() {
    return createDependencies();
  }

  public HelpCenterDependencies createDependencies() {
    // Toggles come first here, unlike in the usecase factories; the types differ, so a wrong order
    // does not compile.
    return provideDependencies(module, featureTogglesProvider.get(), bookingRepository3Provider.get(), bookingRepositoryProvider.get(), vehicleTypeHelperProvider.get());
  }

  public static HelpCenterDependencies provideDependencies(HelpCenterScreenInjectorModule module,
      FeatureToggles analyticsTracker, BookingRepository3 bookingRepository3,
      BookingRepository4 bookingRepository, VehicleTypeHelper vehicleTypeHelper) {
    return cpF.Ι(module.provideDependencies(analyticsTracker, bookingRepository3, bookingRepository, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
