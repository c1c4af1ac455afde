/*
 * Dagger members injector that sets the driver, config and feature-toggle fields of an
 * OrderHistoryActivity from three providers. injectFields gets one fresh value from each provider
 * per call, in that order, and the static setters allow each field to be set on its own.
 */
package dark;

import com.obvaria.driver.history.OrderHistoryActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderHistoryActivityMembersInjector implements MembersInjector {
  private Provider<BookingRepository4> driverProvider;

  private Provider<VehicleTypeHelper> configProvider;

  private Provider<FeatureToggles> featureTogglesProvider;

  @Override
  public void injectMembers(Object o) {
    // The cast is unchecked, so any object other than an OrderHistoryActivity throws
    // ClassCastException.
    injectFields((OrderHistoryActivity) o);
  }

  public void injectFields(OrderHistoryActivity instance) {
    injectDriver(instance, driverProvider.get());
    injectGoDriverConfig(instance, configProvider.get());
    injectFeatureToggles(instance, featureTogglesProvider.get());
  }

  public static void injectDriver(OrderHistoryActivity instance,BookingRepository4 driver) {
    instance.driver = driver;
  }

  public static void injectGoDriverConfig(OrderHistoryActivity instance,VehicleTypeHelper config) {
    instance.goDriverConfig = config;
  }

  public static void injectFeatureToggles(OrderHistoryActivity instance,FeatureToggles mToggles) {
    instance.featureToggles = mToggles;
  }
}
