/*
 * Dagger members injector that sets five fields of a LocationService, each from its own provider,
 * through static setters that write the fields directly. injectMembers casts its argument, so an
 * object that is not a LocationService throws ClassCastException.
 */
package dark;

import com.obvaria.driver.services.LocationService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationServiceInjector
  implements MembersInjector
{
  private Provider<DriverStatusService> driverStatusServiceProvider;
  private Provider<EnvironmentConfig> goDriverEnvironmentProvider;
  /**
   * Typed Object, so any provided value passes through unchecked into the service's locationUtils
   * field.
   */
  private Provider<Object> locationUtilsProvider;
  private Provider<VehicleTypeHelper> goDriverConfigProvider;
  private Provider<Clock> timeProvider;
  
  @Override
  public void injectMembers(Object paramObject)
  {
    injectLocationService((LocationService)paramObject);
  }
  
  /**
   * get() runs once per provider on each call, in a fixed order with locationUtils last.
   */
  public void injectLocationService(LocationService paramLocationService)
  {
    setDriverStatusService(paramLocationService, driverStatusServiceProvider.get());
    setTime(paramLocationService, timeProvider.get());
    setGoDriverEnvironment(paramLocationService, goDriverEnvironmentProvider.get());
    setGoDriverConfig(paramLocationService, goDriverConfigProvider.get());
    setLocationUtils(paramLocationService, locationUtilsProvider.get());
  }
  
  public static void setDriverStatusService(LocationService instance, DriverStatusService paramDriverStatusManager)
  {
    instance.driverStatusService = paramDriverStatusManager;
  }
  
  public static void setTime(LocationService instance, Clock paramClock)
  {
    instance.time = paramClock;
  }
  
  public static void setGoDriverEnvironment(LocationService instance, EnvironmentConfig paramEnvironmentConfig)
  {
    instance.goDriverEnvironment = paramEnvironmentConfig;
  }
  
  public static void setGoDriverConfig(LocationService instance, VehicleTypeHelper paramVehicleTypeHelper)
  {
    instance.goDriverConfig = paramVehicleTypeHelper;
  }
  
  /**
   * Takes Object to match the provider, so the service's field must be able to hold an Object.
   */
  public static void setLocationUtils(LocationService instance, Object locationUtils)
  {
    instance.locationUtils = locationUtils;
  }
}
