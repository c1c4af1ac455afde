/*
 * Builds an STNKPhotoUploadScreenInjector for Dagger. Each get() takes a value from each of six
 * providers and hands them, with the AddVehicleModule, to provideStnkInjector.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleModule;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.stnk.STNKPhotoUploadScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class STNKPhotoUploadScreenInjectorFactory
    implements Factory {
  private AddVehicleModule module;

  private Provider<DriverSessionRepository> bookingRepositoryProvider;

  private Provider<Clock> urlProvider;

  private Provider<VehicleFormRepository> repositoryProvider;

  private Provider<DriverAnalyticsTracker> analyticsProvider;

  private Provider<CrashReporter> uploadProvider;

  private Provider<CompositeAnalyticsTracker> dataSourceProvider;

  @Override public Object get() {
    return createInjector();
  }

  public STNKPhotoUploadScreenInjector createInjector() {
    // Arguments must follow provideStnkInjector's parameter order. Go by the types rather than the
    // field names: urlProvider yields a Clock and uploadProvider a CrashReporter.
    return provideInjector(module, bookingRepositoryProvider.get(), urlProvider.get(), repositoryProvider.get(), analyticsProvider.get(), uploadProvider.get(), dataSourceProvider.get());
  }

  public static STNKPhotoUploadScreenInjector provideInjector(
      AddVehicleModule module, DriverSessionRepository bookingRepository, Clock url,
      VehicleFormRepository repository, DriverAnalyticsTracker analytics,
      CrashReporter upload, CompositeAnalyticsTracker dataSource) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a caller never receives null.
    return Preconditions.checkNotNull(module.provideStnkInjector(bookingRepository, url, repository, analytics, upload, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
