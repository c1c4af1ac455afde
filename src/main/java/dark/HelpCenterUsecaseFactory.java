package dark;

import com.obvaria.driver.ulysses.helpCenter.di.HelpCenterScreenInjector;

/**
 * Creates a new help center usecase on each get(), with no caching.
 */
public final class HelpCenterUsecaseFactory implements cpA {
  private cwK<VehicleTypeHelper> vehicleTypeHelperProvider;

  private cwK<BookingRepository4> bookingRepository4Provider;

  private cwK<BookingRepository3> bookingRepository3Provider;

  private cwK<FeatureToggles> featureTogglesProvider;

  private HelpCenterScreenInjector.HelpCenterModule module;

  @Override
  public Object get() {
    return createUsecase();
  }

  public HelpCenterUsecase createUsecase() {
    // The order is repository3, toggles, repository4, helper, to match provideUsecase. The four
    // types differ, so a swap fails to compile.
    return provideUsecase(module, bookingRepository3Provider.get(), featureTogglesProvider.get(), bookingRepository4Provider.get(), vehicleTypeHelperProvider.get());
  }

  public static HelpCenterUsecase provideUsecase(HelpCenterScreenInjector.HelpCenterModule module,
      BookingRepository3 bookingRepository3, FeatureToggles analyticsTracker,
      BookingRepository4 apiClient, VehicleTypeHelper vehicleTypeHelper) {
    return cpF.Ι(module.provideInteractor(bookingRepository3, analyticsTracker, apiClient, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
