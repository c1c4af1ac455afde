/*
 * A Dagger factory that builds a HelpCenterUsecase through HelpLauncherModule.provideInteractor.
 * It takes the same inputs, in the same order, as HelpCenterUsecaseFactory, but uses the launcher
 * module.
 */
package dark;

import com.obvaria.driver.ulysses.helpCenter.di.HelpLauncherModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpLauncherUsecaseFactory implements Factory {
  private HelpLauncherModule module;

  private Provider<FeatureToggles> featureTogglesProvider;

  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  private Provider<DriverSessionRepository> bookingRepository3Provider;

  private Provider<BookingRepository4> bookingRepository4Provider;

  @Override
  public Object get() {
    return createUsecase();
  }

  public HelpCenterUsecase createUsecase() {
    return provideUsecase(module, bookingRepository3Provider.get(), featureTogglesProvider.get(), bookingRepository4Provider.get(), vehicleTypeHelperProvider.get());
  }

  public static HelpCenterUsecase provideUsecase(HelpLauncherModule module,
      DriverSessionRepository bookingRepository3, FeatureToggles analyticsTracker,
      BookingRepository4 apiClient, VehicleTypeHelper vehicleTypeHelper) {
    // A null use case from the module throws NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(module.provideInteractor(bookingRepository3, analyticsTracker, apiClient, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
