/*
 * Dagger members injector that fills seven fields of GoPayOTPActivity from providers.
 * injectMembers forwards to injectActivity, which calls get() on each provider once per injection
 * and assigns the value through a static setter. The order starts with driver and ends with
 * deviceInfoUsecase. Every provider field must be set before injection, since a null provider
 * throws NullPointerException at its get() call.
 */
package dark;

import com.obvaria.driver.goPayTopUp.GoPayOTPActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class GoPayOtpActivityInjector implements MembersInjector<GoPayOTPActivity> {
    private Provider<DriverStatusService> driverStatusServiceProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<BookingRepository4> driverProvider;
    private Provider<DeviceInfo3> androidUtilsProvider;
    private Provider<UrlConfig> deviceInfoUsecaseProvider;
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;
    private Provider<TopUpGateway> topUpUsecaseProvider;

    @Override
    public void injectMembers(GoPayOTPActivity instance) {
       injectActivity(instance);
    }

    public void injectActivity(GoPayOTPActivity instance) {
        // BookingRepository4 fills the field named driver, and later the UrlConfig value fills the
        // field named deviceInfoUsecase.
        setDriver(instance, driverProvider.get());
        setDriverStatusService(instance, driverStatusServiceProvider.get());
        setAndroidUtils(instance, androidUtilsProvider.get());
        setDriverProfileService(instance, driverProfileServiceProvider.get());
        setEventBus(instance, eventBusProvider.get());
        setTopUpUsecase(instance, topUpUsecaseProvider.get());
        setDeviceInfoUsecase(instance, deviceInfoUsecaseProvider.get());
    }

    /**
     * The target class is in another package, so these assignments require public fields on
     * GoPayOTPActivity. Any setter can be used alone to replace one field.
     */
    public static void setDriverStatusService(GoPayOTPActivity instance, DriverStatusService driverStatusService) {
        instance.driverStatusService = driverStatusService;
    }

    public static void setEventBus(GoPayOTPActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setDriver(GoPayOTPActivity instance, BookingRepository4 driver) {
        instance.driver = driver;
    }

    public static void setAndroidUtils(GoPayOTPActivity instance, DeviceInfo3 androidUtils) {
        instance.androidUtils = androidUtils;
    }

    public static void setDeviceInfoUsecase(GoPayOTPActivity instance, UrlConfig deviceInfoUsecase) {
        instance.deviceInfoUsecase = deviceInfoUsecase;
    }

    public static void setDriverProfileService(GoPayOTPActivity instance, DriverProfilePrefs driverProfileService) {
        instance.driverProfileService = driverProfileService;
    }

    public static void setTopUpUsecase(GoPayOTPActivity instance, TopUpGateway topUpUsecase) {
        instance.topUpUsecase = topUpUsecase;
    }
}
