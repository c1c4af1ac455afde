/*
 * Fills the three injected fields of a CashPrefService from providers given at construction.
 * injectMembers casts the generic instance and hands it to injectService. That method takes one
 * value from each provider and writes it through the static setters, in the order driver,
 * driverProfileService, heartbeat. Each setter can also be called alone to assign a single field.
 */
package dark;

import com.obvaria.driver.services.CashPrefServiceClient;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class CashPrefServiceInjector implements dagger.MembersInjector {

    private Provider<BookingRepository4> driverProvider;
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;
    private Provider<AnalyticsEvents> heartbeatProvider;

    public CashPrefServiceInjector(Provider<BookingRepository4> driverProvider,
        Provider<DriverProfilePrefs> driverProfileServiceProvider,
        Provider<AnalyticsEvents> heartbeatProvider) {
        this.driverProvider = driverProvider;
        this.driverProfileServiceProvider = driverProfileServiceProvider;
        this.heartbeatProvider = heartbeatProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // The raw MembersInjector type lets any object reach this cast, and an instance that is
        // not a CashPrefService throws ClassCastException here.
        injectService((CashPrefServiceClient.CashPrefService) instance);
    }

    public void injectService(CashPrefServiceClient.CashPrefService instance) {
        // Every injection asks each provider for a value again, so the objects an instance
        // receives depend on how each provider hands them out.
        setDriver(instance, driverProvider.get());
        setDriverProfileService(instance, driverProfileServiceProvider.get());
        setHeartbeat(instance, heartbeatProvider.get());
    }

    public static void setDriver(CashPrefServiceClient.CashPrefService instance, BookingRepository4 driver) {
        instance.driver = driver;
    }

    public static void setDriverProfileService(CashPrefServiceClient.CashPrefService instance, DriverProfilePrefs driverProfileService) {
        instance.driverProfileService = driverProfileService;
    }

    public static void setHeartbeat(CashPrefServiceClient.CashPrefService instance, AnalyticsEvents heartbeat) {
        instance.heartbeat = heartbeat;
    }
}
