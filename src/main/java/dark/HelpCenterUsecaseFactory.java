/*
 * A Dagger factory for the help-center use case built by HelpCenterModule.
 * DaggerHelpCenterScreenComponent calls the static provideUsecase directly, while get resolves the
 * same four inputs from providers.
 */
package dark;

import com.obvaria.driver.ulysses.helpCenter.di.HelpCenterScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpCenterUsecaseFactory implements Factory {
  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  private Provider<BookingRepository4> bookingRepository4Provider;

  private Provider<DriverSessionRepository> bookingRepository3Provider;

  private Provider<FeatureToggles> featureTogglesProvider;

  private HelpCenterScreenInjector.HelpCenterModule module;

  @Override
  public Object get() {
    return createUsecase();
  }

  public HelpCenterUsecase createUsecase() {
    return provideUsecase(module, bookingRepository3Provider.get(), featureTogglesProvider.get(), bookingRepository4Provider.get(), vehicleTypeHelperProvider.get());
  }

  public static HelpCenterUsecase provideUsecase(HelpCenterScreenInjector.HelpCenterModule module,
      DriverSessionRepository bookingRepository3, FeatureToggles analyticsTracker,
      BookingRepository4 apiClient, VehicleTypeHelper vehicleTypeHelper) {
    // The session repository comes first and the feature toggles second, the order
    // provideInteractor takes. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideInteractor(bookingRepository3, analyticsTracker, apiClient, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
