/*
 * A Dagger factory for the HelpCenterDependencies object. Each get resolves the four providers and
 * passes their values to the screen injector module's provideDependencies, rejecting a null
 * result.
 */
package dark;

import com.obvaria.driver.ulysses.helpCenter.di.HelpCenterScreenInjectorModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpCenterDependenciesFactory implements Factory {
  private Provider<BookingRepository4> bookingRepositoryProvider;

  private Provider<DriverSessionRepository> bookingRepository3Provider;

  private HelpCenterScreenInjectorModule module;

  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  @Override
  public Object get() {
    return createDependencies();
  }

  public HelpCenterDependencies createDependencies() {
    return provideDependencies(module, featureTogglesProvider.get(), bookingRepository3Provider.get(), bookingRepositoryProvider.get(), vehicleTypeHelperProvider.get());
  }

  public static HelpCenterDependencies provideDependencies(HelpCenterScreenInjectorModule module,
      FeatureToggles analyticsTracker, DriverSessionRepository bookingRepository3,
      BookingRepository4 bookingRepository, VehicleTypeHelper vehicleTypeHelper) {
    // The module receives the feature toggles first, then the session repository, booking
    // repository and vehicle helper. A null return throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideDependencies(analyticsTracker, bookingRepository3, bookingRepository, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
